/*
 * Holds one row's buttons in the order they were added; SwipeMenuLayout reads this list to build
 * the buttons and to add up the menu width.
 */
package com.ag.controls.swipelistview;

import java.util.ArrayList;
import java.util.List;

/**
 * 一行的侧滑菜单：按添加顺序从左到右排列的按钮。{@link SwipeMenuCreator} 为每一行填充它。
 */
public class SwipeMenu {

    private final List<SwipeMenuItem> mItems = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        mItems.add(item);
    }

    List<SwipeMenuItem> getMenuItems() {
        return mItems;
    }
}
