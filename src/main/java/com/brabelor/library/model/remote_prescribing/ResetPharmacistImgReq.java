/*
 * Wraps one Content string for a request and lets it cross component boundaries as a Parcelable,
 * with that single string written and read in the same slot.
 */
package com.brabelor.library.model.remote_prescribing;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks for the pharmacist's face image to be set again, with the reason.
 */
public class ResetPharmacistImgReq implements Parcelable {

    /**
     * Content has a setter but no getter; it is read back only through the Parcel path.
     */
    private String Content;

    public void setContent(String Content) {
        this.Content = Content;
    }

    public ResetPharmacistImgReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Content);
    }

    protected ResetPharmacistImgReq(Parcel in) {
        // A null Content survives the round trip as null.
        this.Content = in.readString();
    }

    public static final Creator<ResetPharmacistImgReq> CREATOR = new Creator<ResetPharmacistImgReq>() {
        @Override
        public ResetPharmacistImgReq createFromParcel(Parcel source) {
            return new ResetPharmacistImgReq(source);
        }

        @Override
        public ResetPharmacistImgReq[] newArray(int size) {
            return new ResetPharmacistImgReq[size];
        }
    };
}
