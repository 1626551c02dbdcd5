/*
 * Plain value holder for one menu button. The setters are public for menu creators, while the
 * getters are package-private, so only code in this package, such as SwipeMenuLayout, reads them
 * when it builds the button.
 */
package com.ag.controls.swipelistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * 侧滑菜单里的一个按钮：背景、宽度（像素）、文字、文字大小（sp）和颜色。
 */
public class SwipeMenuItem {

    private Drawable mBackground;
    /**
     * Width in pixels. SwipeMenuLayout adds these up into the menu width, and a row whose widths
     * total zero cannot be swiped.
     */
    private int mWidth;
    private String mTitle;
    /**
     * A size of 0 or less leaves the TextView's default text size.
     */
    private int mTitleSize;
    /**
     * Always applied as the text colour, so the default 0 makes the text fully transparent.
     */
    private int mTitleColor;

    /**
     * The context is the one the list's rows are made with; the item itself keeps only its values.
     */
    public SwipeMenuItem(Context context) {
    }

    Drawable getBackground() {
        return mBackground;
    }

    public void setBackground(Drawable background) {
        this.mBackground = background;
    }

    int getWidth() {
        return mWidth;
    }

    public void setWidth(int width) {
        this.mWidth = width;
    }

    String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    int getTitleSize() {
        return mTitleSize;
    }

    public void setTitleSize(int titleSize) {
        this.mTitleSize = titleSize;
    }

    int getTitleColor() {
        return mTitleColor;
    }

    public void setTitleColor(int titleColor) {
        this.mTitleColor = titleColor;
    }
}
