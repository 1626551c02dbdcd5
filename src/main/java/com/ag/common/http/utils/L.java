/*
 * Writes error-level log lines under one fixed tag.
 */
package com.ag.common.http.utils;

import android.util.Log;

/**
 * 网络请求模块的日志工具。
 */
public class L {

    private static final String TAG = "AGHttp";

    public static void e(String msg) {
        // String.valueOf turns a null msg into the text "null" before it reaches Log.
        Log.e(TAG, String.valueOf(msg));
    }
}
