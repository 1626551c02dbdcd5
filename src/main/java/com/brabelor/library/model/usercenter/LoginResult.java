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
    private long UserNumber;
    private boolean NeedRegister;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        this.Token = token;
    }

    public String getIMAccess() {
        return IMAccess;
    }

    public void setIMAccess(String iMAccess) {
        this.IMAccess = iMAccess;
    }

    public String getIMPassword() {
        return IMPassword;
    }

    public void setIMPassword(String iMPassword) {
        this.IMPassword = iMPassword;
    }

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        this.UserNumber = userNumber;
    }

    public boolean isNeedRegister() {
        return NeedRegister;
    }

    public void setNeedRegister(boolean needRegister) {
        this.NeedRegister = needRegister;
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
        dest.writeLong(this.UserNumber);
        dest.writeByte(this.NeedRegister ? (byte) 1 : (byte) 0);
    }

    protected LoginResult(Parcel in) {
        this.Token = in.readString();
        this.IMAccess = in.readString();
        this.IMPassword = in.readString();
        this.UserNumber = in.readLong();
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
