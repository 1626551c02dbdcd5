/*
 * Renders a view into a new ARGB_8888 bitmap on white by measuring and laying the view out itself
 * at the given size, so the view need not be on screen.
 */
package com.brabelor.library.utils.helper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

/**
 * 把 View 画成图片
 */
public class View2BitmapHelper {

    private View2BitmapHelper() {
    }

    /**
     * 按给定宽高测量、布局后把 View 画到白底图片上（View 不必已显示）
     *
     * @param view   视图
     * @param width  宽（px）
     * @param height 高（px），不大于 0 时按内容高度
     */
    public static Bitmap createBitmap3(View view, int width, int height) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        // A height of 0 or less measures with no height limit, so the bitmap is as tall as the
        // content needs at the given width.
        int heightSpec = height > 0
                ? View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        // Both sides are clamped to at least 1 because createBitmap rejects zero sizes, so an
        // empty view gives a 1×1 white bitmap.
        int measuredWidth = Math.max(1, view.getMeasuredWidth());
        int measuredHeight = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, measuredWidth, measuredHeight);
        Bitmap bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The canvas is filled first, so transparent parts of the view come out white instead of
        // transparent.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}
