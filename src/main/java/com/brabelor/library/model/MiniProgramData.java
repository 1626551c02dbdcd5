/*
 * A Parcelable value object carrying three strings: a user name, a page path and a type. Getters
 * and setters expose the fields directly. writeToParcel and the Parcel constructor move the fields
 * in one fixed order.
 */
package com.brabelor.library.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MiniProgramData implements Parcelable {
    private String UserName;
    /**
     * 小程序页面路径
     */
    private String PagePath;
    /**
     * 小程序类型
     */
    private String MiniProgramType;

    public String getMiniProgramType() {
        return MiniProgramType;
    }

    public void setMiniProgramType(String miniProgramType) {
        MiniProgramType = miniProgramType;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPagePath() {
        return PagePath;
    }

    public void setPagePath(String pagePath) {
        PagePath = pagePath;
    }

    public MiniProgramData() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order must match the Parcel constructor exactly: UserName, PagePath,
        // MiniProgramType. All three are strings, so a mismatch would put values in the wrong
        // fields without raising any error.
        parcel.writeString(this.UserName);
        parcel.writeString(this.PagePath);
        parcel.writeString(this.MiniProgramType);
    }

    protected MiniProgramData(Parcel in) {
        this.UserName = in.readString();
        this.PagePath = in.readString();
        this.MiniProgramType = in.readString();
    }

    public static final Creator<MiniProgramData> CREATOR = new Creator<MiniProgramData>() {
        @Override
        public MiniProgramData createFromParcel(Parcel parcel) {
            return new MiniProgramData(parcel);
        }

        @Override
        public MiniProgramData[] newArray(int i) {
            return new MiniProgramData[i];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }
}
