/*
 * Holds the token, IM access name, IM password and a NeedRegister flag returned by a login. All
 * four can be read through getters and none can be set from outside. The object passes between
 * components as a Parcel of three strings and one byte in fixed order.
 */
package com.brabelor.library.model.usercenter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 登录结果: the session token and the chat account, and for a WeChat login whether the account must
 * still be registered.
 */
public class LoginResult implements Parcelable {

    private String Token;
    private String IMAccess;
    private String IMPassword;
    /**
     * NeedRegister defaults to false when the value is never filled.
     */
    private boolean NeedRegister;

    public String getToken() {
        return Token;
    }

    public String getIMAccess() {
        return IMAccess;
    }

    public String getIMPassword() {
        return IMPassword;
    }

    public boolean isNeedRegister() {
        return NeedRegister;
    }

    public LoginResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Token);
        dest.writeString(this.IMAccess);
        dest.writeString(this.IMPassword);
        // The boolean is written as one byte and read back as true for any non-zero value; writer
        // and reader both keep it as the last value.
        dest.writeByte(this.NeedRegister ? (byte) 1 : (byte) 0);
    }

    protected LoginResult(Parcel in) {
        this.Token = in.readString();
        this.IMAccess = in.readString();
        this.IMPassword = in.readString();
        // Reading the flag before the three strings would misalign every field, since a Parcel is
        // read by position.
        this.NeedRegister = in.readByte() != 0;
    }

    public static final Creator<LoginResult> CREATOR = new Creator<LoginResult>() {
        @Override
        public LoginResult createFromParcel(Parcel source) {
            return new LoginResult(source);
        }

        @Override
        public LoginResult[] newArray(int size) {
            return new LoginResult[size];
        }
    };
}
