/*
 * Parcelable request that can travel in an Intent or Bundle. It carries a download address, two
 * install flags and two messages. The no-argument constructor is followed by direct assignment of
 * the public fields, while the Parcel constructor rebuilds them when unparcelled.
 */
package com.ag.common.update.download;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <pre>
 *	app下载请求：下载地址、下载完是否立即安装、是否强制更新，以及开始和完成时的提示文字
 * </pre>
 */
public class AppDownloadReq implements Parcelable {

    /**
     * 下载地址(.apk)
     */
    public String mDownloadUrl;
    /**
     * 下载完成后立即安装
     */
    public boolean mOnceInstall;
    /**
     * 强制更新：安装前关闭所有页面
     */
    public boolean mInstallForceApp;
    /**
     * 开始下载时的提示
     */
    public String mPreStr;
    /**
     * 下载完成时的提示
     */
    public String mCompleteStr;

    public AppDownloadReq() {
    }

    protected AppDownloadReq(Parcel in) {
        mDownloadUrl = in.readString();
        // Booleans travel as one byte each, 1 for true. The read order must match writeToParcel
        // field for field, or every later value shifts.
        mOnceInstall = in.readByte() != 0;
        mInstallForceApp = in.readByte() != 0;
        mPreStr = in.readString();
        mCompleteStr = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mDownloadUrl);
        dest.writeByte((byte) (mOnceInstall ? 1 : 0));
        dest.writeByte((byte) (mInstallForceApp ? 1 : 0));
        dest.writeString(mPreStr);
        dest.writeString(mCompleteStr);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable mechanism looks up this static CREATOR to rebuild instances and to allocate
     * typed arrays. Null strings survive the round trip through writeString and readString.
     */
    public static final Creator<AppDownloadReq> CREATOR = new Creator<AppDownloadReq>() {
        @Override
        public AppDownloadReq createFromParcel(Parcel in) {
            return new AppDownloadReq(in);
        }

        @Override
        public AppDownloadReq[] newArray(int size) {
            return new AppDownloadReq[size];
        }
    };
}
