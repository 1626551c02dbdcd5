/*
 * Represents an order page reply as a Parcelable without state. Writing it adds no bytes and
 * reading it consumes none, so it never shifts neighbouring Parcel values.
 */
package com.brabelor.library.model.clinic_mall;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The page of a mall order. No caller reads it yet.
 */
public class MallOrderUrlRes implements Parcelable {

    public MallOrderUrlRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected MallOrderUrlRes(Parcel in) {
    }

    /**
     * Android finds this creator by its exact name to rebuild single objects and arrays.
     */
    public static final Creator<MallOrderUrlRes> CREATOR = new Creator<MallOrderUrlRes>() {
        @Override
        public MallOrderUrlRes createFromParcel(Parcel source) {
            return new MallOrderUrlRes(source);
        }

        @Override
        public MallOrderUrlRes[] newArray(int size) {
            return new MallOrderUrlRes[size];
        }
    };
}
