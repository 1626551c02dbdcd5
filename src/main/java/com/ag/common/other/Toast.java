/*
 * Thin wrapper over android.widget.Toast that re-exports its duration constants and shows a
 * message at once. Because this class shares the platform's simple name, the platform type is
 * always written fully qualified here.
 */
package com.ag.common.other;

import android.content.Context;

/**
 * 提示工具：对 android.widget.Toast 的简单封装。
 */
public class Toast {

    public static final int LENGTH_SHORT = android.widget.Toast.LENGTH_SHORT;
    public static final int LENGTH_LONG = android.widget.Toast.LENGTH_LONG;

    /**
     * 短时提示
     */
    public static void ToastMessage(Context context, String message) {
        showToast(context, message, LENGTH_SHORT);
    }

    /**
     * 显示提示并返回该Toast，调用方可再设置位置
     */
    public static android.widget.Toast showToast(Context context, String message, int duration) {
        // makeText receives "" for a null message. The toast is shown before it is returned.
        android.widget.Toast toast = android.widget.Toast.makeText(context, message == null ? "" : message, duration);
        toast.show();
        return toast;
    }
}
