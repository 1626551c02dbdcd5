/*
 * Represents a cart medicine as a Parcelable that holds nothing. writeToParcel writes zero bytes
 * and the Parcel constructor consumes zero, so values around it in a Parcel stay aligned.
 */
package com.brabelor.library.model.clinic_mall;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One medicine in a mall shopping cart. No caller reads its fields yet.
 */
public class MallCarMedicineData implements Parcelable {

    public MallCarMedicineData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected MallCarMedicineData(Parcel in) {
    }

    /**
     * createFromParcel and newArray let Parcel and Bundle code rebuild single instances and arrays
     * of this type.
     */
    public static final Creator<MallCarMedicineData> CREATOR = new Creator<MallCarMedicineData>() {
        @Override
        public MallCarMedicineData createFromParcel(Parcel source) {
            return new MallCarMedicineData(source);
        }

        @Override
        public MallCarMedicineData[] newArray(int size) {
            return new MallCarMedicineData[size];
        }
    };
}
