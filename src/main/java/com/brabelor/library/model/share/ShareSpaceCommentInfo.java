package com.brabelor.library.model.share;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A comment on a learning circle post.
 */
public class ShareSpaceCommentInfo implements Parcelable {

    private long ID;
    private long UserNumber;
    private String Name;
    private String Content;
    private String CreateDate;

    public long getID() {
        return ID;
    }

    public void setID(long iD) {
        this.ID = iD;
    }

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        this.UserNumber = userNumber;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        this.Content = content;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        this.CreateDate = createDate;
    }

    public ShareSpaceCommentInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeLong(this.UserNumber);
        dest.writeString(this.Name);
        dest.writeString(this.Content);
        dest.writeString(this.CreateDate);
    }

    protected ShareSpaceCommentInfo(Parcel in) {
        this.ID = in.readLong();
        this.UserNumber = in.readLong();
        this.Name = in.readString();
        this.Content = in.readString();
        this.CreateDate = in.readString();
    }

    public static final Creator<ShareSpaceCommentInfo> CREATOR = new Creator<ShareSpaceCommentInfo>() {
        @Override
        public ShareSpaceCommentInfo createFromParcel(Parcel source) {
            return new ShareSpaceCommentInfo(source);
        }

        @Override
        public ShareSpaceCommentInfo[] newArray(int size) {
            return new ShareSpaceCommentInfo[size];
        }
    };
}
