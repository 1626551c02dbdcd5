/*
 * Request body pairing a prescription order ID with a rejection reason. It is filled through
 * setters and can cross a Parcel as the long ID followed by the reason string.
 */
package com.brabelor.library.model.remote_prescribing;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rejects a prescription under review, with the reason.
 */
public class AuditFailedReq implements Parcelable {

    private long ID;
    /**
     * Free text; a null reason is carried through the Parcel as null.
     */
    private String Reason;

    public void setID(long ID) {
        this.ID = ID;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    public AuditFailedReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeString(this.Reason);
    }

    /**
     * Reads the long before the string, matching writeToParcel; reversing them would misalign
     * everything read after.
     */
    protected AuditFailedReq(Parcel in) {
        this.ID = in.readLong();
        this.Reason = in.readString();
    }

    public static final Creator<AuditFailedReq> CREATOR = new Creator<AuditFailedReq>() {
        @Override
        public AuditFailedReq createFromParcel(Parcel source) {
            return new AuditFailedReq(source);
        }

        @Override
        public AuditFailedReq[] newArray(int size) {
            return new AuditFailedReq[size];
        }
    };
}
