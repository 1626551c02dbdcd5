package com.brabelor.library.model.usercenter;

/**
 * Answer to a request for an SMS code: the token the next call is signed with, and whether the
 * user must set a password.
 */
public class SendMobileResponse {

    private String Token;
    private String MobileCode;
    private boolean NeedSetPasswork;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        this.Token = token;
    }

    public String getMobileCode() {
        return MobileCode;
    }

    public void setMobileCode(String mobileCode) {
        this.MobileCode = mobileCode;
    }

    public boolean isNeedSetPasswork() {
        return NeedSetPasswork;
    }

    public void setNeedSetPasswork(boolean needSetPasswork) {
        this.NeedSetPasswork = needSetPasswork;
    }

    public SendMobileResponse() {
    }
}
