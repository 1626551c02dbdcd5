/*
 * A request for one medicine's detail: the mall it belongs to, the medicine ID, a source type with
 * its data, and a LoadData flag, made parcelable. writeToParcel writes the nested MallData first,
 * then the long, the two strings, and finally the flag as a byte. The Parcel constructor reads
 * them back in that same order.
 */
package com.brabelor.library.model.clinic_mall;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Summary:商品详情请求类
 */
public class MallMedicineDetailReq implements Parcelable {

    /**
     * Mall :
     * MedicineID : 0
     * SourceType :
     * SourceData :
     * LoadData : false
     */

    private MallData Mall;
    private long MedicineID;
    private String SourceType;
    private String SourceData;
    private boolean LoadData;

    public boolean isLoadData() {
        return LoadData;
    }

    public void setLoadData(boolean LoadData) {
        this.LoadData = LoadData;
    }

    public MallData getMall() {
        return Mall;
    }

    public void setMall(MallData Mall) {
        this.Mall = Mall;
    }

    public long getMedicineID() {
        return MedicineID;
    }

    public void setMedicineID(long MedicineID) {
        this.MedicineID = MedicineID;
    }

    public String getSourceType() {
        return SourceType;
    }

    public void setSourceType(String SourceType) {
        this.SourceType = SourceType;
    }

    public String getSourceData() {
        return SourceData;
    }

    public void setSourceData(String SourceData) {
        this.SourceData = SourceData;
    }



    /**
     * The no-arg constructor leaves Mall and the strings null, MedicineID at 0 and LoadData false.
     */
    public MallMedicineDetailReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.Mall, flags);
        dest.writeLong(this.MedicineID);
        dest.writeString(this.SourceType);
        dest.writeString(this.SourceData);
        // LoadData goes last as a byte and is read back as true for any nonzero value.
        dest.writeByte(this.LoadData ? (byte) 1 : (byte) 0);
    }

    protected MallMedicineDetailReq(Parcel in) {
        // Reads a nested MallData or null, using MallData's class loader to locate its Creator.
        this.Mall = in.readParcelable(MallData.class.getClassLoader());
        this.MedicineID = in.readLong();
        this.SourceType = in.readString();
        this.SourceData = in.readString();
        this.LoadData = in.readByte() != 0;
    }

    /**
     * The platform looks up this field by name to rebuild a request from a Parcel.
     */
    public static final Parcelable.Creator<MallMedicineDetailReq> CREATOR = new Parcelable.Creator<MallMedicineDetailReq>() {
        @Override
        public MallMedicineDetailReq createFromParcel(Parcel source) {
            return new MallMedicineDetailReq(source);
        }

        @Override
        public MallMedicineDetailReq[] newArray(int size) {
            return new MallMedicineDetailReq[size];
        }
    };
}
