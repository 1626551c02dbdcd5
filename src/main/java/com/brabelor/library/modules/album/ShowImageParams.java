/*
 * Holds the image addresses, the first position to show and the viewer's button and delete
 * options, and moves them through a Parcel. The Parcel constructor reads the fields back in
 * exactly the order writeToParcel writes them, so a new field has to be added to both in the same
 * place. CREATOR is how Android rebuilds an instance from a Parcel.
 */
package com.brabelor.library.modules.album;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示大图的参数（ShowBigImageActivity）：图片地址、首先显示的位置，以及是否显示删除和保存按钮
 */
public class ShowImageParams implements Parcelable {

    /**
     * setShowList never stores null here, because a null input becomes an empty list.
     */
    private ArrayList<String> mShowList = new ArrayList<>();
    private int mCurrentPosition;
    private boolean mShowDeleteButton;
    /**
     * The save button and the delete confirmation are on by default, and the delete button is off
     * until it is set.
     */
    private boolean mShowSaveButton = true;
    private boolean mDeleteConfirm = true;
    private String mDeleteTooltip;

    public ShowImageParams() {
    }

    /**
     * Goes through setShowList, so the caller's list is copied and a null list becomes an empty
     * one.
     */
    public ShowImageParams(List<String> showList, int currentPosition) {
        setShowList(showList);
        this.mCurrentPosition = currentPosition;
    }

    protected ShowImageParams(Parcel in) {
        mShowList = in.createStringArrayList();
        mCurrentPosition = in.readInt();
        // Each boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        mShowDeleteButton = in.readByte() != 0;
        mShowSaveButton = in.readByte() != 0;
        mDeleteConfirm = in.readByte() != 0;
        mDeleteTooltip = in.readString();
    }

    public List<String> getShowList() {
        return mShowList;
    }

    /**
     * The list is copied, so the viewer can remove deleted images from its own list.
     */
    public void setShowList(List<String> showList) {
        this.mShowList = showList == null ? new ArrayList<>() : new ArrayList<>(showList);
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.mCurrentPosition = currentPosition;
    }

    public boolean isShowDeleteButton() {
        return mShowDeleteButton;
    }

    public void setShowDeleteButton(boolean showDeleteButton) {
        this.mShowDeleteButton = showDeleteButton;
    }

    public boolean isShowSaveButton() {
        return mShowSaveButton;
    }

    public void setDeleteConfirm(boolean deleteConfirm) {
        this.mDeleteConfirm = deleteConfirm;
    }

    public void setDeleteTooltip(String deleteTooltip) {
        this.mDeleteTooltip = deleteTooltip;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(mShowList);
        dest.writeInt(mCurrentPosition);
        dest.writeByte((byte) (mShowDeleteButton ? 1 : 0));
        dest.writeByte((byte) (mShowSaveButton ? 1 : 0));
        dest.writeByte((byte) (mDeleteConfirm ? 1 : 0));
        dest.writeString(mDeleteTooltip);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShowImageParams> CREATOR = new Creator<ShowImageParams>() {
        @Override
        public ShowImageParams createFromParcel(Parcel in) {
            return new ShowImageParams(in);
        }

        @Override
        public ShowImageParams[] newArray(int size) {
            return new ShowImageParams[size];
        }
    };
}
