/*
 * Carries the preview screen's settings between components as a Parcelable. OpenParams is not
 * Parcelable itself, so its fields are flattened into this object's parcel. The parcel constructor
 * must read the values in exactly the order writeToParcel writes them: the ten look fields, then
 * the position, then the image list. Adding a field means adding it at the same place on both
 * sides.
 */
package com.ag.controls.albumview;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * What {@link AlbumPreviewActivity} shows: the chosen image paths, the one to open first and the
 * look of its top bar and bottom bar (0 or null keeps the layout's own look).
 */
public class AlbumPreviewParams implements Parcelable {

    /**
     * Look of the preview screen.
     */
    public static class OpenParams {
        public String mTitle;
        public int mTopbarBackground;
        public int mTopbarBackImage;
        public int mTopbarTextColor;
        public int mBottomBackground;
        public int mBottomTextColor;
        public int mBottomButtonBackground;
        public String mBottomButtonName;
        public int mBottomCheckBoxBackground;
        public boolean mShowGrayLine;
    }

    /**
     * Created at construction so the parcel constructor can fill its fields directly, with no null
     * check.
     */
    public OpenParams mOpenParams = new OpenParams();
    public int mCurrentPosition;
    private List<String> mChoiseImgs = new ArrayList<>();

    public AlbumPreviewParams() {
    }

    /**
     * The chosen image paths (the live list, filled by whoever opens the preview).
     */
    public List<String> getChoiseImgs() {
        return mChoiseImgs;
    }

    protected AlbumPreviewParams(Parcel in) {
        mOpenParams.mTitle = in.readString();
        mOpenParams.mTopbarBackground = in.readInt();
        mOpenParams.mTopbarBackImage = in.readInt();
        mOpenParams.mTopbarTextColor = in.readInt();
        mOpenParams.mBottomBackground = in.readInt();
        mOpenParams.mBottomTextColor = in.readInt();
        mOpenParams.mBottomButtonBackground = in.readInt();
        mOpenParams.mBottomButtonName = in.readString();
        mOpenParams.mBottomCheckBoxBackground = in.readInt();
        // The boolean travels as a byte, 1 for true and 0 for false, to match the write side.
        mOpenParams.mShowGrayLine = in.readByte() != 0;
        mCurrentPosition = in.readInt();
        // Replaces the empty list made at the field with the list read from the parcel, so it must
        // stay last, as it is in writeToParcel.
        mChoiseImgs = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mOpenParams.mTitle);
        dest.writeInt(mOpenParams.mTopbarBackground);
        dest.writeInt(mOpenParams.mTopbarBackImage);
        dest.writeInt(mOpenParams.mTopbarTextColor);
        dest.writeInt(mOpenParams.mBottomBackground);
        dest.writeInt(mOpenParams.mBottomTextColor);
        dest.writeInt(mOpenParams.mBottomButtonBackground);
        dest.writeString(mOpenParams.mBottomButtonName);
        dest.writeInt(mOpenParams.mBottomCheckBoxBackground);
        dest.writeByte((byte) (mOpenParams.mShowGrayLine ? 1 : 0));
        dest.writeInt(mCurrentPosition);
        dest.writeStringList(mChoiseImgs);
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are reported.
        return 0;
    }

    /**
     * Android uses this to rebuild the object when it is read back from an Intent or Bundle; the
     * Parcelable contract requires it.
     */
    public static final Creator<AlbumPreviewParams> CREATOR = new Creator<AlbumPreviewParams>() {
        @Override
        public AlbumPreviewParams createFromParcel(Parcel in) {
            return new AlbumPreviewParams(in);
        }

        @Override
        public AlbumPreviewParams[] newArray(int size) {
            return new AlbumPreviewParams[size];
        }
    };
}
