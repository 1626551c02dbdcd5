/*
 * Carries one PharmacistImage string for a request and makes it Parcelable, writing and reading
 * that string as the only value in the Parcel.
 */
package com.brabelor.library.model.remote_prescribing;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sets the pharmacist's face image (URL).
 */
public class SetPharmacistImageReq implements Parcelable {

    /**
     * PharmacistImage has a setter but no getter, so its value leaves the object through
     * writeToParcel.
     */
    private String PharmacistImage;

    public void setPharmacistImage(String PharmacistImage) {
        this.PharmacistImage = PharmacistImage;
    }

    public SetPharmacistImageReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.PharmacistImage);
    }

    protected SetPharmacistImageReq(Parcel in) {
        // A null image string is written and read back as null.
        this.PharmacistImage = in.readString();
    }

    public static final Creator<SetPharmacistImageReq> CREATOR = new Creator<SetPharmacistImageReq>() {
        @Override
        public SetPharmacistImageReq createFromParcel(Parcel source) {
            return new SetPharmacistImageReq(source);
        }

        @Override
        public SetPharmacistImageReq[] newArray(int size) {
            return new SetPharmacistImageReq[size];
        }
    };
}
