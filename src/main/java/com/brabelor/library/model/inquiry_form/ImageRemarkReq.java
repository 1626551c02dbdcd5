/*
 * Holds an image URL and its remark and carries them through a Parcel. The note and inquiry
 * classes in this package pass its CREATOR to createTypedArrayList to rebuild their image lists.
 */
package com.brabelor.library.model.inquiry_form;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image with its remark, as inquiry forms, notes and hand-written prescriptions carry them.
 */
public class ImageRemarkReq implements Parcelable {

    private String Url;
    private String Remark;

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public ImageRemarkReq() {
    }

    /**
     * Leaves Remark null, for an image that has no remark yet.
     */
    public ImageRemarkReq(String url) {
        this.Url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the URL and then the remark, the same order the Parcel constructor reads them.
        dest.writeString(this.Url);
        dest.writeString(this.Remark);
    }

    protected ImageRemarkReq(Parcel in) {
        this.Url = in.readString();
        this.Remark = in.readString();
    }

    public static final Creator<ImageRemarkReq> CREATOR = new Creator<ImageRemarkReq>() {
        @Override
        public ImageRemarkReq createFromParcel(Parcel source) {
            return new ImageRemarkReq(source);
        }

        @Override
        public ImageRemarkReq[] newArray(int size) {
            return new ImageRemarkReq[size];
        }
    };
}
