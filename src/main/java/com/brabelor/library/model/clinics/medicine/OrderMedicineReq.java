/*
 * Carries one prescribed medicine's identity and usage as a Parcelable. It has no accessors, so
 * its fields are reached only through the Parcel constructor or Gson, and writeToParcel and the
 * Parcel constructor share one field order.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A medicine of a remote prescription as it is sent. MedicineDataHelper fills it from a
 * MedicineData through Gson, field by field of the same name, so the names follow MedicineData (ID
 * is the medicine's).
 */
public class OrderMedicineReq implements Parcelable {

    /**
     * Gson matches by field name by default, so renaming ID or any other field here drops that
     * value from the copy unless MedicineData changes too.
     */
    private long ID;
    private String Name;
    private String Unit;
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

    public OrderMedicineReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeString(this.Name);
        dest.writeString(this.Unit);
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
     * Reads a long, three strings, a double, six strings, an int and a string, the order
     * writeToParcel used; a mismatch misreads every later field.
     */
    protected OrderMedicineReq(Parcel in) {
        this.ID = in.readLong();
        this.Name = in.readString();
        this.Unit = in.readString();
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

    public static final Creator<OrderMedicineReq> CREATOR = new Creator<OrderMedicineReq>() {
        @Override
        public OrderMedicineReq createFromParcel(Parcel source) {
            return new OrderMedicineReq(source);
        }

        @Override
        public OrderMedicineReq[] newArray(int size) {
            return new OrderMedicineReq[size];
        }
    };
}
