/*
 * Sends one patient user number, set through setUserNumber and moved through a Parcel as a single
 * long. An unset number goes as 0.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks for the consultation service state with a patient.
 */
public class ClinicsStateReq implements Parcelable {

    private long UserNumber;

    public void setUserNumber(long UserNumber) {
        this.UserNumber = UserNumber;
    }

    public ClinicsStateReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserNumber);
    }

    protected ClinicsStateReq(Parcel in) {
        // This must stay a readLong matching the writeLong above. Reading any other width would
        // misread this value and any later value in the Parcel.
        this.UserNumber = in.readLong();
    }

    public static final Creator<ClinicsStateReq> CREATOR = new Creator<ClinicsStateReq>() {
        @Override
        public ClinicsStateReq createFromParcel(Parcel source) {
            return new ClinicsStateReq(source);
        }

        @Override
        public ClinicsStateReq[] newArray(int size) {
            return new ClinicsStateReq[size];
        }
    };
}
