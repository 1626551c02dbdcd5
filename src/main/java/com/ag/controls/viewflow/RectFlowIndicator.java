/*
 * Holds a count and a current index set from outside and measures itself to fit a row of
 * rectangles plus padding. It draws them centred, using the active paint for the current index.
 * Setters that change the size call requestLayout as well as invalidate, while changes to colour
 * or index only invalidate. ViewFlow calls onSwitched with its real position.
 */
package com.ag.controls.viewflow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * {@link ViewFlow} 的页码指示：一排居中的小圆角矩形，当前页用选中颜色，其余用未选中颜色。
 */
public class RectFlowIndicator extends View {

    private final Paint mActivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mInactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mRectWidth;
    private int mRectHeight;
    private int mSpacing;
    private int mCount;
    /**
     * Index of the active rectangle. A value outside 0..count-1 leaves all of them inactive.
     */
    private int mCurrent;

    public RectFlowIndicator(Context context) {
        this(context, null);
    }

    public RectFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRectWidth = (int) (12 * density);
        mRectHeight = (int) (3 * density);
        mSpacing = (int) (6 * density);
        // Both styles start as filled.
        initColors(0xFFFFFFFF, 0x88FFFFFF, 1, 1);
    }

    /**
     * 每个矩形的宽、高和间距（像素）
     */
    public void setRectParams(int rectWidth, int rectHeight, int spacing) {
        this.mRectWidth = rectWidth;
        this.mRectHeight = rectHeight;
        this.mSpacing = spacing;
        requestLayout();
        invalidate();
    }

    /**
     * 颜色与画法：type 1 为填充，其它值为描边
     */
    public void initColors(int activeColor, int inactiveColor, int activeType, int inactiveType) {
        mActivePaint.setColor(activeColor);
        mActivePaint.setStyle(activeType == 1 ? Paint.Style.FILL : Paint.Style.STROKE);
        mInactivePaint.setColor(inactiveColor);
        mInactivePaint.setStyle(inactiveType == 1 ? Paint.Style.FILL : Paint.Style.STROKE);
        invalidate();
    }

    /**
     * 矩形的个数（页数）
     */
    public void setRectFlowWidth(int count) {
        this.mCount = count;
        requestLayout();
        invalidate();
    }

    /**
     * Called by the ViewFlow when the page {@code position} is shown.
     */
    void onSwitched(int position) {
        this.mCurrent = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, 4 rectangles of 36 px with 18 px gaps give 4*36 + 3*18 = 198 px plus
        // padding. The max stops a count of 0 from subtracting a gap.
        int width = mCount * mRectWidth + Math.max(0, mCount - 1) * mSpacing + getPaddingLeft() + getPaddingRight();
        int height = mRectHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int total = mCount * mRectWidth + Math.max(0, mCount - 1) * mSpacing;
        // Centred within the full view size, measured from the view's edges rather than the
        // padding.
        float left = (getWidth() - total) / 2f;
        float top = (getHeight() - mRectHeight) / 2f;
        // Half the height gives the rectangles rounded ends.
        float radius = mRectHeight / 2f;
        for (int i = 0; i < mCount; i++) {
            mRect.set(left, top, left + mRectWidth, top + mRectHeight);
            canvas.drawRoundRect(mRect, radius, radius, i == mCurrent ? mActivePaint : mInactivePaint);
            // Steps right by one rectangle plus one gap.
            left += mRectWidth + mSpacing;
        }
    }
}
