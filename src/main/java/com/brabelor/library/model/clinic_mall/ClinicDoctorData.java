/*
 * Gives a doctor entry a Parcelable form with no state, so writeToParcel adds nothing to the
 * Parcel and the Parcel constructor reads nothing. Values written after it in the same Parcel stay
 * aligned.
 */
package com.brabelor.library.model.clinic_mall;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One doctor of a mall's doctor list. No caller reads its fields yet.
 */
public class ClinicDoctorData implements Parcelable {

    public ClinicDoctorData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected ClinicDoctorData(Parcel in) {
    }

    /**
     * Android looks this field up by the exact name CREATOR to rebuild single instances and
     * arrays.
     */
    public static final Creator<ClinicDoctorData> CREATOR = new Creator<ClinicDoctorData>() {
        @Override
        public ClinicDoctorData createFromParcel(Parcel source) {
            return new ClinicDoctorData(source);
        }

        @Override
        public ClinicDoctorData[] newArray(int size) {
            return new ClinicDoctorData[size];
        }
    };
}
