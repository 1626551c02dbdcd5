/*
 * Pairs two strings, Key and Value, as a mutable Parcelable. writeToParcel writes Key before
 * Value, and the protected Parcel constructor reads them in the same order.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One choice of a usage list: Key is the text shown and stored (for example "qd"), Value its
 * explanation (for example "每日一次").
 */
public class UsageInfo implements Parcelable {

    /**
     * Nothing here checks that a key is non-null or unique within a list.
     */
    private String Key;
    private String Value;

    public String getKey() {
        return Key;
    }

    public void setKey(String Key) {
        this.Key = Key;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }

    public UsageInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Swapping these two writes without swapping the reads would exchange Key and Value after
        // a round trip.
        dest.writeString(this.Key);
        dest.writeString(this.Value);
    }

    protected UsageInfo(Parcel in) {
        this.Key = in.readString();
        this.Value = in.readString();
    }

    public static final Creator<UsageInfo> CREATOR = new Creator<UsageInfo>() {
        @Override
        public UsageInfo createFromParcel(Parcel source) {
            return new UsageInfo(source);
        }

        @Override
        public UsageInfo[] newArray(int size) {
            return new UsageInfo[size];
        }
    };
}
