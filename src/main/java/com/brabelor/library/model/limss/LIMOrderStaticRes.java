/*
 * Field-less Parcelable: writing and reading both do nothing, so unparceling gives a new instance
 * with the same content as a default one.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reply of the order payment statistics. No caller reads it yet.
 */
public class LIMOrderStaticRes implements Parcelable {

    public LIMOrderStaticRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Kept empty in step with the Parcel constructor; any field added must be written here and
     * read there in one and the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected LIMOrderStaticRes(Parcel in) {
    }

    public static final Creator<LIMOrderStaticRes> CREATOR = new Creator<LIMOrderStaticRes>() {
        @Override
        public LIMOrderStaticRes createFromParcel(Parcel source) {
            return new LIMOrderStaticRes(source);
        }

        @Override
        public LIMOrderStaticRes[] newArray(int size) {
            return new LIMOrderStaticRes[size];
        }
    };
}
