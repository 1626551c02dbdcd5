/*
 * Carries a user number and a message count for the gift request. Both are set through setters and
 * parcelled as a long followed by an int.
 */
package com.brabelor.library.model.clinics_free;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Gives a patient a number of free messages.
 */
public class ClinicsGiveCountReq implements Parcelable {

    private long UserNumber;
    private int Count;

    public void setUserNumber(long UserNumber) {
        this.UserNumber = UserNumber;
    }

    /**
     * No range check is made: 0 or a negative count is stored and parcelled as given, so any
     * validation is up to the caller.
     */
    public void setCount(int Count) {
        this.Count = Count;
    }

    public ClinicsGiveCountReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order, long then int, must match the Parcel constructor.
        dest.writeLong(this.UserNumber);
        dest.writeInt(this.Count);
    }

    protected ClinicsGiveCountReq(Parcel in) {
        this.UserNumber = in.readLong();
        this.Count = in.readInt();
    }

    public static final Creator<ClinicsGiveCountReq> CREATOR = new Creator<ClinicsGiveCountReq>() {
        @Override
        public ClinicsGiveCountReq createFromParcel(Parcel source) {
            return new ClinicsGiveCountReq(source);
        }

        @Override
        public ClinicsGiveCountReq[] newArray(int size) {
            return new ClinicsGiveCountReq[size];
        }
    };
}
