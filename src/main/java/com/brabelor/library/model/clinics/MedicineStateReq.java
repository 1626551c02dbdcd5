/*
 * Bundles a list of medicine ids, a drug store and a user number, and serializes them to a Parcel
 * in that order. The drug store is written as a nested Parcelable, so reading it back needs
 * DrugStoreData's class loader.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.drugstore.DrugStoreData;

import java.util.ArrayList;
import java.util.List;

public class MedicineStateReq implements Parcelable {
    /**
     * MedicineIDs : [0]
     * DrugStore : {"ID":0,"Name":"string","Type":0}
     * UserNumber : 0
     */

    private List<Long> MedicineIDs;
    private DrugStoreData DrugStore;
    private long UserNumber;

    public List<Long> getMedicineIDs() {
        return MedicineIDs;
    }

    public void setMedicineIDs(List<Long> medicineIDs) {
        MedicineIDs = medicineIDs;
    }

    public DrugStoreData getDrugStore() {
        return DrugStore;
    }

    public void setDrugStore(DrugStoreData drugStore) {
        DrugStore = drugStore;
    }

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        UserNumber = userNumber;
    }





    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.MedicineIDs);
        // writeParcelable records the object's class name ahead of its contents. That is why
        // readParcelable below must get a loader able to find DrugStoreData.
        dest.writeParcelable(this.DrugStore, flags);
        dest.writeLong(this.UserNumber);
    }

    public MedicineStateReq() {
    }

    protected MedicineStateReq(Parcel in) {
        // A new empty list is created first, because readList only appends into the list it is
        // given.
        this.MedicineIDs = new ArrayList<Long>();
        in.readList(this.MedicineIDs, Long.class.getClassLoader());
        this.DrugStore = in.readParcelable(DrugStoreData.class.getClassLoader());
        // Read last because it was written last. It sits after the variable-length list and the
        // nested store, so their reads must consume exactly what was written.
        this.UserNumber = in.readLong();
    }

    public static final Parcelable.Creator<MedicineStateReq> CREATOR = new Parcelable.Creator<MedicineStateReq>() {
        @Override
        public MedicineStateReq createFromParcel(Parcel source) {
            return new MedicineStateReq(source);
        }

        @Override
        public MedicineStateReq[] newArray(int size) {
            return new MedicineStateReq[size];
        }
    };
}
