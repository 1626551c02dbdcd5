/*
 * Builds a request for a medicine name not yet listed, tied to a drug store and a user number, and
 * carries it across components as a Parcel. Setters fill it and there are no getters, so the
 * fields are reached only through the parcel. The drug store is nested as its own Parcelable.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.drugstore.DrugStoreData;

/**
 * Asks for a medicine the list does not have yet.
 */
public class AddNewMedicineReq implements Parcelable {

    private String MedicineName;
    private DrugStoreData DrugStore;
    private long UserNumber;

    public void setMedicineName(String MedicineName) {
        this.MedicineName = MedicineName;
    }

    public void setDrugStore(DrugStoreData DrugStore) {
        this.DrugStore = DrugStore;
    }

    public void setUserNumber(long UserNumber) {
        this.UserNumber = UserNumber;
    }

    public AddNewMedicineReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.MedicineName);
        // writeParcelable also records the DrugStoreData class name, and readParcelable uses that
        // class's loader to find it; a null store comes back as null.
        dest.writeParcelable(this.DrugStore, flags);
        dest.writeLong(this.UserNumber);
    }

    protected AddNewMedicineReq(Parcel in) {
        this.MedicineName = in.readString();
        this.DrugStore = in.readParcelable(DrugStoreData.class.getClassLoader());
        this.UserNumber = in.readLong();
    }

    public static final Creator<AddNewMedicineReq> CREATOR = new Creator<AddNewMedicineReq>() {
        @Override
        public AddNewMedicineReq createFromParcel(Parcel source) {
            return new AddNewMedicineReq(source);
        }

        @Override
        public AddNewMedicineReq[] newArray(int size) {
            return new AddNewMedicineReq[size];
        }
    };
}
