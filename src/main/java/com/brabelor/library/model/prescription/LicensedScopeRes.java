/*
 * Describes one node of a tree whose Children are nodes of the same type, and lets a whole tree
 * cross a Parcel. writeToParcel and the Parcel constructor handle ID, Name, Children and
 * OnlineCount in that order. Changing one side alone would misread every field after the change.
 */
package com.brabelor.library.model.prescription;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LicensedScopeRes implements Parcelable {

    //主键
    private long ID;
    private String Name;
    private List<LicensedScopeRes> Children;
    //数量
    private int OnlineCount;

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public List<LicensedScopeRes> getChildren() {
        return Children;
    }

    public void setChildren(List<LicensedScopeRes> children) {
        Children = children;
    }

    public int getOnlineCount() {
        return OnlineCount;
    }

    public void setOnlineCount(int onlineCount) {
        OnlineCount = onlineCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeString(this.Name);
        // writeList writes each child through its own writeToParcel, so every nested level is
        // written in turn.
        dest.writeList(this.Children);
        dest.writeInt(this.OnlineCount);
    }

    public LicensedScopeRes() {
    }

    protected LicensedScopeRes(Parcel in) {
        this.ID = in.readLong();
        this.Name = in.readString();
        this.Children = new ArrayList<LicensedScopeRes>();
        // Reading with this class's loader lets each child be rebuilt through CREATOR; a null
        // Children list comes back as an empty list.
        in.readList(this.Children, LicensedScopeRes.class.getClassLoader());
        this.OnlineCount = in.readInt();
    }

    public static final Parcelable.Creator<LicensedScopeRes> CREATOR = new Parcelable.Creator<LicensedScopeRes>() {
        @Override
        public LicensedScopeRes createFromParcel(Parcel source) {
            return new LicensedScopeRes(source);
        }

        @Override
        public LicensedScopeRes[] newArray(int size) {
            return new LicensedScopeRes[size];
        }
    };
}
