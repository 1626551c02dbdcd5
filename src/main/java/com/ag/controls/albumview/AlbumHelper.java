package com.ag.controls.albumview;

import android.text.TextUtils;

import com.ag.controls.customview.NetImageParam;

/**
 * Turns the album's image paths into addresses the image loader reads: a plain file path becomes a
 * file:// address, content:// and other addresses stay as they are.
 */
public class AlbumHelper {

    private AlbumHelper() {
    }

    /**
     * "/sdcard/a.jpg" gives "file:///sdcard/a.jpg"; "content://media/1" is returned unchanged;
     * null or empty gives "".
     */
    public static String getLocalImagePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        if (path.startsWith("/")) {
            return "file://" + path;
        }
        return path;
    }

    public static LocalImageParam getLocalImageParam(String path) {
        return new LocalImageParam(path);
    }

    /**
     * Image param of a picture on the device.
     */
    public static class LocalImageParam extends NetImageParam {

        public LocalImageParam(String path) {
            super(getLocalImagePath(path));
        }
    }
}
