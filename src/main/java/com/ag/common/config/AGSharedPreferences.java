/*
 * Keeps app settings in one private SharedPreferences file through static helpers that write, read
 * and remove string values. getObjectFromJson reads a stored string and turns it into an object
 * with Gson. Every helper goes through getPreferences, which uses the application context, so any
 * Context may be passed in.
 */
package com.ag.common.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * 本地键值存储：字符串值与JSON对象都保存在同一个SharedPreferences文件中。
 * Values and Gson JSON objects kept in one SharedPreferences file; an absent key reads as "".
 */
public class AGSharedPreferences {

    /**
     * Name of the SharedPreferences file every value lives in.
     */
    public static final String PREFERENCES_NAME = "ag_shared_preferences";

    private static SharedPreferences getPreferences(Context context) {
        // The application context keeps the handle independent of the passed activity's lifetime;
        // MODE_PRIVATE limits the file to this app.
        return context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存值
     */
    public static void setSharePReferencesValue(String key, String value, Context context) {
        // apply writes to disk in the background, but reads in this process see the new value from
        // memory right away.
        getPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * 读取值，不存在时返回空字符串
     */
    public static String getValueBySharePreference(String key, Context context) {
        return getPreferences(context).getString(key, "");
    }

    /**
     * 删除指定的值
     */
    public static void clearInfo(Context context, String key) {
        getPreferences(context).edit().remove(key).apply();
    }

    /**
     * 读取以JSON保存的对象；不存在或无法解析时返回null
     */
    public static <T> T getObjectFromJson(Context context, String key, Class<T> clazz) {
        String json = getValueBySharePreference(key, context);
        // Covers both a missing key, which reads as the empty default, and a stored empty string.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
