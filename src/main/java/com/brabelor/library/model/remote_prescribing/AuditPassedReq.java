/*
 * Request body for passing a prescription review, carrying the order ID, a list of prescription
 * image strings and one pharmacist image string. It is filled through setters and crosses a Parcel
 * in that field order.
 */
package com.brabelor.library.model.remote_prescribing;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Passes a prescription under review: the sealed prescription images and the pharmacist's face
 * image taken for the check.
 */
public class AuditPassedReq implements Parcelable {

    private long ID;
    /**
     * Written with writeStringList and rebuilt with createStringArrayList, so the copy is a new
     * ArrayList and a null list stays null.
     */
    private List<String> PrescriptionImgs;
    private String ContrastPharmacistImage;

    public void setID(long ID) {
        this.ID = ID;
    }

    public void setPrescriptionImgs(List<String> PrescriptionImgs) {
        this.PrescriptionImgs = PrescriptionImgs;
    }

    public void setContrastPharmacistImage(String ContrastPharmacistImage) {
        this.ContrastPharmacistImage = ContrastPharmacistImage;
    }

    public AuditPassedReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeStringList(this.PrescriptionImgs);
        dest.writeString(this.ContrastPharmacistImage);
    }

    /**
     * Reads ID, list and image in write order; the list length written first tells
     * createStringArrayList how many strings to read.
     */
    protected AuditPassedReq(Parcel in) {
        this.ID = in.readLong();
        this.PrescriptionImgs = in.createStringArrayList();
        this.ContrastPharmacistImage = in.readString();
    }

    public static final Creator<AuditPassedReq> CREATOR = new Creator<AuditPassedReq>() {
        @Override
        public AuditPassedReq createFromParcel(Parcel source) {
            return new AuditPassedReq(source);
        }

        @Override
        public AuditPassedReq[] newArray(int size) {
            return new AuditPassedReq[size];
        }
    };
}
