/*
 * Handles the broadcast sent when the download-complete notification is clicked: it hands the APK
 * whose path is in the "file" extra to ApkUtils for installing, and ignores a missing or empty
 * path.
 */
package com.ag.common.update.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ag.common.other.ApkUtils;

import java.io.File;

/**
 * <pre>
 *	下载完成通知的点击：安装 extra "file" 指向的apk
 * </pre>
 */
public class DownloadCompleteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String path = intent.getStringExtra("file");
        if (TextUtils.isEmpty(path)) {
            return;
        }
        ApkUtils.installAPk(context, new File(path));
    }
}
