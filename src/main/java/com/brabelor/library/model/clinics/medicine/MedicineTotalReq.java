/*
 * Carries a medicine-count query between Android components as a Parcelable: callers fill it
 * through the setters, and the Parcel constructor restores the fields in the exact order
 * writeToParcel wrote them.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Query of how often a medicine was prescribed in a period. LoadData tells the list to load at
 * once.
 */
public class MedicineTotalReq implements Parcelable {

    private long MedicineID;
    private String MedicineGeneralName;
    private String BeginDate;
    private String EndDate;
    private boolean LoadData;

    public void setMedicineID(long MedicineID) {
        this.MedicineID = MedicineID;
    }

    public void setMedicineGeneralName(String MedicineGeneralName) {
        this.MedicineGeneralName = MedicineGeneralName;
    }

    public void setBeginDate(String BeginDate) {
        this.BeginDate = BeginDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public boolean isLoadData() {
        return LoadData;
    }

    public MedicineTotalReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.MedicineID);
        dest.writeString(this.MedicineGeneralName);
        dest.writeString(this.BeginDate);
        dest.writeString(this.EndDate);
        // The flag is stored as one byte, 1 for true and 0 for false, and the constructor below
        // reads any nonzero byte back as true.
        dest.writeByte(this.LoadData ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the same order and types as writeToParcel: a long, three strings, then a byte.
     * Adding or reordering a field on one side only shifts every later read and yields wrong
     * values.
     */
    protected MedicineTotalReq(Parcel in) {
        this.MedicineID = in.readLong();
        this.MedicineGeneralName = in.readString();
        this.BeginDate = in.readString();
        this.EndDate = in.readString();
        this.LoadData = in.readByte() != 0;
    }

    public static final Creator<MedicineTotalReq> CREATOR = new Creator<MedicineTotalReq>() {
        @Override
        public MedicineTotalReq createFromParcel(Parcel source) {
            return new MedicineTotalReq(source);
        }

        @Override
        public MedicineTotalReq[] newArray(int size) {
            return new MedicineTotalReq[size];
        }
    };
}
