/*
 * Wraps one DrugStoreData and carries it through an Android Parcel as a nested Parcelable.
 */
package com.brabelor.library.model.drugstore;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.drugstore.DrugStoreData;

/**
 * Names the drug store a request is about; null means the default one.
 */
public class DrugStoreDataReq implements Parcelable {

    private DrugStoreData DrugStore;

    public void setDrugStore(DrugStoreData DrugStore) {
        this.DrugStore = DrugStore;
    }

    public DrugStoreDataReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name before the object's fields, and writes a null
        // marker when DrugStore is unset, so the read side gets null back.
        dest.writeParcelable(this.DrugStore, flags);
    }

    protected DrugStoreDataReq(Parcel in) {
        // The DrugStoreData class loader is passed so that readParcelable can load the class named
        // in the parcel.
        this.DrugStore = in.readParcelable(DrugStoreData.class.getClassLoader());
    }

    public static final Creator<DrugStoreDataReq> CREATOR = new Creator<DrugStoreDataReq>() {
        @Override
        public DrugStoreDataReq createFromParcel(Parcel source) {
            return new DrugStoreDataReq(source);
        }

        @Override
        public DrugStoreDataReq[] newArray(int size) {
            return new DrugStoreDataReq[size];
        }
    };
}
