/*
 * Reads typed values from an Intent or a Bundle, giving the caller's default or null when the key
 * is missing or holds another type. Each Intent overload picks a bundle with getBundle and passes
 * it to the matching Bundle overload, so both share one lookup through getValue. Numbers are read
 * through Number and lists through ArrayList.
 */
package com.ag.common.helper;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * 读取页面参数：Intent 的值先在 "Key_Bundle" 附带的 Bundle 中找（AGActivity 启动页面时放在那里），
 * 找不到再读 Intent 自身的 extras；Fragment 的参数直接从传入的 Bundle 读取。
 * The class argument gives the class loader used to read parcelables.
 */
public class BundleHelper {

    /**
     * 页面参数所在的 extra 名
     */
    public static final String KEY_BUNDLE = "Key_Bundle";

    /**
     * The nested bundle is used only when it holds the key; otherwise the top-level extras are
     * returned, and if they also lack it, the callers fall back to their defaults.
     */
    private static Bundle getBundle(Intent intent, String key) {
        if (intent == null) {
            return null;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return null;
        }
        Bundle bundle = extras.getBundle(KEY_BUNDLE);
        if (bundle != null && bundle.containsKey(key)) {
            return bundle;
        }
        return extras;
    }

    private static Object getValue(Bundle bundle, String key, Class<?> clazz) {
        if (bundle == null || key == null) {
            return null;
        }
        if (clazz != null) {
            // Parcelables are unparcelled on first access, so the loader that knows their classes
            // must be set before get.
            bundle.setClassLoader(clazz.getClassLoader());
        }
        return bundle.get(key);
    }

    public static String getBundleString(Intent intent, String key) {
        return getBundleString(getBundle(intent, key), key);
    }

    public static String getBundleString(Bundle bundle, String key) {
        Object value = getValue(bundle, key, null);
        // Any stored type is turned to text, e.g. an int 5 becomes "5".
        return value == null ? null : value.toString();
    }

    public static long getBundleLong(Intent intent, String key, long defaultValue) {
        return getBundleLong(getBundle(intent, key), key, defaultValue);
    }

    public static long getBundleLong(Bundle bundle, String key, long defaultValue) {
        Object value = getValue(bundle, key, null);
        // Any Number is accepted, so an int reads as long here, and in getBundleInt a long is
        // narrowed, e.g. 4294967297L becomes 1.
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    public static int getBundleInt(Intent intent, String key, int defaultValue) {
        return getBundleInt(getBundle(intent, key), key, defaultValue);
    }

    public static int getBundleInt(Bundle bundle, String key, int defaultValue) {
        Object value = getValue(bundle, key, null);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public static boolean getBundleBoolean(Intent intent, String key, boolean defaultValue) {
        return getBundleBoolean(getBundle(intent, key), key, defaultValue);
    }

    public static boolean getBundleBoolean(Bundle bundle, String key, boolean defaultValue) {
        Object value = getValue(bundle, key, null);
        // Only a real Boolean counts; the string "true" gives the default.
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    /**
     * 读取 Parcelable(或 Serializable) 对象，不存在时返回null
     */
    @SuppressWarnings("unchecked")
    public static <T> T getBundleParcelable(Intent intent, String key, Class<?> clazz) {
        // The cast is unchecked, so a wrong T shows up as a ClassCastException where the caller
        // assigns it.
        return (T) getValue(getBundle(intent, key), key, clazz);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getBundleParcelable(Bundle bundle, String key, Class<?> clazz) {
        return (T) getValue(bundle, key, clazz);
    }

    /**
     * 读取列表(ParcelableArrayList 或 StringArrayList)，不存在时返回null
     */
    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> getBundleParcelableList(Intent intent, String key, Class<?> clazz) {
        Object value = getValue(getBundle(intent, key), key, clazz);
        // Any ArrayList passes; its element type is not checked.
        return value instanceof ArrayList ? (ArrayList<T>) value : null;
    }
}
