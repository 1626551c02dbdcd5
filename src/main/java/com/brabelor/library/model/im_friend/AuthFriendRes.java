/*
 * Holds one friend request as received, exposes it through getters only, and lets it travel
 * between Android components as a Parcelable. writeToParcel and the protected Parcel constructor
 * must move the ten fields in the same order and with the same types, because a Parcel is read
 * back by position. CREATOR calls that constructor when a parcel is unpacked.
 */
package com.brabelor.library.model.im_friend;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A friend request: who asks, his role, its state (e.g. "待认证"), the message and where it comes
 * from.
 */
public class AuthFriendRes implements Parcelable {

    private long FriendUserNumber;
    private String FriendType;
    private String RoleType;
    private String Name;
    private String Remarks;
    private String HeadPortrait;
    private String AuthState;
    private String AuthContent;
    private String SourceTitle;
    private String MemberShip;

    public long getFriendUserNumber() {
        return FriendUserNumber;
    }

    public String getFriendType() {
        return FriendType;
    }

    public String getRoleType() {
        return RoleType;
    }

    public String getName() {
        return Name;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getHeadPortrait() {
        return HeadPortrait;
    }

    public String getAuthState() {
        return AuthState;
    }

    public String getAuthContent() {
        return AuthContent;
    }

    public String getSourceTitle() {
        return SourceTitle;
    }

    public String getMemberShip() {
        return MemberShip;
    }

    public AuthFriendRes() {
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // FriendUserNumber goes first as a long. Any field that is added must be written here and
        // read at the same position in the Parcel constructor.
        dest.writeLong(this.FriendUserNumber);
        dest.writeString(this.FriendType);
        dest.writeString(this.RoleType);
        dest.writeString(this.Name);
        dest.writeString(this.Remarks);
        dest.writeString(this.HeadPortrait);
        dest.writeString(this.AuthState);
        dest.writeString(this.AuthContent);
        dest.writeString(this.SourceTitle);
        dest.writeString(this.MemberShip);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a null String written by
     * writeString comes back as null.
     */
    protected AuthFriendRes(Parcel in) {
        this.FriendUserNumber = in.readLong();
        this.FriendType = in.readString();
        this.RoleType = in.readString();
        this.Name = in.readString();
        this.Remarks = in.readString();
        this.HeadPortrait = in.readString();
        this.AuthState = in.readString();
        this.AuthContent = in.readString();
        this.SourceTitle = in.readString();
        this.MemberShip = in.readString();
    }

    public static final Creator<AuthFriendRes> CREATOR = new Creator<AuthFriendRes>() {
        @Override
        public AuthFriendRes createFromParcel(Parcel source) {
            return new AuthFriendRes(source);
        }

        @Override
        public AuthFriendRes[] newArray(int size) {
            // Returns an array of nulls of the given size, as Parcelable array creation requires.
            return new AuthFriendRes[size];
        }
    };
}
