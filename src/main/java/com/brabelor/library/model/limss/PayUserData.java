/*
 * Records a payer's role, name, pay type, pay time and remark as five strings and carries them
 * through a Parcel. The class has getters but no setters, so within this class only the Parcel
 * constructor assigns these fields.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Who paid an order, when, how, and the remark left with the payment.
 */
public class PayUserData implements Parcelable {

    private String UserRole;
    private String TrueName;
    private String PayType;
    /**
     * Pay time is kept as text and is not parsed into a date here.
     */
    private String PayTime;
    private String Remarks;

    public String getUserRole() {
        return UserRole;
    }

    public String getTrueName() {
        return TrueName;
    }

    public String getPayType() {
        return PayType;
    }

    public String getPayTime() {
        return PayTime;
    }

    public String getRemarks() {
        return Remarks;
    }

    public PayUserData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.UserRole);
        dest.writeString(this.TrueName);
        dest.writeString(this.PayType);
        dest.writeString(this.PayTime);
        dest.writeString(this.Remarks);
    }

    /**
     * Reads the five strings in the order writeToParcel wrote them; since all are strings, a
     * swapped pair would not fail but would silently put values into the wrong fields.
     */
    protected PayUserData(Parcel in) {
        this.UserRole = in.readString();
        this.TrueName = in.readString();
        this.PayType = in.readString();
        this.PayTime = in.readString();
        this.Remarks = in.readString();
    }

    public static final Creator<PayUserData> CREATOR = new Creator<PayUserData>() {
        @Override
        public PayUserData createFromParcel(Parcel source) {
            return new PayUserData(source);
        }

        @Override
        public PayUserData[] newArray(int size) {
            return new PayUserData[size];
        }
    };
}
