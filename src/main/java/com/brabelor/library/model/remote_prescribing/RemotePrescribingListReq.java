/*
 * Builds a paged list query from a DataPager plus order type, order status, and begin and end date
 * strings, all set through write-only setters. writeToParcel writes the pager first and then the
 * four strings, and the Parcel constructor reads them back in that same sequence, which both must
 * keep.
 */
package com.brabelor.library.model.remote_prescribing;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.DataPager;

/**
 * Paged query of remote prescribing ("4") or review ("5") orders, narrowed by status and dates.
 */
public class RemotePrescribingListReq implements Parcelable {

    /**
     * Pager is a nested Parcelable, so it is written with its class name and may be null.
     */
    private DataPager Pager;
    private String OrderType;
    private String OrderStatus;
    private String BeginDate;
    private String EndDate;

    public void setPager(DataPager Pager) {
        this.Pager = Pager;
    }

    public void setOrderType(String OrderType) {
        this.OrderType = OrderType;
    }

    public void setOrderStatus(String OrderStatus) {
        this.OrderStatus = OrderStatus;
    }

    public void setBeginDate(String BeginDate) {
        this.BeginDate = BeginDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public RemotePrescribingListReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passing flags on lets DataPager see what kind of write this is, such as a return value.
        dest.writeParcelable(this.Pager, flags);
        dest.writeString(this.OrderType);
        dest.writeString(this.OrderStatus);
        dest.writeString(this.BeginDate);
        dest.writeString(this.EndDate);
    }

    protected RemotePrescribingListReq(Parcel in) {
        // The DataPager class loader is needed to resolve the class name stored by
        // writeParcelable; an unset Pager comes back as null.
        this.Pager = in.readParcelable(DataPager.class.getClassLoader());
        this.OrderType = in.readString();
        this.OrderStatus = in.readString();
        this.BeginDate = in.readString();
        this.EndDate = in.readString();
    }

    public static final Creator<RemotePrescribingListReq> CREATOR = new Creator<RemotePrescribingListReq>() {
        @Override
        public RemotePrescribingListReq createFromParcel(Parcel source) {
            return new RemotePrescribingListReq(source);
        }

        @Override
        public RemotePrescribingListReq[] newArray(int size) {
            return new RemotePrescribingListReq[size];
        }
    };
}
