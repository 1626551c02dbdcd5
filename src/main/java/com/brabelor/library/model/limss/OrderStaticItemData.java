/*
 * Carries an order ID and its remaining amount across a Parcel. writeToParcel writes the string
 * and then the double, and the Parcel constructor reads them back in that order through CREATOR.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One order inside a payment statistics row: its ID and the money still to pay.
 */
public class OrderStaticItemData implements Parcelable {

    private String OrderID;
    private double PayMoney;

    public String getOrderID() {
        return OrderID;
    }

    public double getPayMoney() {
        return PayMoney;
    }

    public OrderStaticItemData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.OrderID);
        dest.writeDouble(this.PayMoney);
    }

    /**
     * Reads in the order writeToParcel wrote; swapping the two reads would misread the double's
     * bytes as string data.
     */
    protected OrderStaticItemData(Parcel in) {
        this.OrderID = in.readString();
        this.PayMoney = in.readDouble();
    }

    public static final Creator<OrderStaticItemData> CREATOR = new Creator<OrderStaticItemData>() {
        @Override
        public OrderStaticItemData createFromParcel(Parcel source) {
            return new OrderStaticItemData(source);
        }

        @Override
        public OrderStaticItemData[] newArray(int size) {
            return new OrderStaticItemData[size];
        }
    };
}
