/*
 * Request naming one order by a string ID plus the asking user's role, filled through setters and
 * parceled as two strings. It has no getters, so code outside this class reaches the values
 * through the parcel or reflection.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Names one inspection order (or pre-order) by its ID, together with the role of the user asking.
 */
public class LIMOrderIDReq implements Parcelable {

    /**
     * OrderID is a String, unlike the long IDs elsewhere in this package, so it is passed along as
     * given with no number parsing.
     */
    private String OrderID;
    private String UserRole;

    public void setOrderID(String OrderID) {
        this.OrderID = OrderID;
    }

    public void setUserRole(String UserRole) {
        this.UserRole = UserRole;
    }

    public LIMOrderIDReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // OrderID goes first and UserRole second; the Parcel constructor reads them in that order,
        // and swapping either side would swap the two values.
        dest.writeString(this.OrderID);
        dest.writeString(this.UserRole);
    }

    protected LIMOrderIDReq(Parcel in) {
        this.OrderID = in.readString();
        this.UserRole = in.readString();
    }

    public static final Creator<LIMOrderIDReq> CREATOR = new Creator<LIMOrderIDReq>() {
        @Override
        public LIMOrderIDReq createFromParcel(Parcel source) {
            return new LIMOrderIDReq(source);
        }

        @Override
        public LIMOrderIDReq[] newArray(int size) {
            return new LIMOrderIDReq[size];
        }
    };
}
