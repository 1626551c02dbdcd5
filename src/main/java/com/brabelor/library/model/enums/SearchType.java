package com.brabelor.library.model.enums;

/**
 * 搜索范围: the user's friends, or every user.
 */
public enum SearchType {
    Friend("好友"),
    User("用户");

    private final String value;

    SearchType(String value) {
        this.value = value;
    }

    public String getSearchValue() {
        return value;
    }
}
