/*
 * Carries the face comparison pass threshold as a single double and makes it Parcelable so it can
 * be written to and read from a Parcel.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 人脸比对参数 in the system settings: the lowest similarity that passes.
 */
public class FaceContrastData implements Parcelable {

    private double Similarity;

    public double getSimilarity() {
        return Similarity;
    }

    public FaceContrastData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the only field written, so the Parcel constructor must read exactly one double
        // back, or later values in a shared Parcel would be read out of step.
        dest.writeDouble(this.Similarity);
    }

    protected FaceContrastData(Parcel in) {
        this.Similarity = in.readDouble();
    }

    public static final Creator<FaceContrastData> CREATOR = new Creator<FaceContrastData>() {
        @Override
        public FaceContrastData createFromParcel(Parcel source) {
            return new FaceContrastData(source);
        }

        @Override
        public FaceContrastData[] newArray(int size) {
            return new FaceContrastData[size];
        }
    };
}
