/*
 * Draws its own track and thumb instead of using drawables. onMeasure asks for a 44 by 24 dp
 * default plus padding. onDraw fills the padded area with a rounded track and a circle whose side
 * depends on isChecked. Colours come from two ColorStateLists resolved against the current
 * drawable state. drawableStateChanged invalidates, so checking or disabling redraws at once.
 */
package com.ag.controls.switchbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

/**
 * 开关按钮：圆角底条上一个圆形滑块，选中时滑块在右边。点击切换选中状态（CompoundButton 的行为），
 * 底条和滑块的颜色按选中 / 可用状态取自各自的颜色列表。
 */
public class SwitchButton extends CompoundButton {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final int mDefaultWidth;
    private final int mDefaultHeight;
    private final int mThumbMargin;
    private ColorStateList mBackColor;
    private ColorStateList mThumbColor;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Density turns dp into pixels; for example, 44 dp at density 3.0 is 132 px.
        mDefaultWidth = (int) (44 * density);
        mDefaultHeight = (int) (24 * density);
        mThumbMargin = (int) (2 * density);
        // The state sets are matched first to last: disabled, then checked, and the empty set is
        // the fallback for the enabled, unchecked state.
        mBackColor = new ColorStateList(
                new int[][]{{-android.R.attr.state_enabled}, {android.R.attr.state_checked}, {}},
                new int[]{0xFFEEEEEE, 0xFF1FB18A, 0xFFDDDDDD});
        mThumbColor = ColorStateList.valueOf(0xFFFFFFFF);
        setClickable(true);
        setFocusable(true);
    }

    /**
     * 底条颜色（颜色或颜色选择器资源）
     */
    public void setBackColorRes(int backColorRes) {
        // ContextCompat reads either a plain colour or a selector resource as a state list.
        mBackColor = ContextCompat.getColorStateList(getContext(), backColorRes);
        invalidate();
    }

    /**
     * 滑块颜色（颜色或颜色选择器资源）
     */
    public void setThumbColorRes(int thumbColorRes) {
        mThumbColor = ContextCompat.getColorStateList(getContext(), thumbColorRes);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps the default size when the parent allows it and otherwise takes the
        // exact or smaller size the parent sets.
        setMeasuredDimension(resolveSize(mDefaultWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(mDefaultHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] state = getDrawableState();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Half the inner height makes both ends of the track semicircles.
        float radius = height / 2;

        mRect.set(left, top, left + width, top + height);
        mPaint.setColor(mBackColor == null ? 0xFFDDDDDD : mBackColor.getColorForState(state, mBackColor.getDefaultColor()));
        canvas.drawRoundRect(mRect, radius, radius, mPaint);

        // The thumb's radius is smaller than the track's by mThumbMargin, leaving a gap around it.
        float thumbRadius = radius - mThumbMargin;
        // For example, inner width 132 and height 72 give radius 36, with the thumb centre at
        // left+36 when unchecked and at left+96 when checked.
        float cx = isChecked() ? left + width - radius : left + radius;
        mPaint.setColor(mThumbColor == null ? 0xFFFFFFFF : mThumbColor.getColorForState(state, mThumbColor.getDefaultColor()));
        canvas.drawCircle(cx, top + radius, thumbRadius, mPaint);
    }
}
