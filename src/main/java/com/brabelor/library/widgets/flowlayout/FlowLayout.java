/*
 * ViewGroup that wraps children into rows. onMeasure measures each visible child, splits the
 * children into lines kept in mLines and mLineHeights, and sizes itself from the first maxLine
 * lines. onLayout then places children from those lists, so it relies on a measure pass having
 * filled them. Children need MarginLayoutParams, which the generateLayoutParams overrides supply.
 */
package com.brabelor.library.widgets.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局：子视图从左到右排列，一行放不下时换行。setMaxLine 限制显示的行数（多出的行不显示），
 * getLineCount 是全部子视图排下来的行数。
 */
public class FlowLayout extends ViewGroup {

    private int mMaxLine = Integer.MAX_VALUE;
    private int mLineCount;
    /**
     * 每一行的子视图，onMeasure 算好后给 onLayout 用
     */
    private final List<List<View>> mLines = new ArrayList<>();
    /**
     * The tallest child height of each line, margins included, at the same index as the matching
     * entry in mLines.
     */
    private final List<Integer> mLineHeights = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setMaxLine(int maxLine) {
        // Zero or negative means no limit. requestLayout re-runs measure so the new limit changes
        // the height.
        mMaxLine = maxLine <= 0 ? Integer.MAX_VALUE : maxLine;
        requestLayout();
    }

    /**
     * 排完之后的总行数（包括超过 maxLine 而未显示的行）
     */
    public int getLineCount() {
        return mLineCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // An unspecified width lets every child fit on one line.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        mLines.clear();
        mLineHeights.clear();
        List<View> line = new ArrayList<>();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A child starts a new line only when the current line is not empty. A child wider
            // than maxWidth therefore gets a line to itself, with no empty line before it.
            if (!line.isEmpty() && lineWidth + childWidth > maxWidth) {
                mLines.add(line);
                mLineHeights.add(lineHeight);
                usedWidth = Math.max(usedWidth, lineWidth);
                line = new ArrayList<>();
                lineWidth = 0;
                lineHeight = 0;
            }
            line.add(child);
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        if (!line.isEmpty()) {
            mLines.add(line);
            mLineHeights.add(lineHeight);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        mLineCount = mLines.size();

        int height = 0;
        // Example: width 300 with padding 10 on each side gives maxWidth 280. Children 100, 120
        // and 90 wide (margins included) form lines [100,120] and [90], since 220+90 > 280. With
        // line heights 50 and 40, the height is 90, or 50 with maxLine 1.
        for (int i = 0; i < mLines.size() && i < mMaxLine; i++) {
            height += mLineHeights.get(i);
        }
        // EXACTLY uses the given width. AT_MOST uses the widest line plus padding, capped at the
        // limit. UNSPECIFIED uses the widest line plus padding.
        int measuredWidth = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(usedWidth + getPaddingLeft() + getPaddingRight(),
                widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        int measuredHeight = height + getPaddingTop() + getPaddingBottom();
        // Height follows the same rule: an exact size wins, and AT_MOST caps the summed height.
        if (heightMode == MeasureSpec.EXACTLY) {
            measuredHeight = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            measuredHeight = Math.min(measuredHeight, heightSize);
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        for (int i = 0; i < mLines.size(); i++) {
            List<View> line = mLines.get(i);
            boolean shown = i < mMaxLine;
            int left = getPaddingLeft();
            for (View child : line) {
                if (!shown) {
                    // Lines past maxLine get no room.
                    child.layout(0, 0, 0, 0);
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin;
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
                // left advances by the full width including both margins, matching the widths
                // summed in onMeasure.
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            // Lines past maxLine add no height, matching the height summed in onMeasure.
            if (shown) {
                top += mLineHeights.get(i);
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // ViewGroup converts children with other params through
        // generateLayoutParams(LayoutParams), so the casts to MarginLayoutParams in onMeasure and
        // onLayout hold.
        return p instanceof MarginLayoutParams;
    }
}
