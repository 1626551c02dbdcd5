/*
 * Builds a horizontal strip of TextView buttons from a SwipeMenu and places it just right of the
 * row content. Both are shifted left by one shared offset, which SwipeMenuListView drives either
 * by touch or by animation. swipe sets the offset directly, and animateTo runs a ValueAnimator
 * through the same clamp. Each change lays the children out again without a new measure pass.
 * Button clicks go back to the list with the row's current position, which the adapter updates
 * whenever it reuses the layout.
 */
package com.ag.controls.swipelistview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of a {@link SwipeMenuListView}: the adapter's row view with the row's menu buttons
 * laid out to its right. Swiping moves both left by the offset (0 = closed, menu width = open).
 */
class SwipeMenuLayout extends ViewGroup {

    private static final int ANIM_DURATION = 200;

    private View mContentView;
    private final LinearLayout mMenuView;
    private final SwipeMenu mMenu;
    /**
     * Adapter position of the row now shown. It is set on every getView, so a recycled layout
     * reports the right row to click callbacks.
     */
    private int mPosition;
    /**
     * Pixels the row is shifted left, kept between 0 and the menu width.
     */
    private int mOffset;
    private ValueAnimator mAnimator;

    SwipeMenuLayout(Context context, View contentView, SwipeMenu menu, SwipeMenuListView listView) {
        super(context);
        mMenu = menu;
        mContentView = contentView;
        addView(contentView);
        mMenuView = new LinearLayout(context);
        mMenuView.setOrientation(LinearLayout.HORIZONTAL);
        int index = 0;
        for (SwipeMenuItem item : menu.getMenuItems()) {
            // Captured per button so that each click listener reports its own index in the menu.
            final int itemIndex = index++;
            TextView button = new TextView(context);
            button.setGravity(Gravity.CENTER);
            button.setBackground(item.getBackground());
            if (!TextUtils.isEmpty(item.getTitle())) {
                button.setText(item.getTitle());
            }
            if (item.getTitleSize() > 0) {
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
            }
            button.setTextColor(item.getTitleColor());
            // Reads mPosition when the click happens, not when the button is built, so a recycled
            // row reports the position it shows now.
            button.setOnClickListener(v -> listView.onMenuItemClick(this, mPosition, mMenu, itemIndex));
            // Each button is as wide as its item's width and as tall as the row.
            mMenuView.addView(button, new LinearLayout.LayoutParams(item.getWidth(), LinearLayout.LayoutParams.MATCH_PARENT));
        }
        addView(mMenuView);
        setLayoutParams(new android.widget.AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    View getContentView() {
        return mContentView;
    }

    void setContentView(View contentView) {
        // The content goes back in at index 0, so the menu strip stays the second child as before.
        removeView(mContentView);
        mContentView = contentView;
        addView(contentView, 0);
    }

    void setPosition(int position) {
        this.mPosition = position;
    }

    /**
     * Sum of the item widths, for example 80 + 120 = 200. It is recomputed on each call and serves
     * both as the fully open offset and as the clamp bound.
     */
    int getMenuWidth() {
        int width = 0;
        for (SwipeMenuItem item : mMenu.getMenuItems()) {
            width += item.getWidth();
        }
        return width;
    }

    boolean isOpen() {
        return mOffset > 0;
    }

    /**
     * Moves the row to {@code offset} pixels left (kept within 0..menu width).
     */
    void swipe(int offset) {
        // Cancels any running animation so that later animation frames do not overwrite a finger
        // drag.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        setOffset(offset);
    }

    private void setOffset(int offset) {
        // Clamps the offset: with a 200 px menu, 250 becomes 200 and -30 becomes 0.
        mOffset = Math.max(0, Math.min(offset, getMenuWidth()));
        // Positions the children directly instead of calling requestLayout, so a swipe frame only
        // moves them.
        layoutChildren();
        invalidate();
    }

    int getOffset() {
        return mOffset;
    }

    void smoothOpenMenu() {
        animateTo(getMenuWidth());
    }

    void smoothCloseMenu() {
        animateTo(0);
    }

    void closeMenu() {
        swipe(0);
    }

    private void animateTo(int offset) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Starts from the current offset, so a half-open row animates only the remaining distance.
        mAnimator = ValueAnimator.ofInt(mOffset, offset);
        mAnimator.setDuration(ANIM_DURATION);
        mAnimator.addUpdateListener(animation -> setOffset((Integer) animation.getAnimatedValue()));
        mAnimator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        LayoutParams params = mContentView.getLayoutParams();
        // An exact height in the content's params is honoured. Otherwise the content is measured
        // unbounded and picks its own height.
        int contentHeightSpec = params != null && params.height >= 0
                ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        mContentView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), contentHeightSpec);
        int height = mContentView.getMeasuredHeight();
        // The menu strip gets the content's height so its buttons fill the row.
        mMenuView.measure(MeasureSpec.makeMeasureSpec(getMenuWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        // The row's width leaves out the menu, which sits past the right edge until it is shifted
        // in.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutChildren();
    }

    private void layoutChildren() {
        int width = getMeasuredWidth();
        int height = mContentView.getMeasuredHeight();
        // For example, width 1080 and offset 200 put the content at -200..880 and the menu at
        // 880..1080.
        mContentView.layout(-mOffset, 0, width - mOffset, height);
        mMenuView.layout(width - mOffset, 0, width - mOffset + mMenuView.getMeasuredWidth(), height);
    }
}
