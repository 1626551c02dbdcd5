/*
 * Carries two pending-trial counts and lets them cross Android component boundaries as a
 * Parcelable. The two ints are written and read in the same order, and that order is the whole
 * parcel format.
 */
package com.brabelor.library.model.clinics.trial;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How many trials wait for the doctor's confirmation and for the pharmacist's audit.
 */
public class TrialCountRes implements Parcelable {

    /**
     * No setters exist, so within this class only the Parcel constructor assigns the counts. An
     * instance made with the public constructor holds 0 for both.
     */
    private int ToBeConfirmCount;
    private int ToBeAuditCount;

    public int getToBeConfirmCount() {
        return ToBeConfirmCount;
    }

    public int getToBeAuditCount() {
        return ToBeAuditCount;
    }

    public TrialCountRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ToBeConfirmCount);
        dest.writeInt(this.ToBeAuditCount);
    }

    protected TrialCountRes(Parcel in) {
        this.ToBeConfirmCount = in.readInt();
        this.ToBeAuditCount = in.readInt();
    }

    public static final Creator<TrialCountRes> CREATOR = new Creator<TrialCountRes>() {
        @Override
        public TrialCountRes createFromParcel(Parcel source) {
            return new TrialCountRes(source);
        }

        @Override
        public TrialCountRes[] newArray(int size) {
            return new TrialCountRes[size];
        }
    };
}
