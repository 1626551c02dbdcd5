/*
 * Collects a paged medicine query (pager, name, classify IDs, use type, drug store, user number,
 * medicine type, producer ID) and carries it across Parcels. It exposes setters only, so the
 * caller fills it and the values leave through its Parcel layout. The nested DataPager and
 * DrugStoreData objects travel as Parcelables, and their class loaders are passed when they are
 * read back.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.drugstore.DrugStoreData;
import com.brabelor.library.model.common.DataPager;

/**
 * Paged query of the medicines of a drug store, by name, classify, use type and type (1 herbal).
 */
public class MedicineListReq implements Parcelable {

    /**
     * These nested Parcelables may be null, since writeParcelable and readParcelable carry null
     * through.
     */
    private DataPager Pager;
    private String Name;
    private String ClassifyIDs;
    private String UseType;
    private DrugStoreData DrugStore;
    private long UserNumber;
    /**
     * This stays 0 when setMedicineType is never called, which differs from the herbal value 1.
     */
    private int MedicineType;
    /**
     * The producer ID is a string here, while MedicineNewInfo keeps it as a long, so a value from
     * MedicineNewInfo.getMedicineProducerID must be turned into text before setMedicineProducerID.
     */
    private String MedicineProducerID;

    public void setPager(DataPager Pager) {
        this.Pager = Pager;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setClassifyIDs(String ClassifyIDs) {
        this.ClassifyIDs = ClassifyIDs;
    }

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

    public MedicineListReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable writes each nested object's class name before its content. The
        // constructor reads it with the matching class loader, and the primitive and string fields
        // around it keep their positions.
        dest.writeParcelable(this.Pager, flags);
        dest.writeString(this.Name);
        dest.writeString(this.ClassifyIDs);
        dest.writeString(this.UseType);
        dest.writeParcelable(this.DrugStore, flags);
        dest.writeLong(this.UserNumber);
        dest.writeInt(this.MedicineType);
        dest.writeString(this.MedicineProducerID);
    }

    protected MedicineListReq(Parcel in) {
        // Each nested type's class loader lets the Parcel find that class when it recreates the
        // object.
        this.Pager = in.readParcelable(DataPager.class.getClassLoader());
        this.Name = in.readString();
        this.ClassifyIDs = in.readString();
        this.UseType = in.readString();
        this.DrugStore = in.readParcelable(DrugStoreData.class.getClassLoader());
        this.UserNumber = in.readLong();
        this.MedicineType = in.readInt();
        this.MedicineProducerID = in.readString();
    }

    public static final Creator<MedicineListReq> CREATOR = new Creator<MedicineListReq>() {
        @Override
        public MedicineListReq createFromParcel(Parcel source) {
            return new MedicineListReq(source);
        }

        @Override
        public MedicineListReq[] newArray(int size) {
            return new MedicineListReq[size];
        }
    };
}
