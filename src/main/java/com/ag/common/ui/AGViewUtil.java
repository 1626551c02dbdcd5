/*
 * Adjusts how a scrolling container takes focus and how wide a dialog window is laid out.
 */
package com.ag.common.ui;

import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 视图工具。
 */
public class AGViewUtil {

    /**
     * 禁止滚动容器在子控件获得焦点时自动滚到该控件(如页面底部的输入框)
     */
    public static void disableAutoScrollToBottom(ViewGroup scrollView) {
        if (scrollView == null) {
            return;
        }
        // With FOCUS_BEFORE_DESCENDANTS and the container focusable, the container takes focus
        // first. A child such as a bottom input field then doesn't grab it and pull the scroll
        // position down.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener((v, event) -> {
            // Each touch moves focus back to the container. Returning false lets the touch still
            // reach normal scrolling and clicks.
            v.requestFocusFromTouch();
            return false;
        });
    }

    /**
     * 对话框窗口铺满屏幕宽度，高度随内容
     */
    public static void setDialogWindow(Window window) {
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The changed params take effect only once they are set back on the window.
        window.setAttributes(params);
    }
}
