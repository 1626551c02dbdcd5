/*
 * Holds a payment's fee, state and type as a read-only Parcelable. writeToParcel writes the double
 * fee and then two strings, and the Parcel constructor reads them in that order.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The payment of a health record order: its fee, state ("待付款"...) and pay type.
 */
public class PayDataInfo implements Parcelable {

    /**
     * Written with writeDouble and read with readDouble, so the exact value comes back after the
     * round trip.
     */
    private double PayFee;
    /**
     * PayState and PayType are free strings; nothing here limits them to a fixed set.
     */
    private String PayState;
    private String PayType;

    public double getPayFee() {
        return PayFee;
    }

    public String getPayState() {
        return PayState;
    }

    public String getPayType() {
        return PayType;
    }

    public PayDataInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.PayFee);
        dest.writeString(this.PayState);
        dest.writeString(this.PayType);
    }

    protected PayDataInfo(Parcel in) {
        this.PayFee = in.readDouble();
        this.PayState = in.readString();
        this.PayType = in.readString();
    }

    public static final Creator<PayDataInfo> CREATOR = new Creator<PayDataInfo>() {
        @Override
        public PayDataInfo createFromParcel(Parcel source) {
            return new PayDataInfo(source);
        }

        @Override
        public PayDataInfo[] newArray(int size) {
            return new PayDataInfo[size];
        }
    };
}
