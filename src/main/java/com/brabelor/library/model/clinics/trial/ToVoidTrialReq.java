/*
 * Holds a record ID and a yes/no flag set by the caller, moved as a Parcelable long followed by
 * one byte.
 */
package com.brabelor.library.model.clinics.trial;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Voids a trial (审方) record, telling whether the patient was talked to.
 */
public class ToVoidTrialReq implements Parcelable {

    private long ID;
    private boolean Communicate;

    public void setID(long ID) {
        this.ID = ID;
    }

    public void setCommunicate(boolean Communicate) {
        this.Communicate = Communicate;
    }

    public ToVoidTrialReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        // The flag goes out as byte 1 for true and 0 for false. The constructor turns any nonzero
        // byte into true, so a stray 2 would also read as true.
        dest.writeByte(this.Communicate ? (byte) 1 : (byte) 0);
    }

    protected ToVoidTrialReq(Parcel in) {
        this.ID = in.readLong();
        this.Communicate = in.readByte() != 0;
    }

    public static final Creator<ToVoidTrialReq> CREATOR = new Creator<ToVoidTrialReq>() {
        @Override
        public ToVoidTrialReq createFromParcel(Parcel source) {
            return new ToVoidTrialReq(source);
        }

        @Override
        public ToVoidTrialReq[] newArray(int size) {
            return new ToVoidTrialReq[size];
        }
    };
}
