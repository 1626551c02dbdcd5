/*
 * Parcelable with no fields: writeToParcel adds nothing and the Parcel constructor reads nothing,
 * so a round trip yields a fresh empty instance.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request to edit the patient of an inspection order. No caller fills it yet.
 */
public class LIMOrderEditPatientReq implements Parcelable {

    public LIMOrderEditPatientReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Must read exactly what writeToParcel wrote, which is nothing; reading here while the write
     * side stays empty would consume bytes of the next item in an enclosing parcel.
     */
    protected LIMOrderEditPatientReq(Parcel in) {
    }

    public static final Creator<LIMOrderEditPatientReq> CREATOR = new Creator<LIMOrderEditPatientReq>() {
        @Override
        public LIMOrderEditPatientReq createFromParcel(Parcel source) {
            return new LIMOrderEditPatientReq(source);
        }

        @Override
        public LIMOrderEditPatientReq[] newArray(int size) {
            return new LIMOrderEditPatientReq[size];
        }
    };
}
