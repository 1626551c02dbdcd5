package com.hyphenate.chat;

/**
 * Stand-in for com.hyphenate.chat.EMOptions (Hyphenate/EaseMob chat SDK, which no registry here
 * serves): the settings passed to {@link EMClient#init}. The stand-in uses autoLogin (restore the
 * last account at init); the other settings are kept for the caller.
 */
public class EMOptions {

    private String mAppKey;
    private boolean mAutoLogin = true;
    private boolean mAcceptInvitationAlways;
    private boolean mRequireAck = true;
    private boolean mRequireDeliveryAck;

    public String getAppKey() {
        return mAppKey;
    }

    public void setAppKey(String appKey) {
        mAppKey = appKey;
    }

    public boolean getAutoLogin() {
        return mAutoLogin;
    }

    public void setAutoLogin(boolean autoLogin) {
        mAutoLogin = autoLogin;
    }

    public boolean getAcceptInvitationAlways() {
        return mAcceptInvitationAlways;
    }

    public void setAcceptInvitationAlways(boolean acceptInvitationAlways) {
        mAcceptInvitationAlways = acceptInvitationAlways;
    }

    public boolean getRequireAck() {
        return mRequireAck;
    }

    public void setRequireAck(boolean requireAck) {
        mRequireAck = requireAck;
    }

    public boolean getRequireDeliveryAck() {
        return mRequireDeliveryAck;
    }

    public void setRequireDeliveryAck(boolean requireDeliveryAck) {
        mRequireDeliveryAck = requireDeliveryAck;
    }
}
