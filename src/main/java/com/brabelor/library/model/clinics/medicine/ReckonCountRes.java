/*
 * Wraps a single int count as a Parcelable, written and read with one writeInt and readInt pair.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The number of packs or doses the usage needs.
 */
public class ReckonCountRes implements Parcelable {

    /**
     * Without a setter, Count comes only from the Parcel constructor or from code filling the
     * private field directly, and stays 0 otherwise.
     */
    private int Count;

    public int getCount() {
        return Count;
    }

    public ReckonCountRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Count);
    }

    protected ReckonCountRes(Parcel in) {
        this.Count = in.readInt();
    }

    public static final Creator<ReckonCountRes> CREATOR = new Creator<ReckonCountRes>() {
        @Override
        public ReckonCountRes createFromParcel(Parcel source) {
            return new ReckonCountRes(source);
        }

        @Override
        public ReckonCountRes[] newArray(int size) {
            return new ReckonCountRes[size];
        }
    };
}
