/*
 * Holds the free-follow setting, with a getter and a setter for each field, so one instance can be
 * read and then edited in place. The three fields are parcelled in a fixed order: string, int,
 * int.
 */
package com.brabelor.library.model.clinics_free;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The free-follow setting: FreeType is one of ClinicsFreeType's values; for a time-limited free
 * follow, patients may send FreeNumber messages free within Expire days.
 */
public class ClinicsFreeConfigRes implements Parcelable {

    /**
     * A plain string with no check. Any value, null included, is stored and parcelled unchanged.
     */
    private String FreeType;
    private int FreeNumber;
    private int Expire;

    public String getFreeType() {
        return FreeType;
    }

    public void setFreeType(String FreeType) {
        this.FreeType = FreeType;
    }

    public int getFreeNumber() {
        return FreeNumber;
    }

    public void setFreeNumber(int FreeNumber) {
        this.FreeNumber = FreeNumber;
    }

    public int getExpire() {
        return Expire;
    }

    public void setExpire(int Expire) {
        this.Expire = Expire;
    }

    public ClinicsFreeConfigRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.FreeType);
        // FreeNumber and Expire are both ints written back to back, so swapping them on one side
        // alone would not fail. It would quietly exchange the two values, for example turning 10
        // messages within 7 days into 7 messages within 10 days.
        dest.writeInt(this.FreeNumber);
        dest.writeInt(this.Expire);
    }

    protected ClinicsFreeConfigRes(Parcel in) {
        this.FreeType = in.readString();
        this.FreeNumber = in.readInt();
        this.Expire = in.readInt();
    }

    public static final Creator<ClinicsFreeConfigRes> CREATOR = new Creator<ClinicsFreeConfigRes>() {
        @Override
        public ClinicsFreeConfigRes createFromParcel(Parcel source) {
            return new ClinicsFreeConfigRes(source);
        }

        @Override
        public ClinicsFreeConfigRes[] newArray(int size) {
            return new ClinicsFreeConfigRes[size];
        }
    };
}
