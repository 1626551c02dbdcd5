package com.ag.controls.common.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen measures: size of the display, status bar height, dp to px and the size of an item in a
 * grid that shares the screen width.
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * 获取屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * 获取屏幕高度（px）
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * 获取状态栏高度（px），系统没有给出时为 0
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * dp 转 px（四舍五入）
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Height of one item in a grid of {@code columnCount} columns spread over the screen width
     * less {@code usedWidth} (margins and spacing), keeping the item's width:height ratio.
     * For example a 1080 px screen, 120 px used, 3 columns and 1:1 gives 320.
     */
    public static int getItemHeight(Context context, int usedWidth, int columnCount, float widthRatio, float heightRatio) {
        int itemWidth = (getScreenWidth(context) - usedWidth) / columnCount;
        return (int) (itemWidth * heightRatio / widthRatio);
    }
}
