/*
 * Shows or hides the soft keyboard through InputMethodManager, either for whatever has focus in an
 * activity or for a given input view. A null activity, context or view and a missing input method
 * service are tolerated without throwing.
 */
package com.brabelor.library.utils.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘的显示与隐藏
 */
public class YssKeyboardHelper {

    private YssKeyboardHelper() {
    }

    /**
     * 隐藏当前界面的软键盘
     *
     * @param activity 界面
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view's window token is used, so the keyboard can still
        // be hidden.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 弹出当前界面（获得焦点的输入框）的软键盘
     *
     * @param activity 界面
     */
    public static void showKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        // The soft input mode is set on the window before anything else, even when nothing has
        // focus or the service is missing, and it stays set after this call returns.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With no focused view, only the window mode set above takes effect.
        if (imm != null && view != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 设置某个输入框的软键盘显示或隐藏；显示时先让它获得焦点
     *
     * @param context 上下文
     * @param view    输入框
     * @param visible 是否显示
     */
    public static void setImeVisibility(Context context, View view, boolean visible) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        if (visible) {
            // Focus is requested first because showSoftInput works on the view that has input
            // focus.
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            // Hiding uses the view's window token and leaves its focus as it is.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
