/*
 * Carries a trial ID and the patient's name for the visit request. It is filled by setters and
 * sent between components as a Parcelable in one fixed field order.
 */
package com.brabelor.library.model.clinics.trial;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Marks a trial as visited by the doctor.
 */
public class VisitTrialReq implements Parcelable {

    private long ID;
    private String PatientName;

    public void setID(long ID) {
        this.ID = ID;
    }

    public void setPatientName(String PatientName) {
        this.PatientName = PatientName;
    }

    public VisitTrialReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        // A null PatientName is allowed: writeString records null and readString returns it. A
        // request without a name therefore survives the round trip unchanged.
        dest.writeString(this.PatientName);
    }

    protected VisitTrialReq(Parcel in) {
        this.ID = in.readLong();
        this.PatientName = in.readString();
    }

    public static final Creator<VisitTrialReq> CREATOR = new Creator<VisitTrialReq>() {
        @Override
        public VisitTrialReq createFromParcel(Parcel source) {
            return new VisitTrialReq(source);
        }

        @Override
        public VisitTrialReq[] newArray(int size) {
            return new VisitTrialReq[size];
        }
    };
}
