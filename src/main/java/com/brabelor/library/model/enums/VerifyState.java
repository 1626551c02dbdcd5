/*
 * Names three certification states (incomplete, under review, rejected), each holding the Chinese
 * label getVerifyValue returns.
 */
package com.brabelor.library.model.enums;

/**
 * 医生认证状态 (SystemSettingInfo.AuthState).
 */
public enum VerifyState {
    NoPerfect("未完善"),
    Verify_Now("审核中"),
    Verify_NoPass("审核不通过");

    private final String verifyValue;

    VerifyState(String value) {
        this.verifyValue = value;
    }

    public String getVerifyValue() {
        return verifyValue;
    }
}
