/*
 * Holds the OpenID, UnionID and AccessToken from a WeChat sign-in so they can be sent together as
 * one request. It is Parcelable so the filled request can travel between components. It has
 * setters only, and the three strings are written and read in one fixed order.
 */
package com.brabelor.library.model.usercenter.wxlogin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 微信登录 request: the ids and the access token WeChat gave.
 */
public class WXLoginRequest implements Parcelable {

    private String OpenID;
    private String UnionID;
    private String AccessToken;

    public void setOpenID(String openID) {
        this.OpenID = openID;
    }

    public void setUnionID(String unionID) {
        this.UnionID = unionID;
    }

    public void setAccessToken(String accessToken) {
        this.AccessToken = accessToken;
    }

    public WXLoginRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is OpenID, UnionID, AccessToken, and it must match the Parcel
        // constructor. All three are strings, so a mismatch would not fail but would quietly swap
        // values.
        dest.writeString(this.OpenID);
        dest.writeString(this.UnionID);
        dest.writeString(this.AccessToken);
    }

    protected WXLoginRequest(Parcel in) {
        this.OpenID = in.readString();
        this.UnionID = in.readString();
        this.AccessToken = in.readString();
    }

    public static final Creator<WXLoginRequest> CREATOR = new Creator<WXLoginRequest>() {
        @Override
        public WXLoginRequest createFromParcel(Parcel source) {
            return new WXLoginRequest(source);
        }

        @Override
        public WXLoginRequest[] newArray(int size) {
            return new WXLoginRequest[size];
        }
    };
}
