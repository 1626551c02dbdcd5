/*
 * Holds two strings, a prescription title and a licensed department, as a Parcelable with getters
 * only. writeToParcel writes them in declared order, and the Parcel constructor reads them back
 * the same way.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The title of a prescription and the doctor's licensed department.
 */
public class PrescriptionTitleRes implements Parcelable {

    /**
     * Neither field has a setter, so in this class only the Parcel constructor assigns them; null
     * values pass through unchanged.
     */
    private String PrescriptionTitle;
    private String DoctorLicensedScope;

    public String getPrescriptionTitle() {
        return PrescriptionTitle;
    }

    public String getDoctorLicensedScope() {
        return DoctorLicensedScope;
    }

    public PrescriptionTitleRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.PrescriptionTitle);
        dest.writeString(this.DoctorLicensedScope);
    }

    protected PrescriptionTitleRes(Parcel in) {
        this.PrescriptionTitle = in.readString();
        this.DoctorLicensedScope = in.readString();
    }

    public static final Creator<PrescriptionTitleRes> CREATOR = new Creator<PrescriptionTitleRes>() {
        @Override
        public PrescriptionTitleRes createFromParcel(Parcel source) {
            return new PrescriptionTitleRes(source);
        }

        @Override
        public PrescriptionTitleRes[] newArray(int size) {
            return new PrescriptionTitleRes[size];
        }
    };
}
