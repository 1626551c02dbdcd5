/*
 * Has a single query type, Person, whose Chinese label getType returns.
 */
package com.brabelor.library.model.enums;

/**
 * 药方记录的查询类型.
 */
public enum UserHealthType {
    Person("个人");

    private final String type;

    UserHealthType(String value) {
        this.type = value;
    }

    public String getType() {
        return type;
    }
}
