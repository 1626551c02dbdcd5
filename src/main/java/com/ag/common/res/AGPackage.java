/*
 * Reads the app's own package name and version details from PackageManager. Both version getters
 * share one lookup that maps a missing package to null, which they turn into "" or 0.
 */
package com.ag.common.res;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 当前应用的包信息：包名、版本名、版本号。
 */
public class AGPackage {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * 版本名(versionName)，读取失败时返回""
     */
    public static String getPackageVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * 版本号(versionCode)，读取失败时返回0
     */
    public static int getPackageCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Reads the int versionCode field of the PackageInfo.
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 requests only the basic fields, which already include versionName and
            // versionCode.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
