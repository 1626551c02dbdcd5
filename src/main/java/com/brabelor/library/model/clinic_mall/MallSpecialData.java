/*
 * Gives a mall special a Parcelable form with no fields. writeToParcel writes nothing and the
 * Parcel constructor reads nothing, so values around it stay aligned.
 */
package com.brabelor.library.model.clinic_mall;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One special (themed list) of a mall. No caller reads it yet.
 */
public class MallSpecialData implements Parcelable {

    public MallSpecialData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected MallSpecialData(Parcel in) {
    }

    /**
     * createFromParcel goes through the protected Parcel constructor, and newArray sizes arrays
     * for Parcel code.
     */
    public static final Creator<MallSpecialData> CREATOR = new Creator<MallSpecialData>() {
        @Override
        public MallSpecialData createFromParcel(Parcel source) {
            return new MallSpecialData(source);
        }

        @Override
        public MallSpecialData[] newArray(int size) {
            return new MallSpecialData[size];
        }
    };
}
