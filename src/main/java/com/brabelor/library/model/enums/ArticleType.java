package com.brabelor.library.model.enums;

/**
 * 文章类型: the doctor's own paper or an article of the popular (大众学术) columns.
 */
public enum ArticleType {
    MyPager("我的文章"),
    Popular("大众学术");

    private final String type;

    ArticleType(String value) {
        this.type = value;
    }

    public String getType() {
        return type;
    }
}
