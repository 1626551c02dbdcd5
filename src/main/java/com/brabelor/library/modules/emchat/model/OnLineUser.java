/*
 * Plain mutable holder with one getter and one setter per field; both fields stay 0 and false
 * until set.
 */
package com.brabelor.library.modules.emchat.model;

/**
 * 好友在线状态：u 用户编号，ol 是否在线（字段名即推送 JSON 的键）。
 */
public class OnLineUser {

    private long u;
    private boolean ol;

    public long getU() {
        return u;
    }

    public void setU(long u) {
        this.u = u;
    }

    public boolean getOl() {
        return ol;
    }

    public void setOl(boolean ol) {
        this.ol = ol;
    }
}
