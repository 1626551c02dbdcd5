/*
 * Copies plain text to the system clipboard under the label "text", and does nothing when no
 * clipboard service is returned.
 */
package com.ag.common.tool;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪贴板工具。
 */
public class ClipboardUtil {

    /**
     * 复制文字到剪贴板
     */
    public static void copyText(String text, Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            // A null text still writes an empty clip, which replaces whatever was copied before.
            manager.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }
}
