/*
 * Pairs a list position with a type label and passes both through a Parcel, type first and then
 * position.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

public class PrescribeItemEditPositionParams implements Parcelable {
    public int mPosition;
    /**
     * Default label kept by the no-argument and position-only constructors. Only the two-argument
     * constructor or a Parcel read replaces it.
     */
    public String mType = "成药";

    /**
     * Leaves mPosition at 0 and mType at its default.
     */
    public PrescribeItemEditPositionParams(){}
    public PrescribeItemEditPositionParams(int mPosition) {
        this.mPosition = mPosition;
    }

    /**
     * Reads the string before the int to match writeToParcel. Reversing only one side would
     * misread both values.
     */
    protected PrescribeItemEditPositionParams(Parcel in) {
        mType = in.readString();
        mPosition = in.readInt();
    }

    public static final Creator<PrescribeItemEditPositionParams> CREATOR = new Creator<PrescribeItemEditPositionParams>() {
        @Override
        public PrescribeItemEditPositionParams createFromParcel(Parcel in) {
            return new PrescribeItemEditPositionParams(in);
        }

        @Override
        public PrescribeItemEditPositionParams[] newArray(int size) {
            return new PrescribeItemEditPositionParams[size];
        }
    };

    public PrescribeItemEditPositionParams(String mType, int mPosition) {
        this.mType = mType;
        this.mPosition = mPosition;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mType);
        dest.writeInt(mPosition);
    }
}
