package com.brabelor.library.model.eventbus;

/**
 * Adds or clears the red dot of the main screen tab at a position.
 */
public class MainTabEvent {

    /**
     * 红点操作
     */
    public enum TabControl {
        Add,    // 显示红点
        Clear,  // 清除红点
    }

    public TabControl mTabControl;
    public int mPosition;

    public MainTabEvent(TabControl tabControl, int position) {
        mTabControl = tabControl;
        mPosition = position;
    }
}
