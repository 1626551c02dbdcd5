/*
 * Holds a pre-order ID together with a flag saying whether payment is needed, with Parcelable
 * support so it can be passed between Android components.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

public class LIMOrderSubmitPatientRes implements Parcelable {
    private String PreOrderID;
    /**
     * Primitive boolean, so it defaults to false when never set.
     */
    private boolean NeedPay;

    public boolean isNeedPay() {
        return NeedPay;
    }

    public void setNeedPay(boolean needPay) {
        NeedPay = needPay;
    }

    public String getPreOrderID() {
        return PreOrderID;
    }

    public void setPreOrderID(String preOrderID) {
        PreOrderID = preOrderID;
    }

    public LIMOrderSubmitPatientRes() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.PreOrderID);
        // Parcel has no boolean write here, so the flag is stored as a byte: true becomes 1 and
        // false becomes 0.
        dest.writeByte(this.NeedPay ? (byte) 1 : (byte) 0);
    }

    protected LIMOrderSubmitPatientRes(Parcel in) {
        this.PreOrderID = in.readString();
        // Any nonzero byte reads as true. The reads follow the write order: the string first, then
        // the flag byte.
        this.NeedPay = in.readByte() != 0;
    }

    public static final Creator<LIMOrderSubmitPatientRes> CREATOR = new Creator<LIMOrderSubmitPatientRes>() {
        @Override
        public LIMOrderSubmitPatientRes createFromParcel(Parcel source) {
            return new LIMOrderSubmitPatientRes(source);
        }

        @Override
        public LIMOrderSubmitPatientRes[] newArray(int size) {
            return new LIMOrderSubmitPatientRes[size];
        }
    };
}
