package com.arcsoft.face.util;

import android.graphics.Bitmap;

/**
 * Stand-in for com.arcsoft.face.util.ImageUtils (the ArcSoft face engine, a vendor jar with native
 * libraries that no registry serves): turns a picture into the engine's BGR24 input.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * @return the picture cropped to an even height and a width that is a multiple of 4, as
     * BGR24 input needs, or null if nothing is left
     */
    public static Bitmap alignBitmapForBgr24(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth() & ~3;
        int height = bitmap.getHeight() & ~1;
        if (width == 0 || height == 0) {
            return null;
        }
        if (width == bitmap.getWidth() && height == bitmap.getHeight()) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, 0, 0, width, height);
    }

    /**
     * @return the pixels as blue, green, red bytes, row by row, or null for no picture
     */
    public static byte[] bitmapToBgr24(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] bgr = new byte[pixels.length * 3];
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            bgr[i * 3] = (byte) (pixel & 0xFF);
            bgr[i * 3 + 1] = (byte) ((pixel >> 8) & 0xFF);
            bgr[i * 3 + 2] = (byte) ((pixel >> 16) & 0xFF);
        }
        return bgr;
    }
}
