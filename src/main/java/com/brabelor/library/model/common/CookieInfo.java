/*
 * Holds one cookie as a public key and value and makes it Parcelable; WebViewParams rebuilds its
 * cookie list through the CREATOR here.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A cookie a web page needs, as the server sends it: a key and a value.
 */
public class CookieInfo implements Parcelable {

    public String Key;
    public String Value;

    public CookieInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Key is written before Value and the Parcel constructor reads them in that order; both
        // are strings, so a swap on one side would go unnoticed.
        dest.writeString(this.Key);
        dest.writeString(this.Value);
    }

    protected CookieInfo(Parcel in) {
        this.Key = in.readString();
        this.Value = in.readString();
    }

    public static final Creator<CookieInfo> CREATOR = new Creator<CookieInfo>() {
        @Override
        public CookieInfo createFromParcel(Parcel source) {
            return new CookieInfo(source);
        }

        @Override
        public CookieInfo[] newArray(int size) {
            return new CookieInfo[size];
        }
    };
}
