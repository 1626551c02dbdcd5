/*
 * Parcelable reply type without fields; its writer and Parcel constructor do nothing, so CREATOR
 * yields an empty instance.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reply of a medicine check. No caller reads its fields yet.
 */
public class CheckMedicineRes implements Parcelable {

    public CheckMedicineRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Once either side gains fields, this must read the same fields in the same order that
     * writeToParcel writes them.
     */
    protected CheckMedicineRes(Parcel in) {
    }

    public static final Creator<CheckMedicineRes> CREATOR = new Creator<CheckMedicineRes>() {
        @Override
        public CheckMedicineRes createFromParcel(Parcel source) {
            return new CheckMedicineRes(source);
        }

        @Override
        public CheckMedicineRes[] newArray(int size) {
            return new CheckMedicineRes[size];
        }
    };
}
