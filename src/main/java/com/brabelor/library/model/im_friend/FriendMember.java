/*
 * Stores one friend as a Realm row keyed by FriendUserNumber and also passes it between screens as
 * a Parcelable. Only Remarks, GroupID, IsSpecialCare, OnLine and Type have setters; the other
 * fields are read-only here. Realm persists every field except Type, while writeToParcel and the
 * Parcel constructor copy all eleven fields, Type included, in one fixed order.
 */
package com.brabelor.library.model.im_friend;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

/**
 * 好友. Kept in the local Realm database (one row per friend user) and parcelled between screens.
 * Type is only used by lists that mix friends with extra entries.
 */
public class FriendMember extends RealmObject implements Parcelable {

    /**
     * As the primary key it allows one row per user number, so two members with the same number
     * cannot be stored as separate rows.
     */
    @PrimaryKey
    private long FriendUserNumber;
    private String IMAccess;
    private String FriendType;
    private String Name;
    private String Remarks;
    private String HeadPortrait;
    private long GroupID;
    private boolean IsSpecialCare;
    private boolean IsBlack;
    private boolean OnLine;
    @Ignore
    private int Type;

    public long getFriendUserNumber() {
        return FriendUserNumber;
    }

    public String getIMAccess() {
        return IMAccess;
    }

    public String getFriendType() {
        return FriendType;
    }

    public String getName() {
        return Name;
    }

    public String getRemarks() {
        return Remarks;
    }

    /**
     * On an object managed by Realm, this and the other setters must run inside a write
     * transaction.
     */
    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getHeadPortrait() {
        return HeadPortrait;
    }

    public long getGroupID() {
        return GroupID;
    }

    public void setGroupID(long groupID) {
        GroupID = groupID;
    }

    public boolean isSpecialCare() {
        return IsSpecialCare;
    }

    public void setSpecialCare(boolean specialCare) {
        IsSpecialCare = specialCare;
    }

    public boolean isBlack() {
        return IsBlack;
    }

    public boolean isOnLine() {
        return OnLine;
    }

    public void setOnLine(boolean onLine) {
        OnLine = onLine;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    /**
     * Realm needs this public no-argument constructor to create objects.
     */
    public FriendMember() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.FriendUserNumber);
        dest.writeString(this.IMAccess);
        dest.writeString(this.FriendType);
        dest.writeString(this.Name);
        dest.writeString(this.Remarks);
        dest.writeString(this.HeadPortrait);
        dest.writeLong(this.GroupID);
        // Each boolean is written as one byte, 1 for true and 0 for false; the constructor turns
        // any nonzero byte back into true.
        dest.writeByte(this.IsSpecialCare ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsBlack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.OnLine ? (byte) 1 : (byte) 0);
        dest.writeInt(this.Type);
    }

    /**
     * Reads the eleven values in the exact order writeToParcel wrote them, ending with Type.
     * Reordering either side shifts every later field.
     */
    protected FriendMember(Parcel in) {
        this.FriendUserNumber = in.readLong();
        this.IMAccess = in.readString();
        this.FriendType = in.readString();
        this.Name = in.readString();
        this.Remarks = in.readString();
        this.HeadPortrait = in.readString();
        this.GroupID = in.readLong();
        this.IsSpecialCare = in.readByte() != 0;
        this.IsBlack = in.readByte() != 0;
        this.OnLine = in.readByte() != 0;
        this.Type = in.readInt();
    }

    public static final Creator<FriendMember> CREATOR = new Creator<FriendMember>() {
        @Override
        public FriendMember createFromParcel(Parcel source) {
            return new FriendMember(source);
        }

        @Override
        public FriendMember[] newArray(int size) {
            return new FriendMember[size];
        }
    };
}
