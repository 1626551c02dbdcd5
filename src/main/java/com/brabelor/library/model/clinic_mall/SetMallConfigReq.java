/*
 * Carries the single long MallID chosen through setMallID. writeToParcel and the Parcel
 * constructor move it as one long, and an unset value goes as 0.
 */
package com.brabelor.library.model.clinic_mall;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Switches the mall the doctor manages.
 */
public class SetMallConfigReq implements Parcelable {

    private long MallID;

    public void setMallID(long MallID) {
        this.MallID = MallID;
    }

    public SetMallConfigReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.MallID);
    }

    protected SetMallConfigReq(Parcel in) {
        // This is the only value read, so it must stay a readLong to match the writeLong above.
        this.MallID = in.readLong();
    }

    public static final Creator<SetMallConfigReq> CREATOR = new Creator<SetMallConfigReq>() {
        @Override
        public SetMallConfigReq createFromParcel(Parcel source) {
            return new SetMallConfigReq(source);
        }

        @Override
        public SetMallConfigReq[] newArray(int size) {
            return new SetMallConfigReq[size];
        }
    };
}
