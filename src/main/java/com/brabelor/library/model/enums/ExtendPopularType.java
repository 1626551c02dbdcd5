package com.brabelor.library.model.enums;

/**
 * 文章推广状态, the filter of the doctor's paper list.
 */
public enum ExtendPopularType {
    All("全部"),
    HadExtend("已推广"),
    NotExtend("未推广");

    private final String type;

    ExtendPopularType(String value) {
        this.type = value;
    }

    public String getType() {
        return type;
    }
}
