package com.brabelor.library.model.enums;

/**
 * 音频类型: the health audio channel or the sleep-aid channel.
 */
public enum AudioType {
    Normal("健康音频"),
    Sleep("助睡频道");

    private final String type;

    AudioType(String value) {
        this.type = value;
    }

    public String getType() {
        return type;
    }
}
