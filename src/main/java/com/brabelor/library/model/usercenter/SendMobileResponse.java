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

    public String getMobileCode() {
        return MobileCode;
    }

    public boolean isNeedSetPasswork() {
        return NeedSetPasswork;
    }

    public SendMobileResponse() {
    }
}
