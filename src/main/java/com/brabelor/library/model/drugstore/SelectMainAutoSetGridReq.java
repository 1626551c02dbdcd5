/*
 * Pairs a patient number with a DrugStoreData and carries both through an Android Parcel, with the
 * number first.
 */
package com.brabelor.library.model.drugstore;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.drugstore.DrugStoreData;

/**
 * Lets the server pick the branch of the chosen drug store for a patient.
 */
public class SelectMainAutoSetGridReq implements Parcelable {

    /**
     * UserNumber is a long and reads as 0 if setUserNumber is never called.
     */
    private long UserNumber;
    private DrugStoreData DrugStore;

    public void setUserNumber(long UserNumber) {
        this.UserNumber = UserNumber;
    }

    public void setDrugStore(DrugStoreData DrugStore) {
        this.DrugStore = DrugStore;
    }

    public SelectMainAutoSetGridReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The long must be written before the nested parcelable because the constructor calls readLong
     * first. writeParcelable records the class name, so readParcelable, given the class loader of
     * DrugStoreData, can rebuild the store, or yield null if none was set.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserNumber);
        dest.writeParcelable(this.DrugStore, flags);
    }

    protected SelectMainAutoSetGridReq(Parcel in) {
        this.UserNumber = in.readLong();
        this.DrugStore = in.readParcelable(DrugStoreData.class.getClassLoader());
    }

    public static final Creator<SelectMainAutoSetGridReq> CREATOR = new Creator<SelectMainAutoSetGridReq>() {
        @Override
        public SelectMainAutoSetGridReq createFromParcel(Parcel source) {
            return new SelectMainAutoSetGridReq(source);
        }

        @Override
        public SelectMainAutoSetGridReq[] newArray(int size) {
            return new SelectMainAutoSetGridReq[size];
        }
    };
}
