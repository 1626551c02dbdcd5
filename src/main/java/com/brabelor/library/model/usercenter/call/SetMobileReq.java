/*
 * Request to add or change one of the numbers, holding the user number, use type, new number and
 * the number being replaced. It is Parcelable so a filled request can be handed between
 * components. Only UserNumber and OldMobileNumber can be read back through getters.
 */
package com.brabelor.library.model.usercenter.call;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Adds or changes one of the doctor's numbers for calls with a patient (OldMobileNumber is the
 * number changed).
 */
public class SetMobileReq implements Parcelable {

    private long UserNumber;
    private String UseType;
    private String MobileNumber;
    /**
     * Null when the request adds a number rather than changing an existing one, since no value is
     * set then.
     */
    private String OldMobileNumber;

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        this.UserNumber = userNumber;
    }

    public void setUseType(String useType) {
        this.UseType = useType;
    }

    public void setMobileNumber(String mobileNumber) {
        this.MobileNumber = mobileNumber;
    }

    public String getOldMobileNumber() {
        return OldMobileNumber;
    }

    public void setOldMobileNumber(String oldMobileNumber) {
        this.OldMobileNumber = oldMobileNumber;
    }

    public SetMobileReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is a long followed by three strings. The Parcel constructor must read them in
        // this same order.
        dest.writeLong(this.UserNumber);
        dest.writeString(this.UseType);
        dest.writeString(this.MobileNumber);
        dest.writeString(this.OldMobileNumber);
    }

    /**
     * Mirrors writeToParcel. Because all three strings are read in sequence, a change in order on
     * only one side would silently move UseType, MobileNumber and OldMobileNumber into each
     * other's fields.
     */
    protected SetMobileReq(Parcel in) {
        this.UserNumber = in.readLong();
        this.UseType = in.readString();
        this.MobileNumber = in.readString();
        this.OldMobileNumber = in.readString();
    }

    public static final Creator<SetMobileReq> CREATOR = new Creator<SetMobileReq>() {
        @Override
        public SetMobileReq createFromParcel(Parcel source) {
            return new SetMobileReq(source);
        }

        @Override
        public SetMobileReq[] newArray(int size) {
            return new SetMobileReq[size];
        }
    };
}
