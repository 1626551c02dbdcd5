/*
 * Write-only request body holding a mobile number and the SMS code received for it, each set by
 * its own setter.
 */
package com.brabelor.library.model.usercenter.reg_login;

/**
 * 短信验证码登录 request.
 */
public class CodeLoginReq {

    private String Mobilenumber;
    private String Mobilecode;

    public void setMobilenumber(String mobilenumber) {
        this.Mobilenumber = mobilenumber;
    }

    public void setMobilecode(String mobilecode) {
        this.Mobilecode = mobilecode;
    }

    public CodeLoginReq() {
    }
}
