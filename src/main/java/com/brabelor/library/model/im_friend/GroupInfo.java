/*
 * Stores one friend group as a Realm row keyed by ID and passes it between screens as a
 * Parcelable. Only GroupName and OrderNumber have setters, and FriendType and OrderNumber have no
 * getter here. Both are still written to and read from the Parcel, so the six fields must stay in
 * the same order on both sides.
 */
package com.brabelor.library.model.im_friend;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 好友分组. Kept in the local Realm database (one row per group ID) and parcelled between screens.
 */
public class GroupInfo extends RealmObject implements Parcelable {

    @PrimaryKey
    private long ID;
    private String GroupName;
    private String FriendType;
    private int OrderNumber;
    private boolean IsDefault;
    private int FriendCount;

    public long getID() {
        return ID;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public void setOrderNumber(int orderNumber) {
        OrderNumber = orderNumber;
    }

    public boolean isDefault() {
        return IsDefault;
    }

    public int getFriendCount() {
        return FriendCount;
    }

    public GroupInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeString(this.GroupName);
        dest.writeString(this.FriendType);
        dest.writeInt(this.OrderNumber);
        // IsDefault becomes one byte, 1 or 0; the constructor reads any nonzero byte as true.
        dest.writeByte(this.IsDefault ? (byte) 1 : (byte) 0);
        dest.writeInt(this.FriendCount);
    }

    /**
     * Reads ID, name, type, order number, default flag and count in the order writeToParcel wrote
     * them.
     */
    protected GroupInfo(Parcel in) {
        this.ID = in.readLong();
        this.GroupName = in.readString();
        this.FriendType = in.readString();
        this.OrderNumber = in.readInt();
        this.IsDefault = in.readByte() != 0;
        this.FriendCount = in.readInt();
    }

    public static final Creator<GroupInfo> CREATOR = new Creator<GroupInfo>() {
        @Override
        public GroupInfo createFromParcel(Parcel source) {
            return new GroupInfo(source);
        }

        @Override
        public GroupInfo[] newArray(int size) {
            return new GroupInfo[size];
        }
    };
}
