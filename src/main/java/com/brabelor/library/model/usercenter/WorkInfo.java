/*
 * Holds one work entry of a user, or a unit found by a search, and can be passed between Android
 * components as a Parcel. Every field except ID has a setter, so ID is set in this class only by
 * the Parcel constructor. writeToParcel and the Parcel constructor share one field order: ID, the
 * four strings, then the current-work flag.
 */
package com.brabelor.library.model.usercenter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 工作经历 (or a unit found by a search, then only ID and Name are set).
 */
public class WorkInfo implements Parcelable {

    private long ID;
    private String Name;
    private String CompanyName;
    private String Department;
    private String Areas;
    private boolean IsNowWork;

    public long getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        this.CompanyName = companyName;
    }

    public String getDepartment() {
        return Department;
    }

    public void setDepartment(String department) {
        this.Department = department;
    }

    public String getAreas() {
        return Areas;
    }

    public void setAreas(String areas) {
        this.Areas = areas;
    }

    public boolean isNowWork() {
        return IsNowWork;
    }

    public void setNowWork(boolean isNowWork) {
        this.IsNowWork = isNowWork;
    }

    public WorkInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeString(this.Name);
        dest.writeString(this.CompanyName);
        dest.writeString(this.Department);
        dest.writeString(this.Areas);
        // The boolean is stored as a single byte, 1 for true and 0 for false, and the Parcel
        // constructor reads it back as the last value.
        dest.writeByte(this.IsNowWork ? (byte) 1 : (byte) 0);
    }

    protected WorkInfo(Parcel in) {
        this.ID = in.readLong();
        this.Name = in.readString();
        this.CompanyName = in.readString();
        this.Department = in.readString();
        this.Areas = in.readString();
        // Any non-zero byte reads as true, so the 1 written for true round-trips, and so does the
        // 0 written for false.
        this.IsNowWork = in.readByte() != 0;
    }

    public static final Creator<WorkInfo> CREATOR = new Creator<WorkInfo>() {
        @Override
        public WorkInfo createFromParcel(Parcel source) {
            return new WorkInfo(source);
        }

        @Override
        public WorkInfo[] newArray(int size) {
            return new WorkInfo[size];
        }
    };
}
