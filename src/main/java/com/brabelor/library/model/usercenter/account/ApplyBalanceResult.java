package com.brabelor.library.model.usercenter.account;

/**
 * 余额支付 order: the trade number the payment goes with.
 */
public class ApplyBalanceResult {

    private String TradeNo;

    public String getTradeNo() {
        return TradeNo;
    }

    public ApplyBalanceResult() {
    }
}
