/*
 * Draws a circular progress ring. onDraw fits a square oval, centred in the view and inset by half
 * the stroke width, paints the full background ring, then paints a clockwise arc from the top
 * sized progress/max. setMax and setProgress change the shared fields under the object's lock and
 * call postInvalidate. onDraw copies both fields under the same lock, so each redraw uses a
 * matching max and progress.
 */
package com.ag.controls.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形进度条：灰色圆环上从顶部顺时针画出 progress/max 的彩色弧。
 * setProgress may be called from any thread.
 */
public class RoundProgressBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private final float mRingWidth;
    private int mMax = 100;
    private int mProgress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 3 dp in pixels; at density 2 it is 6 px.
        mRingWidth = 3 * getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mRingWidth);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * 设置最大值
     */
    public synchronized void setMax(int max) {
        this.mMax = max;
        // Lowering max pulls progress down with it, so the arc never exceeds a full circle.
        if (mProgress > max) {
            mProgress = max;
        }
        postInvalidate();
    }

    /**
     * 设置进度，限制在 0..max 之间
     */
    public synchronized void setProgress(int progress) {
        // With max 100, 150 becomes 100 and -5 becomes 0; if max is negative the result is always
        // 0.
        this.mProgress = Math.max(0, Math.min(progress, mMax));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The inset is half the stroke because a stroke is centred on the oval's edge. For a
        // 200x100 view with a 6 px ring: size 100, left 50+3=53, top 0+3=3, oval 53,3 to 147,97,
        // so the stroke just touches the view's edges.
        float half = mRingWidth / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        mOval.set(left, top, left + size - mRingWidth, top + size - mRingWidth);

        mPaint.setColor(0xFFE5E5E5);
        canvas.drawArc(mOval, 0, 360, false, mPaint);

        int max;
        int progress;
        synchronized (this) {
            max = mMax;
            progress = mProgress;
        }
        mPaint.setColor(0xFF1FB18A);
        // A max of 0 or less draws no arc, which avoids dividing by zero. The start angle -90 is
        // the top; progress 25 of 100 sweeps 90 degrees.
        if (max > 0) {
            canvas.drawArc(mOval, -90, 360f * progress / max, false, mPaint);
        }
    }
}
