/*
 * Holds the Seal string from a response and carries it in a Parcel as one string; the value can be
 * read but has no setter.
 */
package com.brabelor.library.model.remote_prescribing;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The seal picture (URL) put on reviewed prescriptions.
 */
public class SealRes implements Parcelable {

    private String Seal;

    public String getSeal() {
        return Seal;
    }

    public SealRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Seal);
    }

    protected SealRes(Parcel in) {
        // A Seal written as null reads back as null, so callers showing the picture should expect
        // it.
        this.Seal = in.readString();
    }

    public static final Creator<SealRes> CREATOR = new Creator<SealRes>() {
        @Override
        public SealRes createFromParcel(Parcel source) {
            return new SealRes(source);
        }

        @Override
        public SealRes[] newArray(int size) {
            return new SealRes[size];
        }
    };
}
