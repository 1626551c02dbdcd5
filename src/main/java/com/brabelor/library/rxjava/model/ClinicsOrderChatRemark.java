/*
 * Holds an ID, a Url and a Remarks text behind getters and makes them Parcelable; the no-arg
 * constructor leaves ID at 0 and both strings null until they are read from a parcel.
 */
package com.brabelor.library.rxjava.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture of a patient's condition with the doctor's remark.
 */
public class ClinicsOrderChatRemark implements Parcelable {

    private long ID;
    private String Url;
    private String Remarks;

    public long getID() {
        return ID;
    }

    public String getUrl() {
        return Url;
    }

    public String getRemarks() {
        return Remarks;
    }

    public ClinicsOrderChatRemark() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is ID, Url, then Remarks, and the Parcel constructor must read them in exactly
        // this order.
        dest.writeLong(this.ID);
        dest.writeString(this.Url);
        dest.writeString(this.Remarks);
    }

    protected ClinicsOrderChatRemark(Parcel in) {
        this.ID = in.readLong();
        this.Url = in.readString();
        this.Remarks = in.readString();
    }

    /**
     * Android's Parcel finds this field by the name CREATOR when it rebuilds instances, for
     * example through readParcelable or createTypedArrayList.
     */
    public static final Creator<ClinicsOrderChatRemark> CREATOR = new Creator<ClinicsOrderChatRemark>() {
        @Override
        public ClinicsOrderChatRemark createFromParcel(Parcel source) {
            return new ClinicsOrderChatRemark(source);
        }

        @Override
        public ClinicsOrderChatRemark[] newArray(int size) {
            return new ClinicsOrderChatRemark[size];
        }
    };
}
