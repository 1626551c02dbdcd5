/*
 * Holds no fields, so its parcel form is empty and a round trip through CREATOR gives back a new
 * default instance.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Configuration for booking an inspection. No caller reads it yet.
 */
public class LIMPreConfigRes implements Parcelable {

    public LIMPreConfigRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Reads nothing because writeToParcel writes nothing; a read here without a matching write
     * would misalign any enclosing parcel.
     */
    protected LIMPreConfigRes(Parcel in) {
    }

    public static final Creator<LIMPreConfigRes> CREATOR = new Creator<LIMPreConfigRes>() {
        @Override
        public LIMPreConfigRes createFromParcel(Parcel source) {
            return new LIMPreConfigRes(source);
        }

        @Override
        public LIMPreConfigRes[] newArray(int size) {
            return new LIMPreConfigRes[size];
        }
    };
}
