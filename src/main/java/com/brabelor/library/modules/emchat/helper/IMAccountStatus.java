package com.brabelor.library.modules.emchat.helper;

/**
 * 退出登录的原因，随 LoginEvent.LogoutEvent 发出。
 */
public enum IMAccountStatus {
    /**
     * 用户主动退出
     */
    Logout,
    /**
     * 账号在其他设备登录
     */
    LoginOtherDevice
}
