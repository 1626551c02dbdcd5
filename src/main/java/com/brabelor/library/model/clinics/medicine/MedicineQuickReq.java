/*
 * Collects a paged quick-search query (pager, name, medicine type, drug store, user number,
 * producer ID) through setters and carries it across Parcels. Its fields match MedicineListReq
 * without ClassifyIDs and UseType, but its Parcel order is its own, so the two layouts are not
 * interchangeable.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.drugstore.DrugStoreData;
import com.brabelor.library.model.common.DataPager;

/**
 * Paged quick search of herbs by name at a drug store and producer.
 */
public class MedicineQuickReq implements Parcelable {

    private DataPager Pager;
    private String Name;
    /**
     * This int stays 0 unless setMedicineType is called.
     */
    private int MedicineType;
    private DrugStoreData DrugStore;
    /**
     * This is a long, unlike MedicineReplaceReq and MedicineSwithTypeReq, which hold the user
     * number as a string.
     */
    private long UserNumber;
    private String MedicineProducerID;

    public void setPager(DataPager Pager) {
        this.Pager = Pager;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setMedicineType(int MedicineType) {
        this.MedicineType = MedicineType;
    }

    public void setDrugStore(DrugStoreData DrugStore) {
        this.DrugStore = DrugStore;
    }

    public void setUserNumber(long UserNumber) {
        this.UserNumber = UserNumber;
    }

    public void setMedicineProducerID(String MedicineProducerID) {
        this.MedicineProducerID = MedicineProducerID;
    }

    public MedicineQuickReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // MedicineType is written before DrugStore here, while MedicineListReq writes it after
        // UserNumber; the constructor below follows this class's own order.
        dest.writeParcelable(this.Pager, flags);
        dest.writeString(this.Name);
        dest.writeInt(this.MedicineType);
        dest.writeParcelable(this.DrugStore, flags);
        dest.writeLong(this.UserNumber);
        dest.writeString(this.MedicineProducerID);
    }

    protected MedicineQuickReq(Parcel in) {
        this.Pager = in.readParcelable(DataPager.class.getClassLoader());
        this.Name = in.readString();
        this.MedicineType = in.readInt();
        this.DrugStore = in.readParcelable(DrugStoreData.class.getClassLoader());
        this.UserNumber = in.readLong();
        this.MedicineProducerID = in.readString();
    }

    public static final Creator<MedicineQuickReq> CREATOR = new Creator<MedicineQuickReq>() {
        @Override
        public MedicineQuickReq createFromParcel(Parcel source) {
            return new MedicineQuickReq(source);
        }

        @Override
        public MedicineQuickReq[] newArray(int size) {
            return new MedicineQuickReq[size];
        }
    };
}
