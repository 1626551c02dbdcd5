/*
 * Holds a producer's ID, name and producer type with getters and setters, and carries the three
 * fields across Parcels in the order ID, Name, ProducerType.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A producer of herbal medicines; ProducerType is "饮片" or "颗粒".
 */
public class MedicineProducerInfo implements Parcelable {

    private long ID;
    private String Name;
    /**
     * This is a plain string with no check, so any text, including null, is stored and parcelled
     * as set.
     */
    private String ProducerType;

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getProducerType() {
        return ProducerType;
    }

    public void setProducerType(String ProducerType) {
        this.ProducerType = ProducerType;
    }

    public MedicineProducerInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor's readLong and then two readString calls mirror this order. Swapping
        // Name and ProducerType on one side would not fail; it would silently exchange their
        // values.
        dest.writeLong(this.ID);
        dest.writeString(this.Name);
        dest.writeString(this.ProducerType);
    }

    protected MedicineProducerInfo(Parcel in) {
        this.ID = in.readLong();
        this.Name = in.readString();
        this.ProducerType = in.readString();
    }

    public static final Creator<MedicineProducerInfo> CREATOR = new Creator<MedicineProducerInfo>() {
        @Override
        public MedicineProducerInfo createFromParcel(Parcel source) {
            return new MedicineProducerInfo(source);
        }

        @Override
        public MedicineProducerInfo[] newArray(int size) {
            return new MedicineProducerInfo[size];
        }
    };
}
