/*
 * Represents an order reply as a Parcelable with no fields. Its Parcel form is empty in both
 * directions, so it adds and consumes no bytes among other values.
 */
package com.brabelor.library.model.clinic_mall;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reply to a submitted mall order. No caller reads it yet.
 */
public class MallOrderRes implements Parcelable {

    public MallOrderRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected MallOrderRes(Parcel in) {
    }

    /**
     * The public static CREATOR is what Android uses to rebuild instances and arrays of this type.
     */
    public static final Creator<MallOrderRes> CREATOR = new Creator<MallOrderRes>() {
        @Override
        public MallOrderRes createFromParcel(Parcel source) {
            return new MallOrderRes(source);
        }

        @Override
        public MallOrderRes[] newArray(int size) {
            return new MallOrderRes[size];
        }
    };
}
