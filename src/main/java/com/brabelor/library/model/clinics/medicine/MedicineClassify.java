/*
 * Wraps a list of UnitData entries and carries it across a Parcel, rebuilding the entries through
 * UnitData.CREATOR.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The classifies of the medicines.
 */
public class MedicineClassify implements Parcelable {

    private List<UnitData> Unit;

    /**
     * Returns the stored list itself, so a caller's changes show up here. It is null after the
     * empty constructor or when a null list was parceled.
     */
    public List<UnitData> getUnit() {
        return Unit;
    }

    public MedicineClassify() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.Unit);
    }

    protected MedicineClassify(Parcel in) {
        this.Unit = in.createTypedArrayList(UnitData.CREATOR);
    }

    public static final Creator<MedicineClassify> CREATOR = new Creator<MedicineClassify>() {
        @Override
        public MedicineClassify createFromParcel(Parcel source) {
            return new MedicineClassify(source);
        }

        @Override
        public MedicineClassify[] newArray(int size) {
            return new MedicineClassify[size];
        }
    };
}
