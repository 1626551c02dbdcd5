/*
 * Has no fields; its parcel form is empty, so parceling and unparceling just recreate a blank
 * object.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Count of inspection reports. No caller reads it yet.
 */
public class LIMReportCountRes implements Parcelable {

    public LIMReportCountRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the Parcel constructor below, which reads nothing; the two must
     * change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected LIMReportCountRes(Parcel in) {
    }

    public static final Creator<LIMReportCountRes> CREATOR = new Creator<LIMReportCountRes>() {
        @Override
        public LIMReportCountRes createFromParcel(Parcel source) {
            return new LIMReportCountRes(source);
        }

        @Override
        public LIMReportCountRes[] newArray(int size) {
            return new LIMReportCountRes[size];
        }
    };
}
