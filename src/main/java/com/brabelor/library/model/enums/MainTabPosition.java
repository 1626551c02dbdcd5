package com.brabelor.library.model.enums;

/**
 * Tabs of the main screen, with their position in the tab bar.
 */
public enum MainTabPosition {
    Tab_Message(0),   // 消息
    Tab_Contact(1);   // 通讯录

    private final int position;

    MainTabPosition(int value) {
        this.position = value;
    }

    public int getPosition() {
        return position;
    }
}
