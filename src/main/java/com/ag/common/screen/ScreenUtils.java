/*
 * Uses the current DisplayMetrics and a framework dimension to convert dp to pixels, report screen
 * width, height and status bar height, and size grid items from the screen width.
 */
package com.ag.common.screen;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸工具。
 */
public class ScreenUtils {

    /**
     * dp 转 px(四舍五入)
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to nearest. For example, 10dp at
        // density 2.75 is 27.5 + 0.5, which gives 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * 状态栏高度，取不到时返回0
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 网格每项的高度：屏宽减去已占用的宽度后按列数平分得到每项宽度，再按宽高比换成高度。
     * 例如屏宽1080、占用60、4列、宽高比1:1 得到 255。
     *
     * @param usedWidth 边距与间隔占用的宽度(px)
     * @param columns   列数
     * @param widthRate 宽的比例
     * @param heightRate 高的比例
     */
    public static int getItemHeight(Context context, int usedWidth, int columns, float widthRate, float heightRate) {
        // Zero columns or a zero widthRate would divide by zero, so 0 is returned. A usedWidth
        // wider than the screen yields a negative height.
        if (columns <= 0 || widthRate == 0) {
            return 0;
        }
        float itemWidth = (getScreenWidth(context) - usedWidth) / (float) columns;
        // With the defaults from the example, 1080 - 60 = 1020 and 1020 / 4 = 255. At 4:3 the same
        // width gives 255 * 3 / 4 = 191.25, truncated to 191.
        return (int) (itemWidth * heightRate / widthRate);
    }
}
