/*
 * Builds one template entry from setters and ships it as a Parcelable. writeToParcel and the
 * protected constructor walk the ten fields in one order, and CREATOR rebuilds entries through
 * that constructor, so a field added on one side must be added at the same position on the other.
 */
package com.brabelor.library.model.clinics.template;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One medicine of a saved template, with its usage.
 */
public class MedicineTemplateMedicineInfo implements Parcelable {

    private long MedicineID;
    /**
     * MedicineType is a plain int code, and this class does not check its range.
     */
    private int MedicineType;
    private String Dosage;
    /**
     * DosageNumber and Quantity are numbers, while Dosage, Frequency, Usage, UseTime and Unit are
     * free strings, so the numeric and textual parts of a dose are set separately.
     */
    private double DosageNumber;
    private String Frequency;
    private String Usage;
    private String UseTime;
    private String Unit;
    private int Quantity;
    private String Remark;

    public void setMedicineID(long MedicineID) {
        this.MedicineID = MedicineID;
    }

    public void setMedicineType(int MedicineType) {
        this.MedicineType = MedicineType;
    }

    public void setDosage(String Dosage) {
        this.Dosage = Dosage;
    }

    public void setDosageNumber(double DosageNumber) {
        this.DosageNumber = DosageNumber;
    }

    public void setFrequency(String Frequency) {
        this.Frequency = Frequency;
    }

    public void setUsage(String Usage) {
        this.Usage = Usage;
    }

    public void setUseTime(String UseTime) {
        this.UseTime = UseTime;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }

    public void setQuantity(int Quantity) {
        this.Quantity = Quantity;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public MedicineTemplateMedicineInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.MedicineID);
        dest.writeInt(this.MedicineType);
        dest.writeString(this.Dosage);
        dest.writeDouble(this.DosageNumber);
        dest.writeString(this.Frequency);
        dest.writeString(this.Usage);
        dest.writeString(this.UseTime);
        dest.writeString(this.Unit);
        dest.writeInt(this.Quantity);
        dest.writeString(this.Remark);
    }

    /**
     * Reads a long, an int, a string, a double, four strings, an int and a string, mirroring
     * writeToParcel. Both ints and both sides must move together when a field is added.
     */
    protected MedicineTemplateMedicineInfo(Parcel in) {
        this.MedicineID = in.readLong();
        this.MedicineType = in.readInt();
        this.Dosage = in.readString();
        this.DosageNumber = in.readDouble();
        this.Frequency = in.readString();
        this.Usage = in.readString();
        this.UseTime = in.readString();
        this.Unit = in.readString();
        this.Quantity = in.readInt();
        this.Remark = in.readString();
    }

    public static final Creator<MedicineTemplateMedicineInfo> CREATOR = new Creator<MedicineTemplateMedicineInfo>() {
        @Override
        public MedicineTemplateMedicineInfo createFromParcel(Parcel source) {
            return new MedicineTemplateMedicineInfo(source);
        }

        @Override
        public MedicineTemplateMedicineInfo[] newArray(int size) {
            return new MedicineTemplateMedicineInfo[size];
        }
    };
}
