/*
 * Request wrapper around a single order number string; that one string is the whole Parcel
 * content.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

public class ConsumableListReq implements Parcelable {

    /**
     * OrderNumber : DJ20180508001
     */

    private String OrderNumber;

    public String getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(String OrderNumber) {
        this.OrderNumber = OrderNumber;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so an unset OrderNumber is read back as null.
        dest.writeString(this.OrderNumber);
    }

    public ConsumableListReq() {
    }

    protected ConsumableListReq(Parcel in) {
        this.OrderNumber = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel; renaming it or making it non-public breaks unparceling.
     */
    public static final Parcelable.Creator<ConsumableListReq> CREATOR = new Parcelable.Creator<ConsumableListReq>() {
        @Override
        public ConsumableListReq createFromParcel(Parcel source) {
            return new ConsumableListReq(source);
        }

        @Override
        public ConsumableListReq[] newArray(int size) {
            return new ConsumableListReq[size];
        }
    };
}
