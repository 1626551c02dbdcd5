/*
 * Holds a user number and an order-state string and carries both across Android components as a
 * Parcelable, through CREATOR, writeToParcel and the Parcel constructor.
 */
package com.brabelor.library.model.clinics_free;

import android.os.Parcel;
import android.os.Parcelable;

public class DeleteOrderAllReq implements Parcelable{
    private long UserNumber;
    private String OrderState;

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        UserNumber = userNumber;
    }

    public String getOrderState() {
        return OrderState;
    }

    public void setOrderState(String orderState) {
        OrderState = orderState;
    }

    public DeleteOrderAllReq() {
    }


    public static final Creator<DeleteOrderAllReq> CREATOR = new Creator<DeleteOrderAllReq>() {
        @Override
        public DeleteOrderAllReq createFromParcel(Parcel source) {
            return new DeleteOrderAllReq(source);
        }

        @Override
        public DeleteOrderAllReq[] newArray(int size) {
            return new DeleteOrderAllReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // OrderState is written before UserNumber, the reverse of the field declarations. The
        // constructor reads in this same order, and changing only one side would read string bytes
        // as the long.
        dest.writeString(this.OrderState);
        dest.writeLong(this.UserNumber);
    }

    protected DeleteOrderAllReq(Parcel in) {
        this.OrderState = in.readString();
        this.UserNumber = in.readLong();
    }
}
