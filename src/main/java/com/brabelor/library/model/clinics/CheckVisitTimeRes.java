/*
 * Carries the server's answer as one boolean, read through isWithIn. It is set only by
 * deserialization and is false on a freshly constructed instance.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Tells whether a further-visit time is within the allowed range.
 */
public class CheckVisitTimeRes implements Parcelable {

    private boolean WithIn;

    public boolean isWithIn() {
        return WithIn;
    }

    public CheckVisitTimeRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag travels as a byte, 1 for true and 0 for false. The reader treats any nonzero
        // byte as true.
        dest.writeByte(this.WithIn ? (byte) 1 : (byte) 0);
    }

    protected CheckVisitTimeRes(Parcel in) {
        this.WithIn = in.readByte() != 0;
    }

    public static final Creator<CheckVisitTimeRes> CREATOR = new Creator<CheckVisitTimeRes>() {
        @Override
        public CheckVisitTimeRes createFromParcel(Parcel source) {
            return new CheckVisitTimeRes(source);
        }

        @Override
        public CheckVisitTimeRes[] newArray(int size) {
            return new CheckVisitTimeRes[size];
        }
    };
}
