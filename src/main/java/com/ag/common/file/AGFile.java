/*
 * Static file helpers: write a Bitmap as JPEG or PNG into a folder on external storage, delete a
 * file or a whole directory tree, format a file's length as B, KB or MB text, and list image file
 * names in a directory. The save methods report failure by returning an empty string instead of
 * throwing. The short saveBitmap names the file by timestamp and uses the full overload with
 * quality 100.
 */
package com.ag.common.file;

import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 文件工具：保存位图、删除文件、文件大小文字、列出目录下的图片。
 * Bitmaps are saved under the external storage directory, in the folder given by the caller.
 */
public class AGFile {

    /**
     * 以当前时间命名保存为 jpg(质量100)，返回文件路径，失败返回""
     */
    public static String saveBitmap(String dirName, Bitmap bitmap) {
        // Millisecond timestamp names differ unless two saves happen within the same millisecond.
        return saveBitmap(dirName, System.currentTimeMillis() + ".jpg", bitmap, 100);
    }

    /**
     * 保存位图到 外部存储/dirName/fileName，名字以 .png 结尾时存 png，否则存 jpg；返回文件路径，失败返回""
     */
    public static String saveBitmap(String dirName, String fileName, Bitmap bitmap, int quality) {
        if (bitmap == null || TextUtils.isEmpty(fileName)) {
            return "";
        }
        File dir = new File(Environment.getExternalStorageDirectory(), dirName);
        // Proceeds only if the folder exists or was just created.
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        File file = new File(dir, fileName);
        // The lowercased check also treats ".PNG" as PNG; PNG is lossless and ignores quality.
        Bitmap.CompressFormat format = fileName.toLowerCase(Locale.ROOT).endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            if (!bitmap.compress(format, quality, fos)) {
                return "";
            }
            fos.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        } finally {
            // The stream is closed on every exit, including compress failure and IOException.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 删除文件或目录(含其中的文件)
     */
    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        if (!file.exists()) {
            return false;
        }
        // listFiles gives null for non-directories; children go first because a directory must be
        // empty before File.delete can remove it, and the result reflects only the top-level
        // delete.
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    /**
     * 文件大小文字，例如 "512B"、"12.5KB"、"1.20MB"；文件不存在时为 "0B"
     */
    public static String getFileSize(String path) {
        // File.length is 0 for a missing file, giving "0B".
        long size = TextUtils.isEmpty(path) ? 0 : new File(path).length();
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            // 1023 bytes stays "1023B", 1024 gives "1.0KB", 12800 gives "12.5KB", 1258291 gives
            // "1.20MB".
            return String.format(Locale.CHINA, "%.1fKB", size / 1024.0);
        }
        return String.format(Locale.CHINA, "%.2fMB", size / (1024.0 * 1024.0));
    }

    /**
     * 目录下 jpg/jpeg/png 图片的文件名；不是目录时返回null
     */
    public static List<String> getJpgsFile(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return null;
        }
        String[] names = dir.list();
        // dir.list returns null on an I/O error.
        if (names == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (String name : names) {
            String lower = name.toLowerCase(Locale.ROOT);
            // Matched on the lowercased name, so ".JPG" counts too.
            if (lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")) {
                list.add(name);
            }
        }
        return list;
    }
}
