/*
 * Names three doctor roles in an order, each with a Chinese label getType returns.
 */
package com.brabelor.library.model.enums;

/**
 * 医生在诊单中的身份.
 */
public enum PersonType {
    MainDoctor("主诊医生"),
    Teacher("导师"),
    Assistant("助手");

    private final String type;

    PersonType(String value) {
        this.type = value;
    }

    public String getType() {
        return type;
    }
}
