/*
 * Holds a filter property that callers read through getters and pass between Android components as
 * a Parcelable, with writeToParcel and the Parcel constructor sharing the order ID, Name,
 * FilterName.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One property of the drug filter: its ID, name and the filter it opens.
 */
public class PropertyData implements Parcelable {

    private long ID;
    private String Name;
    private String FilterName;

    public long getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getFilterName() {
        return FilterName;
    }

    public PropertyData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeString(this.Name);
        dest.writeString(this.FilterName);
    }

    /**
     * Reads a long and then two strings, matching writeToParcel. Swapping Name and FilterName on
     * one side only would silently exchange their values, since both are strings.
     */
    protected PropertyData(Parcel in) {
        this.ID = in.readLong();
        this.Name = in.readString();
        this.FilterName = in.readString();
    }

    public static final Creator<PropertyData> CREATOR = new Creator<PropertyData>() {
        @Override
        public PropertyData createFromParcel(Parcel source) {
            return new PropertyData(source);
        }

        @Override
        public PropertyData[] newArray(int size) {
            return new PropertyData[size];
        }
    };
}
