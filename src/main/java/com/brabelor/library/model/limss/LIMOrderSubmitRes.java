/*
 * An empty Parcelable: describeContents reports no file descriptors, and the write and read sides
 * both do nothing.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reply to a submitted inspection order. No caller reads it yet.
 */
public class LIMOrderSubmitRes implements Parcelable {

    public LIMOrderSubmitRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Consumes no bytes, matching writeToParcel, so CREATOR returns a fresh instance without
     * touching the parcel.
     */
    protected LIMOrderSubmitRes(Parcel in) {
    }

    public static final Creator<LIMOrderSubmitRes> CREATOR = new Creator<LIMOrderSubmitRes>() {
        @Override
        public LIMOrderSubmitRes createFromParcel(Parcel source) {
            return new LIMOrderSubmitRes(source);
        }

        @Override
        public LIMOrderSubmitRes[] newArray(int size) {
            return new LIMOrderSubmitRes[size];
        }
    };
}
