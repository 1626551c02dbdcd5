package com.brabelor.library.model.usercenter;

/**
 * State of an order after paying.
 */
public class PayFinishOrderRes {

    private String PayState;

    public String getPayState() {
        return PayState;
    }

    public PayFinishOrderRes() {
    }
}
