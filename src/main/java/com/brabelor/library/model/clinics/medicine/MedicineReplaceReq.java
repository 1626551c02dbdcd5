/*
 * Gathers a general name, medicine type, drug store, user number and producer ID through setters
 * and writes them across Parcels in that order. There are no getters, so the class itself gives
 * the values out only through writeToParcel.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.drugstore.DrugStoreData;

/**
 * Asks for the medicines that can replace a stocked-out one of the same general name. The user
 * number goes as a string.
 */
public class MedicineReplaceReq implements Parcelable {

    /**
     * The general name is the only search text; a null is carried through writeString and
     * readString as null.
     */
    private String GeneralName;
    private int MedicineType;
    private DrugStoreData DrugStore;
    /**
     * Both IDs are strings, so a numeric user number held by MedicineListReq or MedicineQuickReq
     * must be converted to text before setUserNumber.
     */
    private String UserNumber;
    private String MedicineProducerID;

    public void setGeneralName(String GeneralName) {
        this.GeneralName = GeneralName;
    }

    public void setMedicineType(int MedicineType) {
        this.MedicineType = MedicineType;
    }

    public void setDrugStore(DrugStoreData DrugStore) {
        this.DrugStore = DrugStore;
    }

    public void setUserNumber(String UserNumber) {
        this.UserNumber = UserNumber;
    }

    public void setMedicineProducerID(String MedicineProducerID) {
        this.MedicineProducerID = MedicineProducerID;
    }

    public MedicineReplaceReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.GeneralName);
        dest.writeInt(this.MedicineType);
        // DrugStore sits between the int and the trailing strings. readParcelable uses
        // DrugStoreData's class loader to rebuild it, or returns null if null was written.
        dest.writeParcelable(this.DrugStore, flags);
        dest.writeString(this.UserNumber);
        dest.writeString(this.MedicineProducerID);
    }

    protected MedicineReplaceReq(Parcel in) {
        this.GeneralName = in.readString();
        this.MedicineType = in.readInt();
        this.DrugStore = in.readParcelable(DrugStoreData.class.getClassLoader());
        this.UserNumber = in.readString();
        this.MedicineProducerID = in.readString();
    }

    public static final Creator<MedicineReplaceReq> CREATOR = new Creator<MedicineReplaceReq>() {
        @Override
        public MedicineReplaceReq createFromParcel(Parcel source) {
            return new MedicineReplaceReq(source);
        }

        @Override
        public MedicineReplaceReq[] newArray(int size) {
            return new MedicineReplaceReq[size];
        }
    };
}
