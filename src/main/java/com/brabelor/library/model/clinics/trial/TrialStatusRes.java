/*
 * Holds the status string and the user number returned for a trial and makes them Parcelable. No
 * setters are declared, so only the Parcel constructor in this class assigns the fields.
 */
package com.brabelor.library.model.clinics.trial;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The trial state of a health record and whose trial it is.
 */
public class TrialStatusRes implements Parcelable {

    private String TrialStatus;
    private long TrialUserNumber;

    public String getTrialStatus() {
        return TrialStatus;
    }

    public long getTrialUserNumber() {
        return TrialUserNumber;
    }

    public TrialStatusRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor: the string first, then the long.
        // Changing it on one side alone would misread both fields.
        dest.writeString(this.TrialStatus);
        dest.writeLong(this.TrialUserNumber);
    }

    protected TrialStatusRes(Parcel in) {
        this.TrialStatus = in.readString();
        this.TrialUserNumber = in.readLong();
    }

    public static final Creator<TrialStatusRes> CREATOR = new Creator<TrialStatusRes>() {
        @Override
        public TrialStatusRes createFromParcel(Parcel source) {
            return new TrialStatusRes(source);
        }

        @Override
        public TrialStatusRes[] newArray(int size) {
            return new TrialStatusRes[size];
        }
    };
}
