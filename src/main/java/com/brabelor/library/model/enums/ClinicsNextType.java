package com.brabelor.library.model.enums;

/**
 * 下一次问诊时间的查询方式.
 */
public enum ClinicsNextType {
    NextTime("下次时间");

    private final String type;

    ClinicsNextType(String value) {
        type = value;
    }

    public String getType() {
        return type;
    }
}
