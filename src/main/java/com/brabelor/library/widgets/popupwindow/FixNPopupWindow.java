/*
 * Changes how a PopupWindow is sized and placed depending on the Android version. From API 24 on,
 * drop-downs are first resized to the screen space below the anchor. Below 24, showFullScreen
 * places the window directly under the anchor on the activity's decor view.
 */
package com.brabelor.library.widgets.popupwindow;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

public class FixNPopupWindow extends PopupWindow {

    public FixNPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void showAsDropDown(final View anchor) {
        showAsDropDown(anchor, 0, 0);
    }

    @Override
    public void showAsDropDown(final View anchor, final int xoff, final int yoff) {
        // On API 24 and above, the height becomes the display height minus the anchor's visible
        // bottom, for example 1920 − 300 = 1620 pixels. This replaces the height given at
        // construction.
        if (Build.VERSION.SDK_INT >= 24) {
            //获取控件在屏幕的位置信息
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);

            //获取整个窗口的可显示高度
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            //设置可用高度
            setHeight(height);
        }
        //调起显示
        super.showAsDropDown(anchor, xoff, yoff);
    }

    /**
     * 让窗口占满屏幕的高度
     *
     * @param anchor
     */
    public void showFullScreen(View anchor) {
        if (Build.VERSION.SDK_INT >= 24) {
            showAsDropDown(anchor, 0, 0);
        } else {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            // Gravity 0 with y set to the anchor's top in its window plus the anchor's height puts
            // the window's top at the anchor's bottom. The anchor's context must be an Activity,
            // or the cast throws.
            showAtLocation(((Activity) anchor.getContext()).getWindow().getDecorView(), 0, 0, location[1] + anchor.getHeight());
        }
    }

    /**
     * Returns the anchor's top edge as a y coordinate on the whole screen.
     */
    public static int getTopFullHeight(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        return location[1];
    }
}
