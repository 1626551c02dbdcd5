/*
 * Empty Parcelable: it carries no fields, so writeToParcel writes nothing and the protected
 * constructor reads nothing.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Preview of a prescription. No caller reads its fields yet.
 */
public class PreviewPrescribingNewRes implements Parcelable {

    public PreviewPrescribingNewRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Must stay empty as long as writeToParcel is; if a field is ever written there, it has to be
     * read here in the same order.
     */
    protected PreviewPrescribingNewRes(Parcel in) {
    }

    public static final Creator<PreviewPrescribingNewRes> CREATOR = new Creator<PreviewPrescribingNewRes>() {
        @Override
        public PreviewPrescribingNewRes createFromParcel(Parcel source) {
            return new PreviewPrescribingNewRes(source);
        }

        @Override
        public PreviewPrescribingNewRes[] newArray(int size) {
            return new PreviewPrescribingNewRes[size];
        }
    };
}
