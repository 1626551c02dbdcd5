/*
 * Gives a moved slot a Parcelable form without any state. Writing it to a Parcel adds no bytes and
 * reading it consumes none, so values written after it in the same Parcel stay aligned.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One moved consultation slot of a day set. Only DayOfWeeks carries it, through a Parcel.
 */
public class ClinicsDaySetMoveWeekInfo implements Parcelable {

    public ClinicsDaySetMoveWeekInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected ClinicsDaySetMoveWeekInfo(Parcel in) {
    }

    /**
     * The public static CREATOR field is what Android looks up to rebuild instances and arrays.
     */
    public static final Creator<ClinicsDaySetMoveWeekInfo> CREATOR = new Creator<ClinicsDaySetMoveWeekInfo>() {
        @Override
        public ClinicsDaySetMoveWeekInfo createFromParcel(Parcel source) {
            return new ClinicsDaySetMoveWeekInfo(source);
        }

        @Override
        public ClinicsDaySetMoveWeekInfo[] newArray(int size) {
            return new ClinicsDaySetMoveWeekInfo[size];
        }
    };
}
