/*
 * Holds one string, InviteType, as a Parcelable: writeToParcel writes it, and the protected Parcel
 * constructor, called by CREATOR, reads it back from the same position.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The patient's answer to a consultation invitation; InviteType is one of ConsultInviteType's
 * types.
 */
public class ConsultAuthResult implements Parcelable {

    /**
     * Kept as a plain String, so nothing here checks it against ConsultInviteType; any text, or
     * null, comes back unchanged after a parcel round trip.
     */
    private String InviteType;

    public String getInviteType() {
        return InviteType;
    }

    public ConsultAuthResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.InviteType);
    }

    protected ConsultAuthResult(Parcel in) {
        this.InviteType = in.readString();
    }

    public static final Creator<ConsultAuthResult> CREATOR = new Creator<ConsultAuthResult>() {
        @Override
        public ConsultAuthResult createFromParcel(Parcel source) {
            return new ConsultAuthResult(source);
        }

        @Override
        public ConsultAuthResult[] newArray(int size) {
            return new ConsultAuthResult[size];
        }
    };
}
