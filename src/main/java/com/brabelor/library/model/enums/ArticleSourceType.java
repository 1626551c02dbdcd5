package com.brabelor.library.model.enums;

/**
 * 来源类型 of an article shared to the learning circle.
 */
public enum ArticleSourceType {
    ShareTo("转发");

    private final String type;

    ArticleSourceType(String value) {
        this.type = value;
    }

    public String getType() {
        return type;
    }
}
