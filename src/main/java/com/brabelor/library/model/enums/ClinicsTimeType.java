/*
 * Holds a single constant, ImageText, whose getType returns the label 图文.
 */
package com.brabelor.library.model.enums;

/**
 * 问诊计时类型.
 */
public enum ClinicsTimeType {
    ImageText("图文");

    private final String type;

    ClinicsTimeType(String value) {
        this.type = value;
    }

    public String getType() {
        return type;
    }
}
