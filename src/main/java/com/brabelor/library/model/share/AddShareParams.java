/*
 * Collects the fields of one learning circle post (title, introduction, face image, jump URL,
 * source type, remarks and an image list) and carries them in a Parcel. Callers set what applies
 * to the kind of post; unset fields stay null and are written as null strings or a null list.
 * writeToParcel writes the six strings in declaration order and then the image list, and the
 * Parcel constructor must read them in that exact order, because a Parcel is read by position.
 */
package com.brabelor.library.model.share;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A post to the learning circle: the text and pictures, or an article reprinted (title,
 * introduction, picture, link), and where it comes from.
 */
public class AddShareParams implements Parcelable {

    private String Title;
    private String Introduction;
    private String FaceImage;
    private String JumpUrl;
    /**
     * SourceType is a plain string. ShareSourceType in this package offers such strings through
     * getType, but this field does not check that the value is one of them.
     */
    private String SourceType;
    private String Remarks;
    private List<String> Images;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public void setIntroduction(String introduction) {
        this.Introduction = introduction;
    }

    public String getFaceImage() {
        return FaceImage;
    }

    public void setFaceImage(String faceImage) {
        this.FaceImage = faceImage;
    }

    public void setJumpUrl(String jumpUrl) {
        this.JumpUrl = jumpUrl;
    }

    public String getSourceType() {
        return SourceType;
    }

    public void setSourceType(String sourceType) {
        this.SourceType = sourceType;
    }

    public void setRemarks(String remarks) {
        this.Remarks = remarks;
    }

    public void setImages(List<String> images) {
        this.Images = images;
    }

    public AddShareParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Title);
        dest.writeString(this.Introduction);
        dest.writeString(this.FaceImage);
        dest.writeString(this.JumpUrl);
        dest.writeString(this.SourceType);
        dest.writeString(this.Remarks);
        // Images is the last value on the wire, written as a string list that keeps its null or
        // empty state: a null list is written as size -1, an empty one as size 0.
        dest.writeStringList(this.Images);
    }

    protected AddShareParams(Parcel in) {
        this.Title = in.readString();
        this.Introduction = in.readString();
        this.FaceImage = in.readString();
        this.JumpUrl = in.readString();
        this.SourceType = in.readString();
        this.Remarks = in.readString();
        // A null image list comes back as null, not as an empty list.
        this.Images = in.createStringArrayList();
    }

    public static final Creator<AddShareParams> CREATOR = new Creator<AddShareParams>() {
        @Override
        public AddShareParams createFromParcel(Parcel source) {
            return new AddShareParams(source);
        }

        @Override
        public AddShareParams[] newArray(int size) {
            return new AddShareParams[size];
        }
    };
}
