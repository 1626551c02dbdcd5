/*
 * Bundles what the web view screen needs to open a page and is Parcelable so it can travel in a
 * Parcel. Callers build it with a link and title, optionally with share data and cookies, then
 * call setAppControl; referer and mRegisterJS are public and set directly.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * What the web view screen opens: the link, the title, the share of the page, the cookies it
 * needs, the link prefix the app handles itself (appControl), the Referer header and whether the
 * JS bridge is registered.
 */
public class WebViewParams implements Parcelable {

    public String url;
    public String title;
    public ShareRequestParams shareRequestParams;
    public List<CookieInfo> cookies;
    public String appControl;
    public String referer;
    public boolean mRegisterJS;

    /**
     * Leaves the share data, cookies, appControl and referer null and mRegisterJS false.
     */
    public WebViewParams(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public WebViewParams(String url, String title, ShareRequestParams shareRequestParams, List<CookieInfo> cookies) {
        this.url = url;
        this.title = title;
        this.shareRequestParams = shareRequestParams;
        this.cookies = cookies;
    }

    public void setAppControl(String appControl) {
        this.appControl = appControl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.title);
        // Nested objects are written with their own Parcelable code; a null shareRequestParams or
        // cookies list is written as null and read back as null.
        dest.writeParcelable(this.shareRequestParams, flags);
        dest.writeTypedList(this.cookies);
        dest.writeString(this.appControl);
        dest.writeString(this.referer);
        // The boolean is stored as one byte, 1 for true and 0 for false; the constructor treats
        // any non-zero byte as true.
        dest.writeByte(this.mRegisterJS ? (byte) 1 : (byte) 0);
    }

    protected WebViewParams(Parcel in) {
        this.url = in.readString();
        this.title = in.readString();
        this.shareRequestParams = in.readParcelable(ShareRequestParams.class.getClassLoader());
        this.cookies = in.createTypedArrayList(CookieInfo.CREATOR);
        this.appControl = in.readString();
        this.referer = in.readString();
        this.mRegisterJS = in.readByte() != 0;
    }

    public static final Creator<WebViewParams> CREATOR = new Creator<WebViewParams>() {
        @Override
        public WebViewParams createFromParcel(Parcel source) {
            return new WebViewParams(source);
        }

        @Override
        public WebViewParams[] newArray(int size) {
            return new WebViewParams[size];
        }
    };
}
