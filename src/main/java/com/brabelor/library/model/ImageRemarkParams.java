/*
 * Carries the image remark screen's arguments between Android components as a Parcelable.
 * writeToParcel flattens the list, the start position and the edit flag, and the protected Parcel
 * constructor, reached through CREATOR, rebuilds them in the same order.
 */
package com.brabelor.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.inquiry_form.ImageRemarkReq;

import java.util.List;

/**
 * What the image remark screen shows: the images with their remarks, the one shown first and
 * whether remarks can be edited.
 */
public class ImageRemarkParams implements Parcelable {

    private List<ImageRemarkReq> Data;
    private int CurrentPosition;
    private boolean CanEdit;

    public List<ImageRemarkReq> getData() {
        return Data;
    }

    public void setData(List<ImageRemarkReq> data) {
        this.Data = data;
    }

    public int getCurrentPosition() {
        return CurrentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.CurrentPosition = currentPosition;
    }

    public boolean isCanEdit() {
        return CanEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.CanEdit = canEdit;
    }

    public ImageRemarkParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the element count, or -1 for a null list, and then each
        // ImageRemarkReq through its own writeToParcel, so a null list comes back null rather than
        // empty.
        dest.writeTypedList(this.Data);
        dest.writeInt(this.CurrentPosition);
        // The flag goes as one byte, 1 or 0, and the constructor reads any nonzero byte as true.
        dest.writeByte(this.CanEdit ? (byte) 1 : (byte) 0);
    }

    protected ImageRemarkParams(Parcel in) {
        // Reads must follow the write order exactly: list, then int, then byte. Reordering either
        // side shifts every later value.
        this.Data = in.createTypedArrayList(ImageRemarkReq.CREATOR);
        this.CurrentPosition = in.readInt();
        this.CanEdit = in.readByte() != 0;
    }

    public static final Creator<ImageRemarkParams> CREATOR = new Creator<ImageRemarkParams>() {
        @Override
        public ImageRemarkParams createFromParcel(Parcel source) {
            return new ImageRemarkParams(source);
        }

        @Override
        public ImageRemarkParams[] newArray(int size) {
            return new ImageRemarkParams[size];
        }
    };
}
