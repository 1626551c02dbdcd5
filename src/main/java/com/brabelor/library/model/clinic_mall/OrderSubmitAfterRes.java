/*
 * Represents the after-submit cart answer as a Parcelable with no fields. Its Parcel form is empty
 * in both directions, so it can be passed wherever a Parcelable is required without carrying data.
 */
package com.brabelor.library.model.clinic_mall;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the mall cart answers after an order is submitted; it travels in
 * ClinicMallEvent.MallCartResponseEvent.
 */
public class OrderSubmitAfterRes implements Parcelable {

    public OrderSubmitAfterRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected OrderSubmitAfterRes(Parcel in) {
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances and arrays.
     */
    public static final Creator<OrderSubmitAfterRes> CREATOR = new Creator<OrderSubmitAfterRes>() {
        @Override
        public OrderSubmitAfterRes createFromParcel(Parcel source) {
            return new OrderSubmitAfterRes(source);
        }

        @Override
        public OrderSubmitAfterRes[] newArray(int size) {
            return new OrderSubmitAfterRes[size];
        }
    };
}
