/*
 * Carries no fields; parceling it writes nothing and reading it consumes nothing, so CREATOR just
 * builds a new empty object.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request that submits an order filled in by the patient. No caller fills it yet.
 */
public class LIMOrderSubmitPatientReq implements Parcelable {

    public LIMOrderSubmitPatientReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The matching Parcel constructor reads nothing either; the two must stay symmetric, since
     * reading data never written would take bytes belonging to whatever follows in the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected LIMOrderSubmitPatientReq(Parcel in) {
    }

    public static final Creator<LIMOrderSubmitPatientReq> CREATOR = new Creator<LIMOrderSubmitPatientReq>() {
        @Override
        public LIMOrderSubmitPatientReq createFromParcel(Parcel source) {
            return new LIMOrderSubmitPatientReq(source);
        }

        @Override
        public LIMOrderSubmitPatientReq[] newArray(int size) {
            return new LIMOrderSubmitPatientReq[size];
        }
    };
}
