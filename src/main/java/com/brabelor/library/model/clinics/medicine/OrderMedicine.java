/*
 * Describes a medicine sent to a patient together with how it is to be taken. Callers read it
 * through getters, and it is carried across Android components as a Parcelable. writeToParcel and
 * the protected constructor walk the fifteen fields in one fixed sequence, and CREATOR uses that
 * constructor to rebuild instances, so both sides must change together. Price and most usage
 * values are kept as strings, so any arithmetic on them needs parsing by the caller.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A medicine of an order pushed to a patient, with its usage.
 */
public class OrderMedicine implements Parcelable {

    private long MedicineID;
    private String Name;
    private String FaceImage;
    private String Norms;
    private String Unit;
    private String Price;
    private String Dosage;
    /**
     * DosageNumber is the only numeric dose field; Dosage beside it is kept as text.
     */
    private double DosageNumber;
    private String Frequency;
    private String Usage;
    private String UseTime;
    /**
     * UseTime, UseTimeValue and UseTimeUnit are three separate strings, and nothing in this class
     * combines or validates them.
     */
    private String UseTimeValue;
    private String UseTimeUnit;
    /**
     * Quantity is an int, so the parcel stores it with writeInt and it cannot hold a fractional
     * count.
     */
    private int Quantity;
    private String Remark;

    public long getMedicineID() {
        return MedicineID;
    }

    public String getName() {
        return Name;
    }

    public String getFaceImage() {
        return FaceImage;
    }

    public String getNorms() {
        return Norms;
    }

    public String getUnit() {
        return Unit;
    }

    public String getPrice() {
        return Price;
    }

    public String getDosage() {
        return Dosage;
    }

    public double getDosageNumber() {
        return DosageNumber;
    }

    public String getFrequency() {
        return Frequency;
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

    public OrderMedicine() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.MedicineID);
        dest.writeString(this.Name);
        dest.writeString(this.FaceImage);
        dest.writeString(this.Norms);
        dest.writeString(this.Unit);
        dest.writeString(this.Price);
        dest.writeString(this.Dosage);
        dest.writeDouble(this.DosageNumber);
        dest.writeString(this.Frequency);
        dest.writeString(this.Usage);
        dest.writeString(this.UseTime);
        dest.writeString(this.UseTimeValue);
        dest.writeString(this.UseTimeUnit);
        dest.writeInt(this.Quantity);
        dest.writeString(this.Remark);
    }

    /**
     * Must mirror writeToParcel read for read: a long, six strings, a double, five strings, an int
     * and a string. Reading a double where a string was written, for example, desynchronises every
     * later field.
     */
    protected OrderMedicine(Parcel in) {
        this.MedicineID = in.readLong();
        this.Name = in.readString();
        this.FaceImage = in.readString();
        this.Norms = in.readString();
        this.Unit = in.readString();
        this.Price = in.readString();
        this.Dosage = in.readString();
        this.DosageNumber = in.readDouble();
        this.Frequency = in.readString();
        this.Usage = in.readString();
        this.UseTime = in.readString();
        this.UseTimeValue = in.readString();
        this.UseTimeUnit = in.readString();
        this.Quantity = in.readInt();
        this.Remark = in.readString();
    }

    public static final Creator<OrderMedicine> CREATOR = new Creator<OrderMedicine>() {
        @Override
        public OrderMedicine createFromParcel(Parcel source) {
            return new OrderMedicine(source);
        }

        @Override
        public OrderMedicine[] newArray(int size) {
            return new OrderMedicine[size];
        }
    };
}
