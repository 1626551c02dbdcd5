/*
 * Builds a switch request from a user number, a drug store, a target producer ID and a list of
 * MedicineCountReq entries, each an ID with a DosageNumber, and carries it across Parcels. The
 * outer writeToParcel writes the list last with writeTypedList, which calls each entry's
 * writeToParcel in turn. The outer constructor rebuilds the list through MedicineCountReq.CREATOR,
 * so the layouts of both classes must stay in step.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.drugstore.DrugStoreData;

import java.util.List;

/**
 * Switches the herbs of a prescription to another producer.
 */
public class MedicineSwithTypeReq implements Parcelable {

    private String UserNumber;
    private DrugStoreData DrugStore;
    private String MedicineProducerID;
    /**
     * The list is stored as passed, without a copy, so later changes to the caller's list show up
     * in what is parcelled.
     */
    private List<MedicineCountReq> Medicines;

    public void setUserNumber(String UserNumber) {
        this.UserNumber = UserNumber;
    }

    public void setDrugStore(DrugStoreData DrugStore) {
        this.DrugStore = DrugStore;
    }

    public void setMedicineProducerID(String MedicineProducerID) {
        this.MedicineProducerID = MedicineProducerID;
    }

    public void setMedicines(List<MedicineCountReq> Medicines) {
        this.Medicines = Medicines;
    }

    public MedicineSwithTypeReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.UserNumber);
        dest.writeParcelable(this.DrugStore, flags);
        dest.writeString(this.MedicineProducerID);
        // The list is written last so the constructor reads the three single fields first; a null
        // list is written as null and read back as null.
        dest.writeTypedList(this.Medicines);
    }

    protected MedicineSwithTypeReq(Parcel in) {
        this.UserNumber = in.readString();
        this.DrugStore = in.readParcelable(DrugStoreData.class.getClassLoader());
        this.MedicineProducerID = in.readString();
        this.Medicines = in.createTypedArrayList(MedicineCountReq.CREATOR);
    }

    public static final Creator<MedicineSwithTypeReq> CREATOR = new Creator<MedicineSwithTypeReq>() {
        @Override
        public MedicineSwithTypeReq createFromParcel(Parcel source) {
            return new MedicineSwithTypeReq(source);
        }

        @Override
        public MedicineSwithTypeReq[] newArray(int size) {
            return new MedicineSwithTypeReq[size];
        }
    };

    /**
     * One herb to switch and its amount.
     */
    public static class MedicineCountReq implements Parcelable {

        /**
         * A bare entry holds ID 0 and DosageNumber 0.0 until the setters run.
         */
        private long ID;
        private double DosageNumber;

        public void setID(long ID) {
            this.ID = ID;
        }

        public void setDosageNumber(double DosageNumber) {
            this.DosageNumber = DosageNumber;
        }

        public MedicineCountReq() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each entry takes one long and then one double, and reading the outer list depends on
            // this fixed layout for every entry.
            dest.writeLong(this.ID);
            dest.writeDouble(this.DosageNumber);
        }

        protected MedicineCountReq(Parcel in) {
            this.ID = in.readLong();
            this.DosageNumber = in.readDouble();
        }

        /**
         * The outer constructor's createTypedArrayList uses this factory, and it also serves
         * standalone Parcel round trips.
         */
        public static final Creator<MedicineCountReq> CREATOR = new Creator<MedicineCountReq>() {
            @Override
            public MedicineCountReq createFromParcel(Parcel source) {
                return new MedicineCountReq(source);
            }

            @Override
            public MedicineCountReq[] newArray(int size) {
                return new MedicineCountReq[size];
            }
        };
    }
}
