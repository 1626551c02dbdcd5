/*
 * A request object filled only through setters and parcelled as six fields. writeToParcel writes
 * the pager, the name, the bar code, the nested DrugStoreData, the medicine type and the producer
 * id, in that order. The protected Parcel constructor reads them back in the same order and loads
 * the two nested objects through their own class loaders.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.drugstore.DrugStoreData;
import com.brabelor.library.model.common.DataPager;

/**
 * Paged query of the medicines a drug store has, by name or bar code.
 */
public class MedicineForDrugStoreReq implements Parcelable {

    /**
     * Any of the object fields may be left null: writeString and writeParcelable record null, and
     * the reader returns null again.
     */
    private DataPager Pager;
    private String Name;
    private String BarCode;
    private DrugStoreData DrugStore;
    /**
     * Stays 0 if never set, and 0 is then what gets written; nothing here tells an unset 0 apart
     * from a chosen type.
     */
    private int MedicineType;
    private String MedicineProducerID;

    public void setPager(DataPager Pager) {
        this.Pager = Pager;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setBarCode(String BarCode) {
        this.BarCode = BarCode;
    }

    public void setDrugStore(DrugStoreData DrugStore) {
        this.DrugStore = DrugStore;
    }

    public void setMedicineType(int MedicineType) {
        this.MedicineType = MedicineType;
    }

    public void setMedicineProducerID(String MedicineProducerID) {
        this.MedicineProducerID = MedicineProducerID;
    }

    public MedicineForDrugStoreReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nested objects are written with their class names, so the reader below passes class
        // loaders for DataPager and DrugStoreData.
        dest.writeParcelable(this.Pager, flags);
        dest.writeString(this.Name);
        dest.writeString(this.BarCode);
        dest.writeParcelable(this.DrugStore, flags);
        dest.writeInt(this.MedicineType);
        dest.writeString(this.MedicineProducerID);
    }

    protected MedicineForDrugStoreReq(Parcel in) {
        this.Pager = in.readParcelable(DataPager.class.getClassLoader());
        this.Name = in.readString();
        this.BarCode = in.readString();
        this.DrugStore = in.readParcelable(DrugStoreData.class.getClassLoader());
        this.MedicineType = in.readInt();
        this.MedicineProducerID = in.readString();
    }

    public static final Creator<MedicineForDrugStoreReq> CREATOR = new Creator<MedicineForDrugStoreReq>() {
        @Override
        public MedicineForDrugStoreReq createFromParcel(Parcel source) {
            return new MedicineForDrugStoreReq(source);
        }

        @Override
        public MedicineForDrugStoreReq[] newArray(int size) {
            return new MedicineForDrugStoreReq[size];
        }
    };
}
