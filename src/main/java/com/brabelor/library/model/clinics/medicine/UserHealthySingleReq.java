/*
 * Packs two long identifiers set by the caller into a Parcelable, written and read as ID and then
 * BuyID.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Names one health record, and the drug store purchase it belongs to.
 */
public class UserHealthySingleReq implements Parcelable {

    private long ID;
    /**
     * A BuyID that was never set is sent as 0.
     */
    private long BuyID;

    public void setID(long ID) {
        this.ID = ID;
    }

    public void setBuyID(long BuyID) {
        this.BuyID = BuyID;
    }

    public UserHealthySingleReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeLong(this.BuyID);
    }

    /**
     * Both fields are longs, so reading them in the wrong order would not fail but would swap the
     * two IDs; keep this order identical to writeToParcel.
     */
    protected UserHealthySingleReq(Parcel in) {
        this.ID = in.readLong();
        this.BuyID = in.readLong();
    }

    public static final Creator<UserHealthySingleReq> CREATOR = new Creator<UserHealthySingleReq>() {
        @Override
        public UserHealthySingleReq createFromParcel(Parcel source) {
            return new UserHealthySingleReq(source);
        }

        @Override
        public UserHealthySingleReq[] newArray(int size) {
            return new UserHealthySingleReq[size];
        }
    };
}
