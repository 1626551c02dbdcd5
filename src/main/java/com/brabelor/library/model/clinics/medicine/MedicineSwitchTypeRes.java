/*
 * Holds two lists of MedicineNewDatas, matched and unmatched, and carries them across Parcels as
 * typed lists in that order.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The result of switching herbs to another producer: the herbs matched and those without a match.
 */
public class MedicineSwitchTypeRes implements Parcelable {

    /**
     * Neither list is set in this class, so on a bare instance both are null and both getters
     * return null.
     */
    private List<MedicineNewDatas> MatchMedicines;
    private List<MedicineNewDatas> UnMatchedMedicines;

    /**
     * Returns the held list itself, not a copy, so changes made by the caller alter this response.
     */
    public List<MedicineNewDatas> getMatchMedicines() {
        return MatchMedicines;
    }

    public List<MedicineNewDatas> getUnMatchedMedicines() {
        return UnMatchedMedicines;
    }

    public MedicineSwitchTypeRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes each element through its own writeToParcel, and
        // createTypedArrayList rebuilds the elements with MedicineNewDatas.CREATOR; a null list
        // round-trips as null.
        dest.writeTypedList(this.MatchMedicines);
        dest.writeTypedList(this.UnMatchedMedicines);
    }

    protected MedicineSwitchTypeRes(Parcel in) {
        this.MatchMedicines = in.createTypedArrayList(MedicineNewDatas.CREATOR);
        this.UnMatchedMedicines = in.createTypedArrayList(MedicineNewDatas.CREATOR);
    }

    public static final Creator<MedicineSwitchTypeRes> CREATOR = new Creator<MedicineSwitchTypeRes>() {
        @Override
        public MedicineSwitchTypeRes createFromParcel(Parcel source) {
            return new MedicineSwitchTypeRes(source);
        }

        @Override
        public MedicineSwitchTypeRes[] newArray(int size) {
            return new MedicineSwitchTypeRes[size];
        }
    };
}
