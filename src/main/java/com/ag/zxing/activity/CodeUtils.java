/*
 * Wraps ZXing core for the scan module. decode turns a Bitmap's ARGB pixels into a luminance
 * source and asks a MultiFormatReader for QR, Code 128, EAN-13 or Data Matrix. analyzeBitmap feeds
 * decode a downsampled file from decodeFile and reports through AnalyzeCallback, while
 * CaptureFragment calls decode directly. createImage works the other way, rendering a QRCodeWriter
 * matrix into a black-and-white ARGB_8888 bitmap.
 */
package com.ag.zxing.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * 二维码工具(com.google.zxing:core)：生成二维码图片、从图片识别文字，以及扫码页面的参数与闪光灯。
 */
public class CodeUtils {

    /**
     * CaptureFragment 参数：扫码界面的布局id
     */
    public static final String LAYOUT_ID = "layout_id";

    /**
     * 从文件解码时长边缩到的最大像素
     */
    private static final int MAX_DECODE_SIZE = 1024;

    /**
     * 识别结果回调
     */
    public interface AnalyzeCallback {

        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        void onAnalyzeFailed();
    }

    /**
     * 为扫码界面指定布局(须包含 SurfaceView preview_view 与 ViewfinderView viewfinder_view)
     */
    public static void setFragmentArgs(CaptureFragment captureFragment, int layoutId) {
        // A null fragment or a layoutId of -1 leaves the arguments untouched. Any other id,
        // including 0, replaces the arguments bundle, and 0 makes CaptureFragment use its built-in
        // frame.
        if (captureFragment == null || layoutId == -1) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt(LAYOUT_ID, layoutId);
        captureFragment.setArguments(bundle);
    }

    /**
     * 打开或关闭闪光灯。摄像头是设备，这里不打开摄像头(见 CaptureFragment)，所以没有闪光灯可开关。
     */
    public static void isLightEnable(boolean isEnable) {
    }

    /**
     * 识别图片文件中的二维码/条码，结果交给回调
     */
    public static void analyzeBitmap(String path, AnalyzeCallback analyzeCallback) {
        // An empty path or an unreadable file gives a null bitmap, so decode returns null and
        // onAnalyzeFailed is called.
        Bitmap bitmap = decodeFile(path);
        String result = decode(bitmap);
        if (analyzeCallback == null) {
            return;
        }
        if (result != null) {
            analyzeCallback.onAnalyzeSuccess(bitmap, result);
        } else {
            analyzeCallback.onAnalyzeFailed();
        }
    }

    /**
     * 识别位图中的码，识别不出时返回null
     */
    public static String decode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel: a 1024 × 768 image needs 786,432 ints, about 3 MB. decodeFile's size
        // cap keeps file input bounded.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER trades speed for accuracy, and POSSIBLE_FORMATS limits the reader to the four
        // listed types.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_128,
                BarcodeFormat.EAN_13, BarcodeFormat.DATA_MATRIX));
        MultiFormatReader reader = new MultiFormatReader();
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        } finally {
            // reset runs after both success and NotFoundException.
            reader.reset();
        }
    }

    /**
     * 生成二维码图片(UTF-8，黑码白底)，文字为空或生成失败时返回null
     */
    public static Bitmap createImage(String text, int width, int height) {
        // Empty text or a non-positive size returns null before ZXing is called.
        if (TextUtils.isEmpty(text) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // A margin of 1 module leaves a thin quiet zone around the code.
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixel (x, y) is stored at index y * width + x, the row-major layout
                    // setPixels expects with a stride of width.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }

    /**
     * 读取图片文件，长边超过 MAX_DECODE_SIZE 时按2的倍数缩小
     */
    private static Bitmap decodeFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions into outWidth and outHeight, without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubles the sample size until the long side, divided as an integer, fits. 4000 × 3000
        // gives 4000, 2000, 1000 and ends at 4; 2048 px stops at 2, because 1024 is not above the
        // limit.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_DECODE_SIZE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}
