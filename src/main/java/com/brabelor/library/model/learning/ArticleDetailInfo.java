/*
 * Holds an article's detail, its column and type, and two flags for the signed-in user, and
 * carries them through a Parcel. The two flags and ID, Title, Content and FaceImage have setters.
 * UserNumber, Introduction, ViewUrl, ColumnName and ArticleType have only getters, so within this
 * class only the Parcel constructor fills them. Eleven values travel in one fixed order.
 */
package com.brabelor.library.model.learning;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 文章详情, and whether the signed-in user collected it or has it extended to the popular columns.
 */
public class ArticleDetailInfo implements Parcelable {

    private long ID;
    private long UserNumber;
    private String Title;
    private String Introduction;
    private String Content;
    private String FaceImage;
    private String ViewUrl;
    private String ColumnName;
    private String ArticleType;
    /**
     * The two flags are read through isIsCollection and isIsExtendPopular, and both start false.
     */
    private boolean IsCollection;
    private boolean IsExtendPopular;

    public long getID() {
        return ID;
    }

    public void setID(long iD) {
        this.ID = iD;
    }

    public long getUserNumber() {
        return UserNumber;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        this.Content = content;
    }

    public String getFaceImage() {
        return FaceImage;
    }

    public void setFaceImage(String faceImage) {
        this.FaceImage = faceImage;
    }

    public String getViewUrl() {
        return ViewUrl;
    }

    public String getColumnName() {
        return ColumnName;
    }

    public String getArticleType() {
        return ArticleType;
    }

    public boolean isIsCollection() {
        return IsCollection;
    }

    public void setIsCollection(boolean isCollection) {
        this.IsCollection = isCollection;
    }

    public boolean isIsExtendPopular() {
        return IsExtendPopular;
    }

    public void setIsExtendPopular(boolean isExtendPopular) {
        this.IsExtendPopular = isExtendPopular;
    }

    public ArticleDetailInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeLong(this.UserNumber);
        dest.writeString(this.Title);
        dest.writeString(this.Introduction);
        dest.writeString(this.Content);
        dest.writeString(this.FaceImage);
        dest.writeString(this.ViewUrl);
        dest.writeString(this.ColumnName);
        dest.writeString(this.ArticleType);
        // Each flag goes as one byte after the seven strings, 1 for true and 0 for false.
        dest.writeByte(this.IsCollection ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsExtendPopular ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in write order: two longs, seven strings, then the two flag bytes, where each nonzero
     * byte gives true. For example, an article that is collected but not extended reads back 1 and
     * then 0.
     */
    protected ArticleDetailInfo(Parcel in) {
        this.ID = in.readLong();
        this.UserNumber = in.readLong();
        this.Title = in.readString();
        this.Introduction = in.readString();
        this.Content = in.readString();
        this.FaceImage = in.readString();
        this.ViewUrl = in.readString();
        this.ColumnName = in.readString();
        this.ArticleType = in.readString();
        this.IsCollection = in.readByte() != 0;
        this.IsExtendPopular = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild the article from a Parcel and to make typed arrays of it.
     */
    public static final Creator<ArticleDetailInfo> CREATOR = new Creator<ArticleDetailInfo>() {
        @Override
        public ArticleDetailInfo createFromParcel(Parcel source) {
            return new ArticleDetailInfo(source);
        }

        @Override
        public ArticleDetailInfo[] newArray(int size) {
            return new ArticleDetailInfo[size];
        }
    };
}
