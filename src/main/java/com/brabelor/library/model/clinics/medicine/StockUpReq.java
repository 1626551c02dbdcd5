/*
 * Gathers who asks, which medicine and which drug store through setters and moves them as a
 * Parcelable, nesting the DrugStoreData with writeParcelable.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.drugstore.DrugStoreData;

/**
 * Asks a drug store to stock up a medicine, or cancels that.
 */
public class StockUpReq implements Parcelable {

    private long UserNumber;
    private long MedicineID;
    /**
     * The drug store is a nested Parcelable, so its own writeToParcel decides what part of it
     * travels.
     */
    private DrugStoreData DrugStore;

    public void setUserNumber(long UserNumber) {
        this.UserNumber = UserNumber;
    }

    public void setMedicineID(long MedicineID) {
        this.MedicineID = MedicineID;
    }

    public void setDrugStore(DrugStoreData DrugStore) {
        this.DrugStore = DrugStore;
    }

    public StockUpReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserNumber);
        dest.writeLong(this.MedicineID);
        dest.writeParcelable(this.DrugStore, flags);
    }

    protected StockUpReq(Parcel in) {
        this.UserNumber = in.readLong();
        this.MedicineID = in.readLong();
        // DrugStoreData's class loader lets readParcelable find the class named in the parcel; a
        // null DrugStore written above comes back as null.
        this.DrugStore = in.readParcelable(DrugStoreData.class.getClassLoader());
    }

    public static final Creator<StockUpReq> CREATOR = new Creator<StockUpReq>() {
        @Override
        public StockUpReq createFromParcel(Parcel source) {
            return new StockUpReq(source);
        }

        @Override
        public StockUpReq[] newArray(int size) {
            return new StockUpReq[size];
        }
    };
}
