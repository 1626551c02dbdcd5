package com.brabelor.library.model.clinics_free;

/**
 * 收费设置的类型: the paid packages, or the limit of free messages. getType() is the value the server
 * exchanges.
 */
public enum ChargeType {

    Charge("收费"),
    FreeLimit("免费条数");

    private final String type;

    ChargeType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
