package com.brabelor.library.model.share;

/**
 * 学习圈分享的来源: the doctor's own post or a reprint.
 */
public enum ShareSourceType {
    Original("原创"),
    Reprint("转载");

    private final String type;

    ShareSourceType(String value) {
        this.type = value;
    }

    public String getType() {
        return type;
    }
}
