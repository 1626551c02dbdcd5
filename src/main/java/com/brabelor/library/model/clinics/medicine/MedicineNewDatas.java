/*
 * Groups medicines under one general name, with an ID and a dosage number, where each grouped
 * entry is a MedicineNewInfo, and makes the group Parcelable. The four fields are written and read
 * in the order ID, dosage, name, list, and both sides must keep that order.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MedicineNewDatas implements Parcelable{

    private long ID;
    private double DosageNumber;
    private String GeneralName;
    private List<MedicineNewInfo> Medicines;

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public double getDosageNumber() {
        return DosageNumber;
    }

    public void setDosageNumber(double DosageNumber) {
        this.DosageNumber = DosageNumber;
    }

    public String getGeneralName() {
        return GeneralName;
    }

    public void setGeneralName(String GeneralName) {
        this.GeneralName = GeneralName;
    }

    public List<MedicineNewInfo> getMedicines() {
        return Medicines;
    }

    public void setMedicines(List<MedicineNewInfo> Medicines) {
        this.Medicines = Medicines;
    }

    public MedicineNewDatas() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        // DosageNumber is a double, so it must be read with readDouble; reading it as another type
        // would shift every later field.
        dest.writeDouble(this.DosageNumber);
        dest.writeString(this.GeneralName);
        dest.writeList(this.Medicines);
    }

    protected MedicineNewDatas(Parcel in) {
        this.ID = in.readLong();
        this.DosageNumber = in.readDouble();
        this.GeneralName = in.readString();
        // A new list is created and then filled by readList, which loads each element with
        // MedicineNewInfo's class loader, so the field is non-null after unparcelling.
        this.Medicines = new ArrayList<MedicineNewInfo>();
        in.readList(this.Medicines, MedicineNewInfo.class.getClassLoader());
    }

    public static final Creator<MedicineNewDatas> CREATOR = new Creator<MedicineNewDatas>() {
        @Override
        public MedicineNewDatas createFromParcel(Parcel source) {
            return new MedicineNewDatas(source);
        }

        @Override
        public MedicineNewDatas[] newArray(int size) {
            return new MedicineNewDatas[size];
        }
    };
}
