package com.ag.pay.wxpay;

/**
 * Stand-in for the author's WeChat Pay order model (WeChat Pay is a billing service that no
 * registry serves): the app id and pre-pay order id the server answers weixinPay with.
 */
public class WXPayInfo {

    private String AppId;
    private String PrepayId;

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

    public String getPrepayId() {
        return PrepayId;
    }

    public void setPrepayId(String prepayId) {
        PrepayId = prepayId;
    }
}
