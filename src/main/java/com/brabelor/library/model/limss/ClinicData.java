package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One clinic of the doctor-list pager (LIMSs). The list callers only page through it, so it carries
 * no fields of its own yet.
 */
public class ClinicData implements Parcelable {

    public ClinicData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected ClinicData(Parcel in) {
    }

    public static final Creator<ClinicData> CREATOR = new Creator<ClinicData>() {
        @Override
        public ClinicData createFromParcel(Parcel source) {
            return new ClinicData(source);
        }

        @Override
        public ClinicData[] newArray(int size) {
            return new ClinicData[size];
        }
    };
}
