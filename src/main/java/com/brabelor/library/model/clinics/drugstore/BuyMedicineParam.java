/*
 * A Parcelable with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so unparcelling only creates an empty instance.
 */
package com.brabelor.library.model.clinics.drugstore;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of buying medicines at a drug store. No caller fills it yet.
 */
public class BuyMedicineParam implements Parcelable {

    public BuyMedicineParam() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The body is empty; any field introduced must be written here and read back in the same order
     * by the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected BuyMedicineParam(Parcel in) {
    }

    public static final Creator<BuyMedicineParam> CREATOR = new Creator<BuyMedicineParam>() {
        @Override
        public BuyMedicineParam createFromParcel(Parcel source) {
            return new BuyMedicineParam(source);
        }

        @Override
        public BuyMedicineParam[] newArray(int size) {
            return new BuyMedicineParam[size];
        }
    };
}
