/*
 * Wraps the image URL of one report-file page so lists of pages can be parceled; the parcel holds
 * just that one string.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One page of a report file; ImageUrl is the picture of that page.
 */
public class FileData implements Parcelable {

    private String ImageUrl;

    public String getImageUrl() {
        return ImageUrl;
    }

    public FileData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null ImageUrl is written as a null string and reads back as null, so readers still
        // need a null check after a round trip.
        dest.writeString(this.ImageUrl);
    }

    protected FileData(Parcel in) {
        this.ImageUrl = in.readString();
    }

    public static final Creator<FileData> CREATOR = new Creator<FileData>() {
        @Override
        public FileData createFromParcel(Parcel source) {
            return new FileData(source);
        }

        @Override
        public FileData[] newArray(int size) {
            return new FileData[size];
        }
    };
}
