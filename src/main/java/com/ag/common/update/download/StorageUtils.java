/*
 * Locates downloaded update APKs and decides whether one may be installed. getExistsApkFile
 * resolves a download URL to a file inside the directory from getCacheDirectory.
 * getUninatllApkInfo then reads that archive's package data and compares it with the app already
 * installed.
 */
package com.ag.common.update.download;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.File;

/**
 * <pre>
 *	下载存储工具：apk保存目录、已下载的apk，以及该apk能否安装(比当前版本新)
 * </pre>
 */
public class StorageUtils {

    /**
     * apk保存目录：应用的外部缓存目录，不可用时为内部缓存目录
     */
    public static File getCacheDirectory(Context context) {
        File dir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable, so the internal
        // cache is used instead.
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 下载地址对应的本地文件(与 DownLoadService 的命名一致：地址最后一个"/"之后的部分)
     */
    public static File getExistsApkFile(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        return new File(getCacheDirectory(context), fileName);
    }

    /**
     * apk是当前应用的完整安装包且版本号比已安装的新时返回true
     */
    public static boolean getUninatllApkInfo(Context context, String filePath) {
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(filePath, 0);
        if (info == null || !context.getPackageName().equals(info.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), 0);
            return info.versionCode > installed.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // If this app's own package is not found as installed, the archive is treated as
            // installable.
            return true;
        }
    }
}
