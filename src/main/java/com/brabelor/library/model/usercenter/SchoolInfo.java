/*
 * Holds one education entry of a user, or a school returned by a search, and can be passed between
 * Android components as a Parcel. Every field has a getter, but only the five entry details have
 * setters, so within this class ID and Name get values only from the Parcel constructor.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order,
 * because a Parcel stores values without their names.
 */
package com.brabelor.library.model.usercenter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 教育经历 (or a school found by a search, then only Name is set).
 */
public class SchoolInfo implements Parcelable {

    private long ID;
    private String Name;
    private String SchoolName;
    private String Areas;
    private String GraduationYear;
    private String Major;
    private String Degrees;

    public long getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        this.SchoolName = schoolName;
    }

    public String getAreas() {
        return Areas;
    }

    public void setAreas(String areas) {
        this.Areas = areas;
    }

    public String getGraduationYear() {
        return GraduationYear;
    }

    public void setGraduationYear(String graduationYear) {
        this.GraduationYear = graduationYear;
    }

    public String getMajor() {
        return Major;
    }

    public void setMajor(String major) {
        this.Major = major;
    }

    public String getDegrees() {
        return Degrees;
    }

    public void setDegrees(String degrees) {
        this.Degrees = degrees;
    }

    public SchoolInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: ID as a long, then the six strings Name, SchoolName,
        // Areas, GraduationYear, Major and Degrees. A null string is written and read back as
        // null.
        dest.writeLong(this.ID);
        dest.writeString(this.Name);
        dest.writeString(this.SchoolName);
        dest.writeString(this.Areas);
        dest.writeString(this.GraduationYear);
        dest.writeString(this.Major);
        dest.writeString(this.Degrees);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. Adding, removing or moving a field
     * in only one of the two methods shifts every value after it.
     */
    protected SchoolInfo(Parcel in) {
        this.ID = in.readLong();
        this.Name = in.readString();
        this.SchoolName = in.readString();
        this.Areas = in.readString();
        this.GraduationYear = in.readString();
        this.Major = in.readString();
        this.Degrees = in.readString();
    }

    public static final Creator<SchoolInfo> CREATOR = new Creator<SchoolInfo>() {
        @Override
        public SchoolInfo createFromParcel(Parcel source) {
            return new SchoolInfo(source);
        }

        @Override
        public SchoolInfo[] newArray(int size) {
            return new SchoolInfo[size];
        }
    };
}
