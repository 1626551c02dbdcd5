/*
 * Describes one inspection project by its ID, name, image, price, test time and abnormal flag, and
 * carries it through a Parcel. Price and abnormal flag stay as text, and turning them into numbers
 * or booleans is left to callers.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One inspection project. RetailPrice is the price text the server sends (for example "12.5");
 * callers add prices up with StringUtils.SafeDouble. ReportAbnormal is "true" when the project's
 * report has an abnormal result.
 */
public class ProjectData implements Parcelable {

    private long ID;
    private String Name;
    private String FaceImage;
    /**
     * Price kept as a string, so adding prices needs parsing first; for example "12.5" and "7.5"
     * give 20.0 once parsed.
     */
    private String RetailPrice;
    private String TestTime;
    /**
     * Kept as a string, so callers compare text; for example "true".equals(getReportAbnormal())
     * also copes with null.
     */
    private String ReportAbnormal;

    public long getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getFaceImage() {
        return FaceImage;
    }

    public String getRetailPrice() {
        return RetailPrice;
    }

    public String getTestTime() {
        return TestTime;
    }

    public String getReportAbnormal() {
        return ReportAbnormal;
    }

    public ProjectData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The long ID goes first, so the constructor must call readLong before the five string
        // reads to stay aligned.
        dest.writeLong(this.ID);
        dest.writeString(this.Name);
        dest.writeString(this.FaceImage);
        dest.writeString(this.RetailPrice);
        dest.writeString(this.TestTime);
        dest.writeString(this.ReportAbnormal);
    }

    protected ProjectData(Parcel in) {
        this.ID = in.readLong();
        this.Name = in.readString();
        this.FaceImage = in.readString();
        this.RetailPrice = in.readString();
        this.TestTime = in.readString();
        this.ReportAbnormal = in.readString();
    }

    public static final Creator<ProjectData> CREATOR = new Creator<ProjectData>() {
        @Override
        public ProjectData createFromParcel(Parcel source) {
            return new ProjectData(source);
        }

        @Override
        public ProjectData[] newArray(int size) {
            return new ProjectData[size];
        }
    };
}
