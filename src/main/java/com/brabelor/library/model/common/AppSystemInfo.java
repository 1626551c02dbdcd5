/*
 * Wraps one pattern string from the settings in a Parcelable. No setter exists, so only the Parcel
 * constructor in this class assigns it.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 系统参数 in the system settings. TipsNumberRegular is the pattern of numbers shown as tips in chat
 * text.
 */
public class AppSystemInfo implements Parcelable {

    /**
     * Returned as a raw string. Callers that compile it as a regular expression must handle a null
     * value or an invalid pattern themselves.
     */
    private String TipsNumberRegular;

    public String getTipsNumberRegular() {
        return TipsNumberRegular;
    }

    public AppSystemInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.TipsNumberRegular);
    }

    protected AppSystemInfo(Parcel in) {
        this.TipsNumberRegular = in.readString();
    }

    public static final Creator<AppSystemInfo> CREATOR = new Creator<AppSystemInfo>() {
        @Override
        public AppSystemInfo createFromParcel(Parcel source) {
            return new AppSystemInfo(source);
        }

        @Override
        public AppSystemInfo[] newArray(int size) {
            return new AppSystemInfo[size];
        }
    };
}
