/*
 * Draws one horizontal dashed line across the middle of the view and makes the dashes march by
 * animating the dash phase. The animator moves mOffset through one dash-plus-gap length every 600
 * ms and repeats forever. onDraw builds a new DashPathEffect from that offset on each frame.
 * stopAnim, which also runs on detach, resets the offset so the dashes stand still.
 */
package com.brabelor.library.widgets.callinganim;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 呼叫中的方向线：一条水平虚线，虚线段沿一个方向不停移动
 */
public class DirectionLine extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDashLength;
    private ValueAnimator mAnimator;
    private float mOffset;

    public DirectionLine(Context context) {
        this(context, null);
    }

    public DirectionLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DirectionLine(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = getResources().getDisplayMetrics().density;
        // Dash and gap are both 6 dp; for example, at density 2 each is 12 px, so one pattern
        // period is 24 px.
        mDashLength = 6 * density;
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * density);
    }

    public void startAnim() {
        stopAnim();
        // Animating over exactly one period, a dash plus a gap, makes the jump from the end back
        // to 0 invisible, because the pattern repeats at that length.
        mAnimator = ValueAnimator.ofFloat(0, mDashLength * 2);
        mAnimator.setDuration(600);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.addUpdateListener(animation -> {
            mOffset = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    public void stopAnim() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        mOffset = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A negative phase moves the dashes from left to right.
        mPaint.setPathEffect(new DashPathEffect(new float[]{mDashLength, mDashLength}, -mOffset));
        // The vertical centre uses the full height and ignores vertical padding, while the line's
        // ends respect left and right padding.
        float cy = getHeight() / 2f;
        canvas.drawLine(getPaddingLeft(), cy, getWidth() - getPaddingRight(), cy, mPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnim();
        super.onDetachedFromWindow();
    }
}
