/*
 * Holds update details from the settings, exposed through getters only. It is made Parcelable as
 * three strings followed by one flag byte, in a fixed order.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 新版本信息 in the system settings. A forced update can not be dismissed.
 */
public class AppUpdateInfo implements Parcelable {

    private String VersionName;
    private String NewVersionExplain;
    private String Url;
    /**
     * False by default, so an instance made with the public constructor reads as an update that is
     * not forced.
     */
    private boolean IsForce;

    public String getVersionName() {
        return VersionName;
    }

    public String getNewVersionExplain() {
        return NewVersionExplain;
    }

    public String getUrl() {
        return Url;
    }

    public boolean isForce() {
        return IsForce;
    }

    public AppUpdateInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.VersionName);
        dest.writeString(this.NewVersionExplain);
        dest.writeString(this.Url);
        // The flag is written as the byte 1 or 0 and read back as true for any nonzero byte. It
        // must stay last on both sides so that the three strings are read from the right
        // positions.
        dest.writeByte(this.IsForce ? (byte) 1 : (byte) 0);
    }

    protected AppUpdateInfo(Parcel in) {
        this.VersionName = in.readString();
        this.NewVersionExplain = in.readString();
        this.Url = in.readString();
        this.IsForce = in.readByte() != 0;
    }

    public static final Creator<AppUpdateInfo> CREATOR = new Creator<AppUpdateInfo>() {
        @Override
        public AppUpdateInfo createFromParcel(Parcel source) {
            return new AppUpdateInfo(source);
        }

        @Override
        public AppUpdateInfo[] newArray(int size) {
            return new AppUpdateInfo[size];
        }
    };
}
