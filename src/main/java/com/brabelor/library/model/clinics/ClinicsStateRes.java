/*
 * Carries one string, Title, between Android components as a Parcelable: writeToParcel writes it,
 * and CREATOR rebuilds the object through the protected Parcel constructor, which reads that
 * string back.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The consultation service state with a patient; Title is the HTML shown above the chat.
 */
public class ClinicsStateRes implements Parcelable {

    /**
     * The only assignment in this class is in the Parcel constructor; a null Title comes back as
     * null, because writeString and readString both keep null.
     */
    private String Title;

    public String getTitle() {
        return Title;
    }

    public ClinicsStateRes() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors, only a string.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Title);
    }

    protected ClinicsStateRes(Parcel in) {
        this.Title = in.readString();
    }

    public static final Creator<ClinicsStateRes> CREATOR = new Creator<ClinicsStateRes>() {
        @Override
        public ClinicsStateRes createFromParcel(Parcel source) {
            return new ClinicsStateRes(source);
        }

        @Override
        public ClinicsStateRes[] newArray(int size) {
            return new ClinicsStateRes[size];
        }
    };
}
