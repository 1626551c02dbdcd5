/*
 * Describes an order to pay with its OrderPayType, order ID and price. The three-argument
 * constructor fixes these values, getters read them, and the object is carried in a Parcel.
 */
package com.brabelor.library.model.usercenter;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.enums.OrderPayType;

/**
 * An order to pay in the app: its type, ID and price.
 */
public class AppPayParams implements Parcelable {

    private OrderPayType PayType;
    private long OrderID;
    /**
     * Price is a double and is written to the Parcel as a full 64-bit double.
     */
    private double Price;

    public OrderPayType getPayType() {
        return PayType;
    }

    public long getOrderID() {
        return OrderID;
    }

    public double getPrice() {
        return Price;
    }

    public AppPayParams() {
    }

    public AppPayParams(OrderPayType payType, long orderID, double price) {
        PayType = payType;
        OrderID = orderID;
        Price = price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The enum is written as its ordinal, with -1 standing for a null PayType; for example,
        // the third constant is written as 2.
        dest.writeInt(this.PayType == null ? -1 : this.PayType.ordinal());
        dest.writeLong(this.OrderID);
        dest.writeDouble(this.Price);
    }

    protected AppPayParams(Parcel in) {
        int tmpPayType = in.readInt();
        // values()[n] turns the ordinal back into a constant, so OrderPayType must list its
        // constants in the same order on both sides. A reordered enum would map to a different
        // type, and an ordinal past the end throws ArrayIndexOutOfBoundsException.
        this.PayType = tmpPayType == -1 ? null : OrderPayType.values()[tmpPayType];
        this.OrderID = in.readLong();
        this.Price = in.readDouble();
    }

    public static final Creator<AppPayParams> CREATOR = new Creator<AppPayParams>() {
        @Override
        public AppPayParams createFromParcel(Parcel source) {
            return new AppPayParams(source);
        }

        @Override
        public AppPayParams[] newArray(int size) {
            return new AppPayParams[size];
        }
    };
}
