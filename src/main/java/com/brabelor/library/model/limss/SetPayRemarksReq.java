/*
 * Request body pairing an order ID with the remark to save on it. Callers fill it through the two
 * setters, and it can also cross a Parcel, written and read as order ID then remark.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saves the remark a payer leaves on an inspection order before paying.
 */
public class SetPayRemarksReq implements Parcelable {

    /**
     * Order ID as a string, unlike the long IDs used by the review requests.
     */
    private String OrderID;
    private String Remarks;

    public void setOrderID(String OrderID) {
        this.OrderID = OrderID;
    }

    /**
     * A null remark is written to the Parcel as null and read back as null.
     */
    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public SetPayRemarksReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.OrderID);
        dest.writeString(this.Remarks);
    }

    protected SetPayRemarksReq(Parcel in) {
        this.OrderID = in.readString();
        this.Remarks = in.readString();
    }

    public static final Creator<SetPayRemarksReq> CREATOR = new Creator<SetPayRemarksReq>() {
        @Override
        public SetPayRemarksReq createFromParcel(Parcel source) {
            return new SetPayRemarksReq(source);
        }

        @Override
        public SetPayRemarksReq[] newArray(int size) {
            return new SetPayRemarksReq[size];
        }
    };
}
