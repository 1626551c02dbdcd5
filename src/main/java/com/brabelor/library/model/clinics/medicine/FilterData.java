/*
 * Holds one drug-list filter as a name and a value string, with getters only, and copies both
 * through a Parcel in name-then-value order.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One filter of the drug list: Name, and Value as a comma-separated list of choices.
 */
public class FilterData implements Parcelable {

    private String Name;
    /**
     * Stays one string here, and splitting it at commas is left to the reader; a null written here
     * comes back as null.
     */
    private String Value;

    public String getName() {
        return Name;
    }

    public String getValue() {
        return Value;
    }

    public FilterData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Name);
        dest.writeString(this.Value);
    }

    protected FilterData(Parcel in) {
        this.Name = in.readString();
        this.Value = in.readString();
    }

    public static final Creator<FilterData> CREATOR = new Creator<FilterData>() {
        @Override
        public FilterData createFromParcel(Parcel source) {
            return new FilterData(source);
        }

        @Override
        public FilterData[] newArray(int size) {
            return new FilterData[size];
        }
    };
}
