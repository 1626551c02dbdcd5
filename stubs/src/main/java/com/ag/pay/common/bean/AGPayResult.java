package com.ag.pay.common.bean;

/**
 * Stand-in for the author's pay module result (WeChat Pay is a billing service that no registry
 * serves): the pay order the result belongs to.
 */
public class AGPayResult {

    private final String mPrepayId;

    public AGPayResult(String prepayId) {
        mPrepayId = prepayId;
    }

    /**
     * 预支付订单号
     */
    public String getPrepayId() {
        return mPrepayId;
    }
}
