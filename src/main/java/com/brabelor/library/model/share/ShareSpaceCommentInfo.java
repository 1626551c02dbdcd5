/*
 * Holds one comment (its ID, the commenter's user number, name and content text), read through
 * getters and passed in a Parcel as two longs followed by two strings.
 */
package com.brabelor.library.model.share;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A comment on a learning circle post.
 */
public class ShareSpaceCommentInfo implements Parcelable {

    private long ID;
    /**
     * UserNumber is a long like ID; with no setters, values arrive through the Parcel constructor
     * or by filling the private fields directly.
     */
    private long UserNumber;
    private String Name;
    private String Content;

    public long getID() {
        return ID;
    }

    public long getUserNumber() {
        return UserNumber;
    }

    public String getName() {
        return Name;
    }

    public String getContent() {
        return Content;
    }

    public ShareSpaceCommentInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both longs come first, and the reader relies on this: reading a string where a long was
        // written would misread the rest of the Parcel.
        dest.writeLong(this.ID);
        dest.writeLong(this.UserNumber);
        dest.writeString(this.Name);
        dest.writeString(this.Content);
    }

    protected ShareSpaceCommentInfo(Parcel in) {
        this.ID = in.readLong();
        this.UserNumber = in.readLong();
        this.Name = in.readString();
        this.Content = in.readString();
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
