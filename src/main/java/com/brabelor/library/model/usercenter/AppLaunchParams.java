/*
 * Bundles what a launch needs to act on: an action type and value, a chat type and target user
 * name, an IMPushInfo, and a flag for opening the music player. Each of the six fields has a
 * getter and a setter, and the object crosses component boundaries as a Parcelable. writeToParcel
 * and the Parcel constructor share a fixed order (two strings, an int, a string, the nested
 * IMPushInfo, then a byte for the flag), and a change to one must be mirrored in the other.
 */
package com.brabelor.library.model.usercenter;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.modules.emchat.model.IMPushInfo;

/**
 * What the app was opened for (from a notification, a link or a web callback): an action with its
 * value, or a chat to open.
 */
public class AppLaunchParams implements Parcelable {

    private String ActionType;
    private String ActionValue;
    /**
     * ChatType is a primitive int, so an unset value reads as 0 rather than null.
     */
    private int ChatType;
    private String ToChatUsername;
    private IMPushInfo ImPushInfo;
    private boolean OpenMusicPlayer;

    public String getActionType() {
        return ActionType;
    }

    public void setActionType(String actionType) {
        this.ActionType = actionType;
    }

    public String getActionValue() {
        return ActionValue;
    }

    public void setActionValue(String actionValue) {
        this.ActionValue = actionValue;
    }

    public int getChatType() {
        return ChatType;
    }

    public void setChatType(int chatType) {
        this.ChatType = chatType;
    }

    public String getToChatUsername() {
        return ToChatUsername;
    }

    public void setToChatUsername(String toChatUsername) {
        this.ToChatUsername = toChatUsername;
    }

    public IMPushInfo getImPushInfo() {
        return ImPushInfo;
    }

    public void setImPushInfo(IMPushInfo imPushInfo) {
        this.ImPushInfo = imPushInfo;
    }

    public boolean isOpenMusicPlayer() {
        return OpenMusicPlayer;
    }

    public void setOpenMusicPlayer(boolean openMusicPlayer) {
        this.OpenMusicPlayer = openMusicPlayer;
    }

    public AppLaunchParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ActionType);
        dest.writeString(this.ActionValue);
        dest.writeInt(this.ChatType);
        dest.writeString(this.ToChatUsername);
        // The nested IMPushInfo is written with its class name so the reader can rebuild it; a
        // null one is allowed and comes back as null.
        dest.writeParcelable(this.ImPushInfo, flags);
        // The boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.OpenMusicPlayer ? (byte) 1 : (byte) 0);
    }

    protected AppLaunchParams(Parcel in) {
        this.ActionType = in.readString();
        this.ActionValue = in.readString();
        this.ChatType = in.readInt();
        this.ToChatUsername = in.readString();
        this.ImPushInfo = in.readParcelable(IMPushInfo.class.getClassLoader());
        // Any non-zero byte reads as true, so a written 1 gives true and 0 gives false.
        this.OpenMusicPlayer = in.readByte() != 0;
    }

    public static final Creator<AppLaunchParams> CREATOR = new Creator<AppLaunchParams>() {
        @Override
        public AppLaunchParams createFromParcel(Parcel source) {
            return new AppLaunchParams(source);
        }

        @Override
        public AppLaunchParams[] newArray(int size) {
            return new AppLaunchParams[size];
        }
    };
}
