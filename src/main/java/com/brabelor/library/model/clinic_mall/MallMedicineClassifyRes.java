/*
 * Returns a list of UnitData classifies through getUnit. The list is filled only by
 * deserialization and travels through a Parcel as a typed list.
 */
package com.brabelor.library.model.clinic_mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.medicine.UnitData;

import java.util.List;

/**
 * The classifies of a mall's medicines or of the inspection projects.
 */
public class MallMedicineClassifyRes implements Parcelable {

    private List<UnitData> Unit;

    public List<UnitData> getUnit() {
        return Unit;
    }

    public MallMedicineClassifyRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores the element count and then each UnitData without its class name,
        // so the reader must know the element type. A null list is written as a count of -1.
        dest.writeTypedList(this.Unit);
    }

    protected MallMedicineClassifyRes(Parcel in) {
        // createTypedArrayList rebuilds each element through UnitData.CREATOR and returns null for
        // a count of -1.
        this.Unit = in.createTypedArrayList(UnitData.CREATOR);
    }

    public static final Creator<MallMedicineClassifyRes> CREATOR = new Creator<MallMedicineClassifyRes>() {
        @Override
        public MallMedicineClassifyRes createFromParcel(Parcel source) {
            return new MallMedicineClassifyRes(source);
        }

        @Override
        public MallMedicineClassifyRes[] newArray(int size) {
            return new MallMedicineClassifyRes[size];
        }
    };
}
