/*
 * Describes one page request (paging on or off, page number, page size, a last-seen ID, sort text
 * and a total-count setting) and carries it through an Android Parcel. Unless set otherwise,
 * paging is on, the page number is 0 and the page size is 1. writeToParcel and the Parcel
 * constructor must list all seven fields in the same order, or values shift into the wrong fields.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

public class DataPager implements Parcelable {

    /**
     * Starts true, so pagers from both the no-argument and the size-only constructor keep paging
     * on.
     */
    private boolean IsPaging = true;
    private int PageNo;
    private int PageSize = 1;
    private long LastID;
    private String Desc;
    private String OrderBy;


    public String getDesc() {
        return Desc;
    }

    public void setDesc(String desc) {
        Desc = desc;
    }

    public String getOrderBy() {
        return OrderBy;
    }

    public void setOrderBy(String OrderBy) {
        this.OrderBy = OrderBy;
    }

    public String getNeedTotalRecordCount() {
        return NeedTotalRecordCount;
    }

    public void setNeedTotalRecordCount(String need) {
        NeedTotalRecordCount = need;
    }

    /**
     * Declared among the accessors but still part of the Parcel layout: written and read last,
     * after OrderBy.
     */
    private String NeedTotalRecordCount;

    public long getLastID() {
        return LastID;
    }

    public void setLastID(long LastID) {
        this.LastID = LastID;
    }

    public boolean isPaging() {
        return IsPaging;
    }

    public void setPaging(boolean Paging) {
        IsPaging = Paging;
    }

    public int getPageNo() {
        return PageNo;
    }

    public void setPageNo(int PageNo) {
        this.PageNo = PageNo;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public DataPager() {
    }

    /**
     * Only the page size changes; for example, new DataPager(20) gives paging on, page 0, size 20
     * and LastID 0.
     */
    public DataPager(int PageSize) {
        this.PageSize = PageSize;
    }

    public DataPager(boolean Paging,int PageNo,int PageSize,long LastID) {
        IsPaging =Paging;
        this.PageNo = PageNo;
        this.PageSize = PageSize;
        this.LastID = LastID;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.IsPaging ? (byte) 1 : (byte) 0);
        dest.writeInt(this.PageNo);
        dest.writeInt(this.PageSize);
        dest.writeLong(this.LastID);
        dest.writeString(this.Desc);
        dest.writeString(this.OrderBy);
        dest.writeString(this.NeedTotalRecordCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors writeToParcel: one byte for the flag, two ints, one long, then three strings. The
     * flag is true for any non-zero byte.
     */
    protected DataPager(Parcel in) {
        this.IsPaging = in.readByte() != 0;
        this.PageNo = in.readInt();
        this.PageSize = in.readInt();
        this.LastID = in.readLong();
        this.Desc = in.readString();
        this.OrderBy = in.readString();
        this.NeedTotalRecordCount = in.readString();
    }

    public static final Creator<DataPager> CREATOR = new Creator<DataPager>() {
        @Override
        public DataPager createFromParcel(Parcel source) {
            return new DataPager(source);
        }

        @Override
        public DataPager[] newArray(int size) {
            return new DataPager[size];
        }
    };
}
