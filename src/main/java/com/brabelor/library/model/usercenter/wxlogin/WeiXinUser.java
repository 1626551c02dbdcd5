package com.brabelor.library.model.usercenter.wxlogin;

/**
 * The WeChat account bound to the user, and whether it must be bound again.
 */
public class WeiXinUser {

    private boolean IsBind;
    private String NickName;
    private boolean NeedReBind;

    public boolean isBind() {
        return IsBind;
    }

    public String getNickName() {
        return NickName;
    }

    public boolean isNeedReBind() {
        return NeedReBind;
    }

    public WeiXinUser() {
    }
}
