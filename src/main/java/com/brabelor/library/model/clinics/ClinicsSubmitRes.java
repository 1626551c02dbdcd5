/*
 * Wraps a single string, IMGroupID, as a Parcelable: writeToParcel stores it, and CREATOR rebuilds
 * the object through the protected Parcel constructor, which reads that one string back.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reply to a finished consultation; IMGroupID is the chat group it used.
 */
public class ClinicsSubmitRes implements Parcelable {

    /**
     * Read-only from outside, since the class has no setter and the Parcel constructor is its only
     * assignment here; null passes through writeString and readString unchanged.
     */
    private String IMGroupID;

    public String getIMGroupID() {
        return IMGroupID;
    }

    public ClinicsSubmitRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.IMGroupID);
    }

    protected ClinicsSubmitRes(Parcel in) {
        this.IMGroupID = in.readString();
    }

    public static final Creator<ClinicsSubmitRes> CREATOR = new Creator<ClinicsSubmitRes>() {
        @Override
        public ClinicsSubmitRes createFromParcel(Parcel source) {
            return new ClinicsSubmitRes(source);
        }

        @Override
        public ClinicsSubmitRes[] newArray(int size) {
            return new ClinicsSubmitRes[size];
        }
    };
}
