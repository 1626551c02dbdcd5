/*
 * Holds a default time as a string and a delay count as an int. DefaultTime can be replaced
 * through setDefaultTime, while MaxDelayCount arrives only through deserialization. The Parcel
 * methods move DefaultTime and then MaxDelayCount in that order.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * When delayed consultations move to by default, and how often any of its patients has already been
 * moved (MaxDelayCount).
 */
public class ClinicsNextTimeInfo implements Parcelable {

    private String DefaultTime;
    private int MaxDelayCount;

    public String getDefaultTime() {
        return DefaultTime;
    }

    /**
     * Only this field has a setter, so a caller can change the default time locally without
     * touching the count. The change goes out with the next writeToParcel.
     */
    public void setDefaultTime(String DefaultTime) {
        this.DefaultTime = DefaultTime;
    }

    public int getMaxDelayCount() {
        return MaxDelayCount;
    }

    public ClinicsNextTimeInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.DefaultTime);
        dest.writeInt(this.MaxDelayCount);
    }

    protected ClinicsNextTimeInfo(Parcel in) {
        this.DefaultTime = in.readString();
        this.MaxDelayCount = in.readInt();
    }

    public static final Creator<ClinicsNextTimeInfo> CREATOR = new Creator<ClinicsNextTimeInfo>() {
        @Override
        public ClinicsNextTimeInfo createFromParcel(Parcel source) {
            return new ClinicsNextTimeInfo(source);
        }

        @Override
        public ClinicsNextTimeInfo[] newArray(int size) {
            return new ClinicsNextTimeInfo[size];
        }
    };
}
