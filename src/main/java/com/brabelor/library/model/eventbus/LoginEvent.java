/*
 * Groups login-flow messages: a plain login success, a validated code with its mobile and purpose,
 * a logout with an account status, and a password reset or WeChat mobile binding carrying a
 * LoginResult.
 */
package com.brabelor.library.model.eventbus;

import com.brabelor.library.model.enums.MobileUseType;
import com.brabelor.library.model.usercenter.LoginResult;
import com.brabelor.library.modules.emchat.helper.IMAccountStatus;

/**
 * 登录事件
 */
public class LoginEvent {

    public static class LoginSuccessEvent {

    }

    public static class ValidCodeSuccessEvent {
        public String mMobile;
        public String mCode;
        public MobileUseType mMobileUseType;
        /**
         * Tells the receiver whether a password still has to be set after the code is validated.
         */
        public boolean isNeedSetPasswork;

        public ValidCodeSuccessEvent(String mobile, String code, MobileUseType use, boolean needSetPwd) {
            mMobile = mobile;
            mCode = code;
            mMobileUseType = use;
            isNeedSetPasswork = needSetPwd;
        }
    }


    public static class LogoutEvent {
        public IMAccountStatus mIMAccountStatus;
        /**
         * With no argument, the status defaults to LoginOtherDevice.
         */
        public LogoutEvent() {
            mIMAccountStatus = IMAccountStatus.LoginOtherDevice;
        }
        /**
         * Stores the given status as is, so a null argument stays null; only the no-argument form
         * supplies LoginOtherDevice.
         */
        public LogoutEvent(IMAccountStatus status) {
            IMAccountStatus defaultStatus = IMAccountStatus.LoginOtherDevice;
            mIMAccountStatus = status;
        }
    }


    public static class ResetPwdSuccessEvent {
        public LoginResult mLoginResult;
        public MobileUseType mMobileUseType;

        public ResetPwdSuccessEvent(LoginResult result, MobileUseType mobileUseType) {
            mLoginResult = result;
            mMobileUseType = mobileUseType;
        }
    }

    public static class WechatBindMobileSuccessEvent {
        public LoginResult mLoginResult;

        public WechatBindMobileSuccessEvent(LoginResult result) {
            mLoginResult = result;
        }
    }
}
