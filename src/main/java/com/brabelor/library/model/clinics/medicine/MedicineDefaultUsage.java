/*
 * Holds a medicine's default usage (dosage, frequency, use time, quantity and remark) and carries
 * it across Android Parcels. The class has getters only. A bare new instance holds null strings,
 * 0.0 and 0, and in this class only the Parcel constructor assigns the fields, reading them back
 * in the exact order writeToParcel wrote them.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The usage a medicine comes with, used where the doctor has set none.
 */
public class MedicineDefaultUsage implements Parcelable {

    private String Dosage;
    private double DosageNumber;
    private String Frequency;
    private String FrequencyEn;
    private String Usage;
    private String UseTime;
    private String UseTimeValue;
    private String UseTimeUnit;
    private int Quantity;
    private String Remark;

    public String getDosage() {
        return Dosage;
    }

    public double getDosageNumber() {
        return DosageNumber;
    }

    public String getFrequency() {
        return Frequency;
    }

    public String getFrequencyEn() {
        return FrequencyEn;
    }

    public String getUsage() {
        return Usage;
    }

    public String getUseTime() {
        return UseTime;
    }

    public String getUseTimeValue() {
        return UseTimeValue;
    }

    public String getUseTimeUnit() {
        return UseTimeUnit;
    }

    public int getQuantity() {
        return Quantity;
    }

    public String getRemark() {
        return Remark;
    }

    public MedicineDefaultUsage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the Parcel layout. The Parcel constructor must read the same types
     * in the same order, or every later field comes from the wrong bytes. For example, swapping
     * DosageNumber and Frequency would make the reader take string data as a double.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Dosage);
        dest.writeDouble(this.DosageNumber);
        dest.writeString(this.Frequency);
        dest.writeString(this.FrequencyEn);
        dest.writeString(this.Usage);
        dest.writeString(this.UseTime);
        dest.writeString(this.UseTimeValue);
        dest.writeString(this.UseTimeUnit);
        dest.writeInt(this.Quantity);
        dest.writeString(this.Remark);
    }

    /**
     * Rebuilds an instance field by field in write order and is the path CREATOR.createFromParcel
     * uses.
     */
    protected MedicineDefaultUsage(Parcel in) {
        this.Dosage = in.readString();
        this.DosageNumber = in.readDouble();
        this.Frequency = in.readString();
        this.FrequencyEn = in.readString();
        this.Usage = in.readString();
        this.UseTime = in.readString();
        this.UseTimeValue = in.readString();
        this.UseTimeUnit = in.readString();
        this.Quantity = in.readInt();
        this.Remark = in.readString();
    }

    /**
     * Android uses this factory to rebuild instances and arrays from a Parcel; newArray returns an
     * array of the requested size whose slots are all null.
     */
    public static final Creator<MedicineDefaultUsage> CREATOR = new Creator<MedicineDefaultUsage>() {
        @Override
        public MedicineDefaultUsage createFromParcel(Parcel source) {
            return new MedicineDefaultUsage(source);
        }

        @Override
        public MedicineDefaultUsage[] newArray(int size) {
            return new MedicineDefaultUsage[size];
        }
    };
}
