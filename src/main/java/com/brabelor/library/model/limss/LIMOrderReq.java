/*
 * Collects the filters of a paged order query through setters: a DataPager for the page, then
 * doctor user number, create date, name, order state, pay state and role, all as strings. Filters
 * never set stay null. Parceling writes the pager as a nested Parcelable followed by the six
 * strings, and the Parcel constructor reads them back in the same order.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.DataPager;

/**
 * Paged query of inspection orders, narrowed by doctor, date, name, order state and pay state.
 */
public class LIMOrderReq implements Parcelable {

    private DataPager Pager;
    private String DoctorUserNumber;
    private String CreateDate;
    private String Name;
    /**
     * OrderState and PayState are free strings; this class does not check them against any set of
     * allowed values.
     */
    private String OrderState;
    private String PayState;
    private String UserRole;

    public void setPager(DataPager Pager) {
        this.Pager = Pager;
    }

    public void setDoctorUserNumber(String DoctorUserNumber) {
        this.DoctorUserNumber = DoctorUserNumber;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setOrderState(String OrderState) {
        this.OrderState = OrderState;
    }

    public void setPayState(String PayState) {
        this.PayState = PayState;
    }

    public void setUserRole(String UserRole) {
        this.UserRole = UserRole;
    }

    public LIMOrderReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the pager's class name before its fields, and writes a null
        // marker when no pager was set, so a request without a pager still parcels.
        dest.writeParcelable(this.Pager, flags);
        dest.writeString(this.DoctorUserNumber);
        dest.writeString(this.CreateDate);
        dest.writeString(this.Name);
        dest.writeString(this.OrderState);
        dest.writeString(this.PayState);
        dest.writeString(this.UserRole);
    }

    protected LIMOrderReq(Parcel in) {
        // Passing DataPager's class loader lets readParcelable find the nested class; a pager that
        // was null when written reads back as null.
        this.Pager = in.readParcelable(DataPager.class.getClassLoader());
        this.DoctorUserNumber = in.readString();
        this.CreateDate = in.readString();
        this.Name = in.readString();
        this.OrderState = in.readString();
        this.PayState = in.readString();
        this.UserRole = in.readString();
    }

    public static final Creator<LIMOrderReq> CREATOR = new Creator<LIMOrderReq>() {
        @Override
        public LIMOrderReq createFromParcel(Parcel source) {
            return new LIMOrderReq(source);
        }

        @Override
        public LIMOrderReq[] newArray(int size) {
            return new LIMOrderReq[size];
        }
    };
}
