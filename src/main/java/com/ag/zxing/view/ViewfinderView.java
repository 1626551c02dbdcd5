/*
 * Draws the scan overlay on every onDraw. It places a square frame at the centre of the view, 250
 * dp but never larger than the shorter side, then fills four mask rectangles around it and draws
 * two bars at each corner. Sizes come from ZXingLibrary, so each constructor first refreshes its
 * screen values.
 */
package com.ag.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.ag.zxing.activity.ZXingLibrary;

/**
 * 扫描框：屏幕中央250dp的方框，框外半透明遮罩，四角为角标。
 */
public class ViewfinderView extends View {

    /**
     * 扫描框边长(dp)
     */
    private static final int FRAME_SIZE_DP = 250;
    private static final int CORNER_LENGTH_DP = 16;
    private static final int CORNER_WIDTH_DP = 3;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mMaskColor = 0x60000000;
    private final int mCornerColor = Color.parseColor("#1FB3E2");
    private final Rect mFrame = new Rect();

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Refreshing here means dip2px below uses this device's density, not the default of 1.
        ZXingLibrary.initDisplayOpinion(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // At density 2 in a 1080 × 1920 view, 250 dp is 500 px, so size is 500, left 290 and top
        // 710. In a view 400 px wide, size would be 400.
        int size = Math.min(ZXingLibrary.dip2px(FRAME_SIZE_DP), Math.min(width, height));
        int left = (width - size) / 2;
        int top = (height - size) / 2;
        mFrame.set(left, top, left + size, top + size);

        mPaint.setColor(mMaskColor);
        // Top band, left and right strips, then bottom band cover everything outside the frame
        // without overlapping it, so the frame itself stays unmasked.
        canvas.drawRect(0, 0, width, mFrame.top, mPaint);
        canvas.drawRect(0, mFrame.top, mFrame.left, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right, mFrame.top, width, mFrame.bottom, mPaint);
        canvas.drawRect(0, mFrame.bottom, width, height, mPaint);

        mPaint.setColor(mCornerColor);
        // Each corner is two bars, len long and w thick; at density 2 that is 32 × 6 px.
        int len = ZXingLibrary.dip2px(CORNER_LENGTH_DP);
        int w = ZXingLibrary.dip2px(CORNER_WIDTH_DP);
        // 左上
        canvas.drawRect(mFrame.left, mFrame.top, mFrame.left + len, mFrame.top + w, mPaint);
        canvas.drawRect(mFrame.left, mFrame.top, mFrame.left + w, mFrame.top + len, mPaint);
        // 右上
        canvas.drawRect(mFrame.right - len, mFrame.top, mFrame.right, mFrame.top + w, mPaint);
        canvas.drawRect(mFrame.right - w, mFrame.top, mFrame.right, mFrame.top + len, mPaint);
        // 左下
        canvas.drawRect(mFrame.left, mFrame.bottom - w, mFrame.left + len, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.left, mFrame.bottom - len, mFrame.left + w, mFrame.bottom, mPaint);
        // 右下
        canvas.drawRect(mFrame.right - len, mFrame.bottom - w, mFrame.right, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right - w, mFrame.bottom - len, mFrame.right, mFrame.bottom, mPaint);
    }
}
