/*
 * Holds a mall as four read-only values that arrive only through deserialization, since the class
 * has only getters. writeToParcel and the Parcel constructor handle them in the fixed order ID,
 * Name, Address, DrugStoreGridID. Several request and response classes here embed it as a nested
 * Parcelable to say which mall they mean.
 */
package com.brabelor.library.model.clinic_mall;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A prescription mall: its ID, name, address and the drug store grid it sells from.
 */
public class MallData implements Parcelable {

    private long ID;
    private String Name;
    private String Address;
    private long DrugStoreGridID;

    public long getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getAddress() {
        return Address;
    }

    public long getDrugStoreGridID() {
        return DrugStoreGridID;
    }

    public MallData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reads must follow this same order and these types: a long, two strings, then a long.
        // Swapping Name and Address on one side alone would silently exchange their values.
        dest.writeLong(this.ID);
        dest.writeString(this.Name);
        dest.writeString(this.Address);
        dest.writeLong(this.DrugStoreGridID);
    }

    protected MallData(Parcel in) {
        this.ID = in.readLong();
        this.Name = in.readString();
        this.Address = in.readString();
        this.DrugStoreGridID = in.readLong();
    }

    public static final Creator<MallData> CREATOR = new Creator<MallData>() {
        @Override
        public MallData createFromParcel(Parcel source) {
            return new MallData(source);
        }

        @Override
        public MallData[] newArray(int size) {
            return new MallData[size];
        }
    };
}
