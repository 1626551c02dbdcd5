/*
 * Three independent static helpers turn a Base64 string, a resource id or a Uri into a bitmap, a
 * drawable or a file path. Each returns null instead of throwing for the failures it catches.
 */
package com.ag.common.image;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import java.io.InputStream;

/**
 * 图片工具：Base64转位图、资源背景图、Uri转路径。
 */
public class ImageUtils {

    /**
     * Base64字符串(可带 "data:image/...;base64," 前缀)转位图，失败返回null
     */
    public static Bitmap stringtoBitmap(String string) {
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        try {
            String data = string;
            // Everything up to and including "base64," is dropped, which removes a data-URI
            // header. A string without that marker is decoded whole.
            int comma = data.indexOf("base64,");
            if (comma >= 0) {
                data = data.substring(comma + "base64,".length());
            }
            // Base64.decode throws IllegalArgumentException on malformed input, and the catch
            // turns that into null. decodeByteArray also returns null when the bytes are not a
            // decodable image.
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * 读取 raw/drawable 资源中的图片作为背景，读取失败返回null
     */
    public static Drawable getImageBackground(Context context, int resId) {
        InputStream is = null;
        try {
            is = context.getResources().openRawResource(resId);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
        } catch (Exception e) {
            return null;
        } finally {
            // Closing in finally releases the stream on every path, including the returns inside
            // try and catch.
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Uri 转文件路径：file:// 直接取路径，content:// 查询 MediaStore 的 DATA 列，取不到返回null
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A Uri without a scheme is treated like a plain file path.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        Cursor cursor = null;
        try {
            // Only the DATA column is asked for. When the provider lacks it, getColumnIndex gives
            // -1 and the method falls through to null. Query exceptions also end as null.
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception ignored) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
