/*
 * Wraps one picture URL so that LIMProjectDetailRes and ContentData can parcel typed lists of
 * pictures through this class's CREATOR.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture of a rotation or an image tab; Image is its URL.
 */
public class ImageData implements Parcelable {

    private String Image;

    public String getImage() {
        return Image;
    }

    public ImageData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This single string is the whole parcel layout; a null Image survives the round trip as
        // null.
        dest.writeString(this.Image);
    }

    protected ImageData(Parcel in) {
        this.Image = in.readString();
    }

    public static final Creator<ImageData> CREATOR = new Creator<ImageData>() {
        @Override
        public ImageData createFromParcel(Parcel source) {
            return new ImageData(source);
        }

        @Override
        public ImageData[] newArray(int size) {
            return new ImageData[size];
        }
    };
}
