/*
 * Six constants, each with a Chinese label that is read through getTypeValue, not through getType
 * as in most other enums here.
 */
package com.brabelor.library.model.enums;

/**
 * 手机验证码的用途.
 */
public enum MobileUseType {
    CodeLogin("验证码登录"),
    ForgetPwd("忘记密码"),
    UpdatePwd("修改密码"),
    WeiXinBind("微信绑定"),
    MobileOld("原手机号"),
    MobileNew("新手机号");

    private final String type;

    MobileUseType(String value) {
        this.type = value;
    }

    public String getTypeValue() {
        return type;
    }
}
