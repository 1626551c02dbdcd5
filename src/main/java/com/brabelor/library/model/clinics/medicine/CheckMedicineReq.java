/*
 * Carries a list of medicine IDs together with the drug store they are to be checked against, and
 * lets the pair travel between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the two fields in the same order, IDs first and then the store.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.drugstore.DrugStoreData;

import java.util.ArrayList;
import java.util.List;

public class CheckMedicineReq implements Parcelable{

    private List<Long> MedicineIDs;
    private DrugStoreData DrugStore;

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

    public CheckMedicineReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.MedicineIDs);
        dest.writeParcelable(this.DrugStore, flags);
    }

    protected CheckMedicineReq(Parcel in) {
        // Assigns a fresh ArrayList to the field inside the call, so readList fills that new list
        // and the field is never left null after unparcelling; the store is then read with
        // DrugStoreData's class loader.
        in.readList(this.MedicineIDs = new ArrayList<Long>(), Long.class.getClassLoader());
        this.DrugStore = in.readParcelable(DrugStoreData.class.getClassLoader());
    }

    public static final Creator<CheckMedicineReq> CREATOR = new Creator<CheckMedicineReq>() {
        @Override
        public CheckMedicineReq createFromParcel(Parcel source) {
            return new CheckMedicineReq(source);
        }

        @Override
        public CheckMedicineReq[] newArray(int size) {
            return new CheckMedicineReq[size];
        }
    };
}
