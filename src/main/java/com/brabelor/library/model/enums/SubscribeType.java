package com.brabelor.library.model.enums;

/**
 * 订阅/收藏筛选. The value is the number the server takes.
 */
public enum SubscribeType {
    All(0),   // 全部
    Subscribed(1),   // 已订阅/已收藏
    UnSubscribed(2);   // 未订阅

    private final int type;

    SubscribeType(int value) {
        this.type = value;
    }

    public int getType() {
        return type;
    }
}
