/*
 * Parcelable type with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so a round trip through CREATOR gives a new empty instance.
 */
package com.brabelor.library.model.clinics.drugstore;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The drug store an order is sent to. No caller reads it yet.
 */
public class OrderDrugStoreResult implements Parcelable {

    public OrderDrugStoreResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added later has to be written here and read at the same position in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected OrderDrugStoreResult(Parcel in) {
    }

    public static final Creator<OrderDrugStoreResult> CREATOR = new Creator<OrderDrugStoreResult>() {
        @Override
        public OrderDrugStoreResult createFromParcel(Parcel source) {
            return new OrderDrugStoreResult(source);
        }

        @Override
        public OrderDrugStoreResult[] newArray(int size) {
            return new OrderDrugStoreResult[size];
        }
    };
}
