/*
 * Broadcasts a media scan request for the file at a Uri so gallery apps list it; null context or
 * uri is ignored.
 */
package com.ag.common.file;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 系统相册：通知媒体库扫描新保存的图片，使其出现在相册中。
 */
public class AGMediaStore {

    public static void insertImage(Context context, Uri uri) {
        if (context == null || uri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        context.sendBroadcast(intent);
    }
}
