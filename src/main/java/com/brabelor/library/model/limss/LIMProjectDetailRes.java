/*
 * Holds a project-detail reply with getters only: a nested ProjectData plus two typed lists,
 * ImageData for the rotation and ContentData for the tabs. Parceling nests the project through
 * writeParcelable and writes each list element by element through its element class's CREATOR.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Detail of one inspection project: the project itself, its rotation pictures and the tabs of its
 * introduction.
 */
public class LIMProjectDetailRes implements Parcelable {

    private ProjectData Data;
    private List<ImageData> RotationList;
    private List<ContentData> ContentList;

    public ProjectData getData() {
        return Data;
    }

    public List<ImageData> getRotationList() {
        return RotationList;
    }

    public List<ContentData> getContentList() {
        return ContentList;
    }

    public LIMProjectDetailRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is Data, RotationList, ContentList; a null list is written as length -1 and comes
        // back null, not empty.
        dest.writeParcelable(this.Data, flags);
        dest.writeTypedList(this.RotationList);
        dest.writeTypedList(this.ContentList);
    }

    protected LIMProjectDetailRes(Parcel in) {
        this.Data = in.readParcelable(ProjectData.class.getClassLoader());
        this.RotationList = in.createTypedArrayList(ImageData.CREATOR);
        this.ContentList = in.createTypedArrayList(ContentData.CREATOR);
    }

    public static final Creator<LIMProjectDetailRes> CREATOR = new Creator<LIMProjectDetailRes>() {
        @Override
        public LIMProjectDetailRes createFromParcel(Parcel source) {
            return new LIMProjectDetailRes(source);
        }

        @Override
        public LIMProjectDetailRes[] newArray(int size) {
            return new LIMProjectDetailRes[size];
        }
    };
}
