/*
 * Builds a request for medicine classifies from a use type, a drug store, a user number, a
 * medicine type and a producer ID. Setters fill it, and it is carried as a Parcel. The nested
 * DrugStoreData is written with writeParcelable and read back with its class loader; the other
 * fields are untagged and must be read in the written order.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.drugstore.DrugStoreData;

/**
 * Asks for the medicine classifies of a drug store and type.
 */
public class MedicineClassifyReq implements Parcelable {

    private String UseType;
    private DrugStoreData DrugStore;
    private long UserNumber;
    /**
     * An int code; it is 0 when never set and is sent as 0.
     */
    private int MedicineType;
    /**
     * Held as a string here, unlike the long producer ID of HerbalMedicinePackageInfo, so a caller
     * converts a numeric ID before setting it; it is parceled with writeString.
     */
    private String MedicineProducerID;

    public void setUseType(String UseType) {
        this.UseType = UseType;
    }

    public void setDrugStore(DrugStoreData DrugStore) {
        this.DrugStore = DrugStore;
    }

    public void setUserNumber(long UserNumber) {
        this.UserNumber = UserNumber;
    }

    public void setMedicineType(int MedicineType) {
        this.MedicineType = MedicineType;
    }

    public void setMedicineProducerID(String MedicineProducerID) {
        this.MedicineProducerID = MedicineProducerID;
    }

    public MedicineClassifyReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.UseType);
        dest.writeParcelable(this.DrugStore, flags);
        dest.writeLong(this.UserNumber);
        dest.writeInt(this.MedicineType);
        dest.writeString(this.MedicineProducerID);
    }

    protected MedicineClassifyReq(Parcel in) {
        this.UseType = in.readString();
        this.DrugStore = in.readParcelable(DrugStoreData.class.getClassLoader());
        this.UserNumber = in.readLong();
        this.MedicineType = in.readInt();
        this.MedicineProducerID = in.readString();
    }

    public static final Creator<MedicineClassifyReq> CREATOR = new Creator<MedicineClassifyReq>() {
        @Override
        public MedicineClassifyReq createFromParcel(Parcel source) {
            return new MedicineClassifyReq(source);
        }

        @Override
        public MedicineClassifyReq[] newArray(int size) {
            return new MedicineClassifyReq[size];
        }
    };
}
