/*
 * Holds the lookup keys for an inquiry form as three strings set through setters. It carries them
 * through a Parcel in the order ID, patient, doctor.
 */
package com.brabelor.library.model.inquiry_form;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks for an inquiry form, by its ID or by patient and doctor. The numbers go as strings.
 */
public class GetInquiryReq implements Parcelable {

    /**
     * Any of the three may stay null. A null string is written and read back as null, so unset
     * keys survive parceling.
     */
    private String ID;
    private String UserNumber;
    private String DoctorUserNumber;

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setUserNumber(String UserNumber) {
        this.UserNumber = UserNumber;
    }

    public void setDoctorUserNumber(String DoctorUserNumber) {
        this.DoctorUserNumber = DoctorUserNumber;
    }

    public GetInquiryReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three writes match the three reads in the Parcel constructor one for one. All are
        // strings, so a swapped order would not fail but would silently exchange the keys.
        dest.writeString(this.ID);
        dest.writeString(this.UserNumber);
        dest.writeString(this.DoctorUserNumber);
    }

    protected GetInquiryReq(Parcel in) {
        this.ID = in.readString();
        this.UserNumber = in.readString();
        this.DoctorUserNumber = in.readString();
    }

    public static final Creator<GetInquiryReq> CREATOR = new Creator<GetInquiryReq>() {
        @Override
        public GetInquiryReq createFromParcel(Parcel source) {
            return new GetInquiryReq(source);
        }

        @Override
        public GetInquiryReq[] newArray(int size) {
            return new GetInquiryReq[size];
        }
    };
}
