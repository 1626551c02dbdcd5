/*
 * Holds a list of medicine name strings and carries it across Parcels as a string list.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The general names of the medicines, for the search suggestions.
 */
public class MedicineNameRes implements Parcelable {

    /**
     * This is null on a bare instance. writeStringList writes a null list as null and
     * createStringArrayList then returns null, so readers of getName must handle null.
     */
    private List<String> Name;

    /**
     * Returns the held list itself, so changes made by the caller alter this object.
     */
    public List<String> getName() {
        return Name;
    }

    public MedicineNameRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.Name);
    }

    protected MedicineNameRes(Parcel in) {
        this.Name = in.createStringArrayList();
    }

    public static final Creator<MedicineNameRes> CREATOR = new Creator<MedicineNameRes>() {
        @Override
        public MedicineNameRes createFromParcel(Parcel source) {
            return new MedicineNameRes(source);
        }

        @Override
        public MedicineNameRes[] newArray(int size) {
            return new MedicineNameRes[size];
        }
    };
}
