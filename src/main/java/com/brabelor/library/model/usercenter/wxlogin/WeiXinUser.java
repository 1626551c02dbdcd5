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

    public void setBind(boolean isBind) {
        this.IsBind = isBind;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        this.NickName = nickName;
    }

    public boolean isNeedReBind() {
        return NeedReBind;
    }

    public void setNeedReBind(boolean needReBind) {
        this.NeedReBind = needReBind;
    }

    public WeiXinUser() {
    }
}
