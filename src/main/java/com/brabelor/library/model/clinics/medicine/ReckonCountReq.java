/*
 * Collects the usage of one medicine through setters and ships it as a Parcelable. writeToParcel
 * and the protected constructor handle the six fields in the same order, and CREATOR rebuilds
 * instances from that constructor.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks how many packs of a medicine the usage needs.
 */
public class ReckonCountReq implements Parcelable {

    private long MedicineID;
    private String Usage;
    private String Dosage;
    /**
     * DosageNumber is the only numeric usage field. Left unset it stays 0.0 and is sent as such,
     * just as an unset MedicineID goes out as 0 and unset strings as null.
     */
    private double DosageNumber;
    private String Frequency;
    private String UseTime;

    public void setMedicineID(long MedicineID) {
        this.MedicineID = MedicineID;
    }

    public void setUsage(String Usage) {
        this.Usage = Usage;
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

    public void setUseTime(String UseTime) {
        this.UseTime = UseTime;
    }

    public ReckonCountReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.MedicineID);
        dest.writeString(this.Usage);
        dest.writeString(this.Dosage);
        dest.writeDouble(this.DosageNumber);
        dest.writeString(this.Frequency);
        dest.writeString(this.UseTime);
    }

    /**
     * Reads a long, string, string, double, string and string, the order writeToParcel wrote; a
     * mismatch here would misread every later field.
     */
    protected ReckonCountReq(Parcel in) {
        this.MedicineID = in.readLong();
        this.Usage = in.readString();
        this.Dosage = in.readString();
        this.DosageNumber = in.readDouble();
        this.Frequency = in.readString();
        this.UseTime = in.readString();
    }

    public static final Creator<ReckonCountReq> CREATOR = new Creator<ReckonCountReq>() {
        @Override
        public ReckonCountReq createFromParcel(Parcel source) {
            return new ReckonCountReq(source);
        }

        @Override
        public ReckonCountReq[] newArray(int size) {
            return new ReckonCountReq[size];
        }
    };
}
