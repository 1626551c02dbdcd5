/*
 * Hands an existing apk file to the system installer through an ACTION_VIEW intent. It picks a
 * content Uri or a file Uri by API level and shows a toast when no installer activity exists.
 */
package com.ag.common.other;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 安装包工具：调起系统安装器安装下载好的apk。
 * From Android 7 the file is shared through the FileProvider with authority
 * "&lt;package&gt;.ag.fileprovider" (manifest provider entry, paths in res/xml/ag_file_paths.xml).
 */
public class ApkUtils {

    /**
     * 安装apk
     */
    public static void installAPk(Context context, File file) {
        // A missing file or null argument returns silently, with no toast.
        if (context == null || file == null || !file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".ag.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.ToastMessage(context, "无法安装");
        }
    }
}
