/*
 * Holds a list of IDs and an order-state string and passes them between Android components as a
 * Parcelable. Both the writer and the Parcel constructor handle OrderState first and IDs second.
 */
package com.brabelor.library.model.clinics_free;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DeleteOrderListReq implements Parcelable{

    private List<Long> IDs;
    private String OrderState;

    public List<Long> getIDs() {
        return IDs;
    }

    public void setIDs(List<Long> IDs) {
        this.IDs = IDs;
    }

    public String getOrderState() {
        return OrderState;
    }

    public void setOrderState(String orderState) {
        OrderState = orderState;
    }

    public DeleteOrderListReq() {
    }


    public static final Creator<DeleteOrderListReq> CREATOR = new Creator<DeleteOrderListReq>() {
        @Override
        public DeleteOrderListReq createFromParcel(Parcel source) {
            return new DeleteOrderListReq(source);
        }

        @Override
        public DeleteOrderListReq[] newArray(int size) {
            return new DeleteOrderListReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.OrderState);
        // writeList tags each Long with its type so that readList can restore the boxed values in
        // their original order.
        dest.writeList(this.IDs);
    }

    protected DeleteOrderListReq(Parcel in) {
        this.OrderState = in.readString();
        // readList appends into the list it is given, so a fresh ArrayList is created first. A
        // null IDs list written on the other side arrives as an empty list, not null.
        this.IDs = new ArrayList<Long>();
        in.readList(this.IDs, Long.class.getClassLoader());
    }
}
