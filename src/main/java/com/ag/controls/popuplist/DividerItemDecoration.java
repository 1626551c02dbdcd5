/*
 * Draws list dividers with a RecyclerView decoration in two steps. getItemOffsets reserves a strip
 * of the given thickness after every item, including the last. onDraw then paints a filled
 * rectangle into that strip for each attached child. Any orientation other than
 * LinearLayoutManager.VERTICAL gets the horizontal handling.
 */
package com.ag.controls.popuplist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 分割线：纵向列表在每一项下面、横向列表在每一项右边画一条给定粗细（像素）和颜色的线。
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * One Paint is configured in the constructor and reused for every rectangle.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mOrientation;
    private final int mDividerSize;

    /**
     * @param orientation  {@link LinearLayoutManager#VERTICAL} or {@link LinearLayoutManager#HORIZONTAL}
     * @param dividerSize  line thickness in pixels
     * @param dividerColor line colour
     */
    public DividerItemDecoration(Context context, int orientation, int dividerSize, int dividerColor) {
        this.mOrientation = orientation;
        this.mDividerSize = dividerSize;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(dividerColor);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The strip goes below the item for vertical lists and to its right otherwise, matching
        // where onDraw paints.
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mDividerSize);
        } else {
            outRect.set(0, 0, mDividerSize, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // RecyclerView children carry RecyclerView.LayoutParams, so this cast holds for every
            // attached child.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // The strip starts past the bottom margin. A child with bottom 100, bottom margin
                // 8 and size 2 gets a rectangle from 108 to 110.
                int top = child.getBottom() + params.bottomMargin;
                // The line spans the list's inner width between its paddings, not the child's
                // width.
                canvas.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mDividerSize, mPaint);
            } else {
                int left = child.getRight() + params.rightMargin;
                // Mirrors the vertical case with the right margin, spanning the inner height
                // between the top and bottom paddings.
                canvas.drawRect(left, parent.getPaddingTop(), left + mDividerSize, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
