package com.brabelor.library.model.enums;

/**
 * 专栏订阅类型: the popular (大众学术) columns or the secretary columns.
 */
public enum ColumnSubscribeType {
    Popular("大众学术"),
    Secret("秘书");

    private final String type;

    ColumnSubscribeType(String value) {
        this.type = value;
    }

    public String getType() {
        return type;
    }
}
