/*
 * Draws DOT_COUNT white dots in a row and sweeps one enlarged spot across them. startAnim drives
 * mPhase from 0 to 5 over 1.5 s and repeats forever. On each frame, onDraw sizes every dot by its
 * distance from that phase. stopAnim, which also runs on detach, cancels the animator and resets
 * the phase so the first dot is drawn large.
 */
package com.brabelor.library.widgets.callinganim;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 呼叫中的一排圆点：圆点依次放大再缩回，像信号在两端之间传递
 */
public class CircularZoom extends View {

    private static final int DOT_COUNT = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;
    private float mPhase;

    public CircularZoom(Context context) {
        this(context, null);
    }

    public CircularZoom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularZoom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPaint.setColor(Color.WHITE);
    }

    public void startAnim() {
        // Cancelling any earlier animator first keeps a single animator updating mPhase.
        stopAnim();
        // The phase runs to 5, past the last index 4, so near the end of each cycle the last dot
        // shrinks before the phase jumps back to 0.
        mAnimator = ValueAnimator.ofFloat(0, DOT_COUNT);
        mAnimator.setDuration(1500);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.addUpdateListener(animation -> {
            mPhase = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    public void stopAnim() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        // Phase 0 leaves dot 0 at full size and the other dots at the minimum.
        mPhase = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        // Each dot gets an equal slice of the width and is centred in it; maxRadius is half of the
        // smaller of the slice width and the height.
        float step = width / (float) DOT_COUNT;
        float maxRadius = Math.min(step, height) / 2f;
        float cy = getPaddingTop() + height / 2f;
        for (int i = 0; i < DOT_COUNT; i++) {
            // The dot nearest the phase is the largest; the others shrink with distance.
            float distance = Math.min(Math.abs(mPhase - i), 1f);
            float radius = maxRadius * (0.4f + 0.6f * (1f - distance));
            float cx = getPaddingLeft() + step * i + step / 2f;
            canvas.drawCircle(cx, cy, radius, mPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping on detach ends the infinite animator so it stops invalidating a view that is no
        // longer attached.
        stopAnim();
        super.onDetachedFromWindow();
    }
}
