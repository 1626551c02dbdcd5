package com.hyphenate.util;

import android.util.Log;

/**
 * Stand-in for com.hyphenate.util.EMLog (Hyphenate/EaseMob chat SDK, which no registry here
 * serves): the SDK's logger, written to android.util.Log.
 */
public final class EMLog {

    private EMLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
