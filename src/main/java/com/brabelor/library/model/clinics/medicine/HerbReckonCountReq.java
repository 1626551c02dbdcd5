/*
 * Carries the day count, doses and time of use for a dose-count request across a Parcel. Callers
 * fill it with setters, and there are no getters. The two ints go first and then the string, and
 * the Parcel constructor reads them in that order.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks how many doses a herbal prescription needs for the days and usage given.
 */
public class HerbReckonCountReq implements Parcelable {

    private int UsageDay;
    /**
     * Following the pattern in HerbalMedicinePackageInfo, UsageDay 7 with UsageDayAgent 1 reads as
     * 7 days, 1 dose. Both stay 0 if never set and are sent as 0.
     */
    private int UsageDayAgent;
    private String UseTime;

    public void setUsageDay(int UsageDay) {
        this.UsageDay = UsageDay;
    }

    public void setUsageDayAgent(int UsageDayAgent) {
        this.UsageDayAgent = UsageDayAgent;
    }

    public void setUseTime(String UseTime) {
        this.UseTime = UseTime;
    }

    public HerbReckonCountReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.UsageDay);
        dest.writeInt(this.UsageDayAgent);
        dest.writeString(this.UseTime);
    }

    protected HerbReckonCountReq(Parcel in) {
        this.UsageDay = in.readInt();
        this.UsageDayAgent = in.readInt();
        this.UseTime = in.readString();
    }

    public static final Creator<HerbReckonCountReq> CREATOR = new Creator<HerbReckonCountReq>() {
        @Override
        public HerbReckonCountReq createFromParcel(Parcel source) {
            return new HerbReckonCountReq(source);
        }

        @Override
        public HerbReckonCountReq[] newArray(int size) {
            return new HerbReckonCountReq[size];
        }
    };
}
