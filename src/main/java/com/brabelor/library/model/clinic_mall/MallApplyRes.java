/*
 * Holds the single Status string returned for a mall application and parcels it as one string.
 */
package com.brabelor.library.model.clinic_mall;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Summary:申请商城返回参数类
 */
public class MallApplyRes implements Parcelable {

    /**
     * Status :
     */

    private String Status;//状态

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only value written, so the Parcel constructor must read exactly one string.
        dest.writeString(this.Status);
    }

    /**
     * Status stays null until it is set or read from a Parcel.
     */
    public MallApplyRes() {
    }

    protected MallApplyRes(Parcel in) {
        this.Status = in.readString();
    }

    /**
     * Used by the platform to rebuild a response through the protected constructor.
     */
    public static final Parcelable.Creator<MallApplyRes> CREATOR = new Parcelable.Creator<MallApplyRes>() {
        @Override
        public MallApplyRes createFromParcel(Parcel source) {
            return new MallApplyRes(source);
        }

        @Override
        public MallApplyRes[] newArray(int size) {
            return new MallApplyRes[size];
        }
    };
}
