/*
 * Sends a drug store name and a doctor name, both set through setters, and can be passed in a
 * Parcel as two strings.
 */
package com.brabelor.library.model.remote_prescribing;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks for the seal of a drug store and doctor.
 */
public class SealReq implements Parcelable {

    private String DrugStoreName;
    private String DoctorName;

    public void setDrugStoreName(String DrugStoreName) {
        this.DrugStoreName = DrugStoreName;
    }

    public void setDoctorName(String DoctorName) {
        this.DoctorName = DoctorName;
    }

    public SealReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // DrugStoreName is written before DoctorName. Swapping the order on one side without the
        // other would put each name in the other's field, since both are plain strings and nothing
        // checks them.
        dest.writeString(this.DrugStoreName);
        dest.writeString(this.DoctorName);
    }

    protected SealReq(Parcel in) {
        this.DrugStoreName = in.readString();
        this.DoctorName = in.readString();
    }

    public static final Creator<SealReq> CREATOR = new Creator<SealReq>() {
        @Override
        public SealReq createFromParcel(Parcel source) {
            return new SealReq(source);
        }

        @Override
        public SealReq[] newArray(int size) {
            return new SealReq[size];
        }
    };
}
