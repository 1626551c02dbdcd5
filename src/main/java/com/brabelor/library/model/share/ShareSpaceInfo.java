/*
 * Models one shared post with text fields, images, the user numbers that liked it and its
 * comments, plus a local expand flag. hasFavort and hasComment treat a null list like an empty
 * one, and getCurUserFavortId builds on hasFavort to find the current user among the likes.
 * writeToParcel and the Parcel constructor move thirteen fields in one fixed order, and the expand
 * flag is not among them.
 */
package com.brabelor.library.model.share;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ShareSpaceInfo implements Parcelable {

    private long ID;
    private String ShareType;
    private String Title;
    private String Introduction;
    private String FaceImage;
    private String JumpUrl;
    private String ArticleID;
    private String Remarks;
    private List<String> Images;//图片
    private List<Long> LikeUserNumbers;//赞
    private List<ShareSpaceCommentInfo> CommentList;//评论
    private long UserNumber;//用户ID
    private String CreateDate;//新增日期

    /**
     * Not written to the parcel, so a copy rebuilt from a Parcel always starts with false.
     */
    private boolean isExpand;

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        UserNumber = userNumber;
    }

    public String getArticleID() {
        return ArticleID;
    }

    public void setArticleID(String articleID) {
        ArticleID = articleID;
    }

    public List<ShareSpaceCommentInfo> getCommentList() {
        return CommentList;
    }

    public void setCommentList(List<ShareSpaceCommentInfo> commentList) {
        CommentList = commentList;
    }

    public String getFaceImage() {
        return FaceImage;
    }

    public void setFaceImage(String faceImage) {
        FaceImage = faceImage;
    }

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public List<String> getImages() {
        return Images;
    }

    public void setImages(List<String> images) {
        Images = images;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(String introduction) {
        Introduction = introduction;
    }

    public String getJumpUrl() {
        return JumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        JumpUrl = jumpUrl;
    }

    public List<Long> getLikeUserNumbers() {
        return LikeUserNumbers;
    }

    public void setLikeUserNumbers(List<Long> likeUserNumbers) {
        LikeUserNumbers = likeUserNumbers;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getShareType() {
        return ShareType;
    }

    public void setShareType(String shareType) {
        ShareType = shareType;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * A null list and an empty list both give false, so callers need no separate null check.
     */
    public boolean hasFavort(){
        return LikeUserNumbers != null && LikeUserNumbers.size() > 0;
    }
    public boolean hasComment(){
        return CommentList != null && CommentList.size() > 0;
    }

    /**
     * Returns the given number when it appears in LikeUserNumbers, otherwise 0; a number of 0 or
     * less skips the search. Example: likes [5, 9] with 9 gives 9, and with 3 gives 0.
     */
    public long getCurUserFavortId(long curUserNumber){
        if (curUserNumber > 0 && hasFavort()){
            // Each Long is unboxed into a long, so the comparison is by value even when equal
            // numbers are distinct Long objects.
            for (long userNumber : LikeUserNumbers){
                if (curUserNumber == userNumber)
                    return userNumber;
            }
        }
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeString(this.ShareType);
        dest.writeString(this.Title);
        dest.writeString(this.Introduction);
        dest.writeString(this.FaceImage);
        dest.writeString(this.JumpUrl);
        dest.writeString(this.ArticleID);
        dest.writeString(this.Remarks);
        // writeStringList and createStringArrayList keep a null list as null.
        dest.writeStringList(this.Images);
        // This list is written with type tags and read back into a fresh ArrayList, so a null list
        // returns as empty rather than null.
        dest.writeList(this.LikeUserNumbers);
        // writeTypedList stores only the items' own data, so the reader must name
        // ShareSpaceCommentInfo.CREATOR; a null list stays null.
        dest.writeTypedList(this.CommentList);
        dest.writeLong(this.UserNumber);
        dest.writeString(this.CreateDate);
    }

    public ShareSpaceInfo() {
    }

    protected ShareSpaceInfo(Parcel in) {
        this.ID = in.readLong();
        this.ShareType = in.readString();
        this.Title = in.readString();
        this.Introduction = in.readString();
        this.FaceImage = in.readString();
        this.JumpUrl = in.readString();
        this.ArticleID = in.readString();
        this.Remarks = in.readString();
        this.Images = in.createStringArrayList();
        // The list is created first because readList fills an existing list instead of returning
        // one.
        this.LikeUserNumbers = new ArrayList<>();
        in.readList(this.LikeUserNumbers, Long.class.getClassLoader());
        this.CommentList = in.createTypedArrayList(ShareSpaceCommentInfo.CREATOR);
        this.UserNumber = in.readLong();
        this.CreateDate = in.readString();
    }

    public static final Parcelable.Creator<ShareSpaceInfo> CREATOR = new Parcelable.Creator<ShareSpaceInfo>() {
        @Override
        public ShareSpaceInfo createFromParcel(Parcel source) {
            return new ShareSpaceInfo(source);
        }

        @Override
        public ShareSpaceInfo[] newArray(int size) {
            return new ShareSpaceInfo[size];
        }
    };
}
