/*
 * Sends the visit time as a string filled through setVisitTime. No parsing or range check happens
 * here, so the format is whatever the caller passes. The Parcel methods move it as one string,
 * null included.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks whether a further-visit time is within the allowed range.
 */
public class CheckVisitTimeReq implements Parcelable {

    private String VisitTime;

    public void setVisitTime(String VisitTime) {
        this.VisitTime = VisitTime;
    }

    public CheckVisitTimeReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.VisitTime);
    }

    protected CheckVisitTimeReq(Parcel in) {
        // A single readString matches the single writeString in writeToParcel.
        this.VisitTime = in.readString();
    }

    public static final Creator<CheckVisitTimeReq> CREATOR = new Creator<CheckVisitTimeReq>() {
        @Override
        public CheckVisitTimeReq createFromParcel(Parcel source) {
            return new CheckVisitTimeReq(source);
        }

        @Override
        public CheckVisitTimeReq[] newArray(int size) {
            return new CheckVisitTimeReq[size];
        }
    };
}
