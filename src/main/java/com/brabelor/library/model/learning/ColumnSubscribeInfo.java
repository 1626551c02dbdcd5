/*
 * Holds a column's ID and name, which only its constructors set, and carries both through a
 * Parcel.
 */
package com.brabelor.library.model.learning;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A column of articles the user can subscribe to.
 */
public class ColumnSubscribeInfo implements Parcelable {

    private long ColumnID;
    private String ColumnName;

    public long getColumnID() {
        return ColumnID;
    }

    public String getColumnName() {
        return ColumnName;
    }

    public ColumnSubscribeInfo() {
    }

    /**
     * Outside parceling, this is the only way in this class to give a column values. The
     * no-argument constructor leaves the ID 0 and the name null.
     */
    public ColumnSubscribeInfo(long columnID, String columnName) {
        ColumnID = columnID;
        ColumnName = columnName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ID first and then the name, matching the read order in the Parcel
        // constructor.
        dest.writeLong(this.ColumnID);
        dest.writeString(this.ColumnName);
    }

    protected ColumnSubscribeInfo(Parcel in) {
        this.ColumnID = in.readLong();
        this.ColumnName = in.readString();
    }

    public static final Creator<ColumnSubscribeInfo> CREATOR = new Creator<ColumnSubscribeInfo>() {
        @Override
        public ColumnSubscribeInfo createFromParcel(Parcel source) {
            return new ColumnSubscribeInfo(source);
        }

        @Override
        public ColumnSubscribeInfo[] newArray(int size) {
            return new ColumnSubscribeInfo[size];
        }
    };
}
