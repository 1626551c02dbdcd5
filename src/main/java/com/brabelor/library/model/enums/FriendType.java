package com.brabelor.library.model.enums;

/**
 * 好友类型. Empty stands for no particular type (all friends).
 */
public enum FriendType {
    Empty(""),
    Suffer("患者"),
    Doctor("医生");

    private final String type;

    FriendType(String value) {
        this.type = value;
    }

    public String getTypeValue() {
        return type;
    }
}
