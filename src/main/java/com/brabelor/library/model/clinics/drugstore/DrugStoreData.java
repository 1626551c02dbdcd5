/*
 * Holds the chosen drug store, branch, choice mode and name, and moves them between Android
 * components as a Parcel. writeToParcel puts the two IDs first and then the two strings. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so both sides
 * must change together.
 */
package com.brabelor.library.model.clinics.drugstore;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The drug store a prescription or inspection is made for: the store, the branch (grid) and how it
 * was chosen (Mode, one of DrugStoreMode's types such as "系统推荐药房").
 */
public class DrugStoreData implements Parcelable {

    private long DrugStoreID;
    private long DrugStoreGridID;
    private String Mode;
    /**
     * Has no setter; in the code shown only the Parcel constructor assigns it.
     */
    private String Name;

    public long getDrugStoreID() {
        return DrugStoreID;
    }

    public void setDrugStoreID(long DrugStoreID) {
        this.DrugStoreID = DrugStoreID;
    }

    public long getDrugStoreGridID() {
        return DrugStoreGridID;
    }

    public void setDrugStoreGridID(long DrugStoreGridID) {
        this.DrugStoreGridID = DrugStoreGridID;
    }

    public String getMode() {
        return Mode;
    }

    public void setMode(String Mode) {
        this.Mode = Mode;
    }

    public String getName() {
        return Name;
    }

    public DrugStoreData() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.DrugStoreID);
        dest.writeLong(this.DrugStoreGridID);
        dest.writeString(this.Mode);
        dest.writeString(this.Name);
    }

    /**
     * Reads in the write order, longs first and then strings; a null string written by writeString
     * comes back as null.
     */
    protected DrugStoreData(Parcel in) {
        this.DrugStoreID = in.readLong();
        this.DrugStoreGridID = in.readLong();
        this.Mode = in.readString();
        this.Name = in.readString();
    }

    public static final Creator<DrugStoreData> CREATOR = new Creator<DrugStoreData>() {
        @Override
        public DrugStoreData createFromParcel(Parcel source) {
            return new DrugStoreData(source);
        }

        @Override
        public DrugStoreData[] newArray(int size) {
            return new DrugStoreData[size];
        }
    };
}
