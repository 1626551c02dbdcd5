/*
 * Collects the parameters for a medicine template query: a date range, producer and user ids,
 * paging, a drug store, a keyword, a medicine type, a scope id and a flag for whether medicines
 * are loaded. It is parcelled with a field order of its own that differs from the declaration
 * order, and the Parcel constructor must follow that order exactly.
 */
package com.brabelor.library.model.clinics.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.drugstore.DrugStoreData;
import com.brabelor.library.model.common.DataPager;

public class MedicineTemplateReq implements Parcelable {
    private String BeginDate;
    private String EndDate;
    /**
     * Held as a long, so an unset producer id is parcelled as 0 rather than null.
     * SetMedicineTemplateReq keeps a field of the same name as a String.
     */
    private long MedicineProducerID;
    private long UserNumber;
    private DataPager Pager;
    private DrugStoreData DrugStore;
    private String KeyWord;
    /**
     * Parcelled as a single byte, since this class writes booleans as 1 or 0.
     */
    private boolean LoadMedicine;
    private int MedicineType;
    private String LicensedScopeID;

    public String getLicensedScopeID() {
        return LicensedScopeID;
    }

    public void setLicensedScopeID(String licensedScopeID) {
        LicensedScopeID = licensedScopeID;
    }

    public String getBeginDate() {
        return BeginDate;
    }

    public void setBeginDate(String beginDate) {
        BeginDate = beginDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public long getMedicineProducerID() {
        return MedicineProducerID;
    }

    public void setMedicineProducerID(long medicineProducerID) {
        MedicineProducerID = medicineProducerID;
    }

    public int getMedicineType() {
        return MedicineType;
    }

    public void setMedicineType(int medicineType) {
        MedicineType = medicineType;
    }

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        UserNumber = userNumber;
    }

    public boolean isLoadMedicine() {
        return LoadMedicine;
    }

    public void setLoadMedicine(boolean loadMedicine) {
        LoadMedicine = loadMedicine;
    }

    public DataPager getPager() {
        return Pager;
    }

    public void setPager(DataPager pager) {
        Pager = pager;
    }

    public String getKeyWord() {
        return KeyWord;
    }

    public void setKeyWord(String keyWord) {
        KeyWord = keyWord;
    }

    public DrugStoreData getDrugStore() {
        return DrugStore;
    }

    public void setDrugStore(DrugStoreData drugStore) {
        DrugStore = drugStore;
    }

    public MedicineTemplateReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing starts with Pager and ends with LicensedScopeID, unlike the declaration order. A
        // new field must be added at the matching position in both this method and the Parcel
        // constructor.
        dest.writeParcelable(this.Pager, flags);
        dest.writeString(this.KeyWord);
        dest.writeParcelable(this.DrugStore, flags);
        dest.writeLong(this.UserNumber);
        // true is written as byte 1 and false as byte 0. The reader treats any nonzero byte as
        // true.
        dest.writeByte(this.LoadMedicine ? (byte) 1 : (byte) 0);
        dest.writeInt(this.MedicineType);
        dest.writeString(this.BeginDate);
        dest.writeString(this.EndDate);
        dest.writeLong(this.MedicineProducerID);
        dest.writeString(this.LicensedScopeID);
    }

    protected MedicineTemplateReq(Parcel in) {
        // Pager and DrugStore are read with their own classes' loaders to resolve the class names
        // that writeParcelable recorded. A null written on the other side comes back as null.
        this.Pager = in.readParcelable(DataPager.class.getClassLoader());
        this.KeyWord = in.readString();
        this.DrugStore = in.readParcelable(DrugStoreData.class.getClassLoader());
        this.UserNumber = in.readLong();
        this.LoadMedicine = in.readByte() != 0;
        // An int written by writeInt must be read back here as an int. Reading it with any other
        // width would shift BeginDate and everything after it.
        this.MedicineType = in.readInt();
        this.BeginDate = in.readString();
        this.EndDate = in.readString();
        this.MedicineProducerID = in.readLong();
        this.LicensedScopeID = in.readString();
    }

    /**
     * Creator resolves to Parcelable.Creator because this class implements Parcelable. Android
     * reads this field by reflection to rebuild instances.
     */
    public static final Creator<MedicineTemplateReq> CREATOR = new Creator<MedicineTemplateReq>() {
        @Override
        public MedicineTemplateReq createFromParcel(Parcel source) {
            return new MedicineTemplateReq(source);
        }

        @Override
        public MedicineTemplateReq[] newArray(int size) {
            return new MedicineTemplateReq[size];
        }
    };
}
