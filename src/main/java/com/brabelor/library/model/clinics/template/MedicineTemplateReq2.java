/*
 * Identifies a template together with a user number and a drug store, set field by field and
 * passed as a Parcelable whose nested DrugStoreData is written with writeParcelable.
 */
package com.brabelor.library.model.clinics.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.drugstore.DrugStoreData;

/**
 * Names one medicine template of the doctor.
 */
public class MedicineTemplateReq2 implements Parcelable {

    /**
     * Only ID has a getter; UserNumber and DrugStore can be set here but are read back only from
     * the parcel.
     */
    private long ID;
    private long UserNumber;
    private DrugStoreData DrugStore;

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public void setUserNumber(long UserNumber) {
        this.UserNumber = UserNumber;
    }

    public void setDrugStore(DrugStoreData DrugStore) {
        this.DrugStore = DrugStore;
    }

    public MedicineTemplateReq2() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeLong(this.UserNumber);
        dest.writeParcelable(this.DrugStore, flags);
    }

    protected MedicineTemplateReq2(Parcel in) {
        this.ID = in.readLong();
        this.UserNumber = in.readLong();
        // readParcelable uses DrugStoreData's class loader to rebuild the nested store. A null
        // written in writeToParcel returns as null, so callers must allow for a missing store.
        this.DrugStore = in.readParcelable(DrugStoreData.class.getClassLoader());
    }

    public static final Creator<MedicineTemplateReq2> CREATOR = new Creator<MedicineTemplateReq2>() {
        @Override
        public MedicineTemplateReq2 createFromParcel(Parcel source) {
            return new MedicineTemplateReq2(source);
        }

        @Override
        public MedicineTemplateReq2[] newArray(int size) {
            return new MedicineTemplateReq2[size];
        }
    };
}
