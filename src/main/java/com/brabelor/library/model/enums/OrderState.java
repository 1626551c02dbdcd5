/*
 * Names the five order states, each holding a Chinese label that getState returns unchanged.
 */
package com.brabelor.library.model.enums;

/**
 * 诊单状态.
 */
public enum OrderState {
    WaitPay("待支付"),
    WaitAuth("待认证"),
    WaitDo("待完成"),
    End("已结束"),
    Finish("已完成");

    private final String state;

    OrderState(String value) {
        this.state = value;
    }

    public String getState() {
        return state;
    }
}
