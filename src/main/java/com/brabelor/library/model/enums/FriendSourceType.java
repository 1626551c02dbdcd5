package com.brabelor.library.model.enums;

/**
 * 添加好友的来源. WhoRecommend is a format pattern that takes the recommender's name.
 */
public enum FriendSourceType {
    Search("搜索"),
    Scan("扫码"),
    Group("群聊"),
    Share("分享"),
    SystemCommend("系统推荐"),
    WhoRecommend("%s推荐");

    private final String type;

    FriendSourceType(String value) {
        this.type = value;
    }

    public String getTypeValue() {
        return type;
    }
}
