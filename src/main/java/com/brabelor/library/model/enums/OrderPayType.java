package com.brabelor.library.model.enums;

/**
 * 支付订单类型: buying a case or subscribing to an expert.
 */
public enum OrderPayType {
    Case("病例"),
    Mavin("专家");

    private final String type;

    OrderPayType(String value) {
        this.type = value;
    }

    public String getType() {
        return type;
    }
}
