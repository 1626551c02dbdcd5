/*
 * Carries a salesman's name and mobile number through a Parcel; with getters only, just the Parcel
 * constructor assigns them within this class.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The salesman of an inspection order.
 */
public class SellManData implements Parcelable {

    private String TrueName;
    /**
     * Phone number kept as text, so leading zeros and signs are kept.
     */
    private String MobileNumber;

    public String getTrueName() {
        return TrueName;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public SellManData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.TrueName);
        dest.writeString(this.MobileNumber);
    }

    /**
     * Reads name then number, the order writeToParcel used; swapping them would exchange the two
     * values without any error.
     */
    protected SellManData(Parcel in) {
        this.TrueName = in.readString();
        this.MobileNumber = in.readString();
    }

    public static final Creator<SellManData> CREATOR = new Creator<SellManData>() {
        @Override
        public SellManData createFromParcel(Parcel source) {
            return new SellManData(source);
        }

        @Override
        public SellManData[] newArray(int size) {
            return new SellManData[size];
        }
    };
}
