/*
 * Saves a picture into the device's Pictures folder off the main thread: Glide fetches the web
 * address or local file into a cached file, save copies it through MediaStore on Android 10 and
 * later or straight into the public Pictures directory before that, and a toast posted to the main
 * thread says whether it worked.
 */
package cc.shinichi.library.tool.image;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for cc.shinichi.library.tool.image.DownloadPictureUtil (BigImageViewPager, which no
 * registry here serves): saves a picture (a web address or a local file) into the device's
 * Pictures and says whether it worked.
 */
public final class DownloadPictureUtil {

    private DownloadPictureUtil() {
    }

    /**
     * Downloads the picture in the background into Pictures; a toast tells the result.
     */
    public static void downloadPicture(final Context context, final String url) {
        final Context appContext = context.getApplicationContext();
        new Thread(() -> {
            boolean saved;
            try {
                File file = Glide.with(appContext).asFile().load(url).submit().get();
                saved = save(appContext, file);
            } catch (Exception e) {
                e.printStackTrace();
                saved = false;
            }
            final String message = saved ? "图片已保存到相册" : "保存失败";
            new Handler(Looper.getMainLooper()).post(
                    () -> Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show());
        }, "DownloadPicture").start();
    }

    private static boolean save(Context context, File file) throws IOException {
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            ContentResolver resolver = context.getContentResolver();
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            try (InputStream in = new FileInputStream(file);
                 OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null) {
                    return false;
                }
                copy(in, out);
            }
            return true;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (InputStream in = new FileInputStream(file);
             OutputStream out = new FileOutputStream(new File(dir, name))) {
            copy(in, out);
        }
        return true;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
