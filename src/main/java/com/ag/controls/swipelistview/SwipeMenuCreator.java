package com.ag.controls.swipelistview;

/**
 * 为列表的每一行创建侧滑菜单（往 menu 里添加按钮）。
 */
public interface SwipeMenuCreator {

    void create(SwipeMenu menu);
}
