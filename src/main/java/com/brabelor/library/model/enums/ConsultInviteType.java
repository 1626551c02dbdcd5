/*
 * Four constants map to Chinese labels: getType returns the label, so Reject gives 拒绝, while
 * name() gives Reject.
 */
package com.brabelor.library.model.enums;

/**
 * 会诊邀请的结果类型.
 */
public enum ConsultInviteType {
    Agree("同意"),
    Reject("拒绝"),
    InConsult("会诊中"),
    ClinicsEnd("问诊结束");

    private final String type;

    ConsultInviteType(String value) {
        this.type = value;
    }

    public String getType() {
        return type;
    }
}
