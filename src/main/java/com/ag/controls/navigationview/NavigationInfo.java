/*
 * Plain data for one navigation item. AGNavigationView reads the public icon fields directly, so
 * changes show at the item's next selection change.
 */
package com.ag.controls.navigationview;

/**
 * 导航栏（菜单）的一项：标题、选中时的图标和未选中时的图标（0 = 无图标）。
 */
public class NavigationInfo {

    public String title;
    public int selectedIcon;
    public int normalIcon;

    public NavigationInfo(String title, int selectedIcon, int normalIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.normalIcon = normalIcon;
    }

    public String getTitle() {
        return title;
    }
}
