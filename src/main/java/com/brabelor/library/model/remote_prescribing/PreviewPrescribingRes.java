/*
 * Holds the list of preview image strings from a response and carries it through a Parcel as one
 * string list. No setter exists, so the list comes from the Parcel constructor or from whatever
 * fills the private field directly.
 */
package com.brabelor.library.model.remote_prescribing;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The preview images of a remote prescription.
 */
public class PreviewPrescribingRes implements Parcelable {

    private List<String> PreviewImages;

    public List<String> getPreviewImages() {
        return PreviewImages;
    }

    public PreviewPrescribingRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.PreviewImages);
    }

    protected PreviewPrescribingRes(Parcel in) {
        // A list written as null is read back as null, so getPreviewImages can return null.
        this.PreviewImages = in.createStringArrayList();
    }

    public static final Creator<PreviewPrescribingRes> CREATOR = new Creator<PreviewPrescribingRes>() {
        @Override
        public PreviewPrescribingRes createFromParcel(Parcel source) {
            return new PreviewPrescribingRes(source);
        }

        @Override
        public PreviewPrescribingRes[] newArray(int size) {
            return new PreviewPrescribingRes[size];
        }
    };
}
