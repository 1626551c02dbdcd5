/*
 * Implements Checkable as a drawn circle whose fill grows and shrinks with mProgress. setChecked
 * is reached through toggle and through clicks while the box is enabled. It ignores repeats,
 * starts animateTo and notifies the listener at once, before the animation ends. animateTo tweens
 * mProgress from its current value over 200 ms, or jumps to the target when the view is not
 * attached. onDraw reads only mProgress, so the drawing follows the animation while mChecked
 * already holds the final state.
 */
package com.brabelor.library.widgets.checkbox;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.brabelor.library.R;

/**
 * 圆形勾选框：未选中是灰色圆圈，选中时填充主题色并画出对勾（带一段过渡动画）。
 * 点击切换（不可用时点击无效）；选中状态变化时回调 OnCheckedChangeListener，代码里 setChecked 也会回调。
 */
public class SmoothCheckBox extends View implements Checkable {

    private static final long ANIM_DURATION = 200;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mTickPath = new Path();
    private final int mCheckedColor;
    private final int mUncheckedColor;
    /**
     * Equal to 1.5 dp in pixels; it also sets how far the ring sits inside the view's edge.
     */
    private final float mStrokeWidth;

    private boolean mChecked;
    /**
     * 0 未选中 - 1 选中，动画时在两者之间
     */
    private float mProgress;
    private ValueAnimator mAnimator;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mCheckedColor = getResources().getColor(R.color.color_main_theme);
        mUncheckedColor = getResources().getColor(R.color.color_font_light_gray);
        mStrokeWidth = getResources().getDisplayMetrics().density * 1.5f;
        setClickable(true);
        setOnClickListener(v -> {
            if (isEnabled()) {
                toggle();
            }
        });
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.mOnCheckedChangeListener = listener;
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the same state does nothing: no animation starts and no callback fires.
        if (mChecked == checked) {
            return;
        }
        mChecked = checked;
        animateTo(checked ? 1f : 0f);
        if (mOnCheckedChangeListener != null) {
            // The listener fires before the animation finishes, and it also fires for changes made
            // in code.
            mOnCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    private void animateTo(float target) {
        // Cancelling part-way leaves mProgress where it stopped, so the new tween starts from
        // there; for example, unchecking at 0.5 animates from 0.5 to 0 over the full 200 ms.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Before the view is attached, progress jumps straight to the target, so the box is drawn
        // in its final state when it first appears.
        if (!isAttachedToWindow()) {
            mProgress = target;
            invalidate();
            return;
        }
        mAnimator = ValueAnimator.ofFloat(mProgress, target);
        mAnimator.setDuration(ANIM_DURATION);
        mAnimator.addUpdateListener(animation -> {
            mProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred size is 20 dp, for example 40 px at density 2; resolveSize lets an exact
        // or tighter size from the parent take over.
        int size = (int) (getResources().getDisplayMetrics().density * 20);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Subtracting the stroke width keeps the ring's stroke inside the bounds; a view too small
        // for that draws nothing.
        float radius = Math.min(getWidth(), getHeight()) / 2f - mStrokeWidth;
        if (radius <= 0) {
            return;
        }
        // Grey ring, covered by the filled circle as it grows.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setColor(mUncheckedColor);
        canvas.drawCircle(cx, cy, radius, mPaint);
        if (mProgress <= 0f) {
            return;
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mCheckedColor);
        // The filled radius runs from the stroke width at progress 0 up to the full radius at 1;
        // for example, radius 18 and stroke 3 at progress 0.5 give 18*0.5+3*0.5 = 10.5.
        canvas.drawCircle(cx, cy, radius * mProgress + mStrokeWidth * (1 - mProgress), mPaint);
        // The tick appears once the circle is mostly filled.
        if (mProgress > 0.6f) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(mStrokeWidth * 1.3f);
            mPaint.setColor(0xFFFFFFFF);
            // The tick's three points scale with the radius, so it fits any measured size;
            // resetting the path first drops the previous frame's points.
            mTickPath.reset();
            mTickPath.moveTo(cx - radius * 0.45f, cy);
            mTickPath.lineTo(cx - radius * 0.1f, cy + radius * 0.35f);
            mTickPath.lineTo(cx + radius * 0.5f, cy - radius * 0.3f);
            canvas.drawPath(mTickPath, mPaint);
        }
    }
}
