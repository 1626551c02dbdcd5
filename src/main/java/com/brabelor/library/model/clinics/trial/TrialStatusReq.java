/*
 * Bundles a record ID and a source string for the status request and makes them Parcelable. The
 * long and the string are written and read in the same order.
 */
package com.brabelor.library.model.clinics.trial;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks for the trial state of a health record, and where the request comes from.
 */
public class TrialStatusReq implements Parcelable {

    /**
     * Stays 0 until setID is called. writeToParcel sends whatever value is held, and nothing
     * checks that an ID was set.
     */
    private long ID;
    private String Source;

    public void setID(long ID) {
        this.ID = ID;
    }

    public void setSource(String Source) {
        this.Source = Source;
    }

    public TrialStatusReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeString(this.Source);
    }

    protected TrialStatusReq(Parcel in) {
        this.ID = in.readLong();
        this.Source = in.readString();
    }

    public static final Creator<TrialStatusReq> CREATOR = new Creator<TrialStatusReq>() {
        @Override
        public TrialStatusReq createFromParcel(Parcel source) {
            return new TrialStatusReq(source);
        }

        @Override
        public TrialStatusReq[] newArray(int size) {
            return new TrialStatusReq[size];
        }
    };
}
