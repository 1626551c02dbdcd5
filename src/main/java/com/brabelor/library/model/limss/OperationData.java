/*
 * Parcelable value for one operation on an order; it holds no fields, so writeToParcel puts
 * nothing into the Parcel and the Parcel constructor reads nothing back.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One operation offered on an order. Orders only carry these through a Parcel.
 */
public class OperationData implements Parcelable {

    public OperationData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Reads nothing, matching writeToParcel; if a field is added, both must change together and
     * keep the same order.
     */
    protected OperationData(Parcel in) {
    }

    public static final Creator<OperationData> CREATOR = new Creator<OperationData>() {
        @Override
        public OperationData createFromParcel(Parcel source) {
            return new OperationData(source);
        }

        @Override
        public OperationData[] newArray(int size) {
            return new OperationData[size];
        }
    };
}
