/*
 * Carries a single record ID as a request and passes it across Parcels as one long.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Names a health record (prescription) whose detail is asked for.
 */
public class MedicineDetailReq implements Parcelable {

    /**
     * This is a primitive long, so an instance made with the no-arg constructor and never given
     * setID sends 0.
     */
    private long ID;

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public MedicineDetailReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This single long is the whole Parcel layout, and the Parcel constructor reads it back
        // with readLong.
        dest.writeLong(this.ID);
    }

    protected MedicineDetailReq(Parcel in) {
        this.ID = in.readLong();
    }

    public static final Creator<MedicineDetailReq> CREATOR = new Creator<MedicineDetailReq>() {
        @Override
        public MedicineDetailReq createFromParcel(Parcel source) {
            return new MedicineDetailReq(source);
        }

        @Override
        public MedicineDetailReq[] newArray(int size) {
            return new MedicineDetailReq[size];
        }
    };
}
