/*
 * Shows a list of strings as a scrolling column five rows tall, with two blank rows padding each
 * end so the first and last items can reach the middle row. A scrollY of k row heights puts item k
 * in the middle. Releasing a touch starts a polling runnable that waits for the scroll to stop,
 * then snaps to the nearest row. Only after that does it commit the selection and notify the
 * listener. setSelection jumps straight to a row and does not notify.
 */
package com.ag.controls.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮：竖排的一列文字，显示 5 行，中间一行（两条线之间）是选中项。滚动停下后对齐到最近的一项，
 * 选中项变化时回调 {@link OnWheelViewListener}。
 */
public class BaseWheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    /** Rows shown above and below the selected one. */
    private static final int OFFSET = 2;
    /**
     * Poll interval in milliseconds for detecting that scrolling has stopped.
     */
    private static final int CHECK_DELAY = 50;

    private final LinearLayout mItemsLayout;
    private final List<String> mItems = new ArrayList<>();
    private final int mItemHeight;
    private final Paint mLinePaint = new Paint();
    private int mSelectedIndex;
    private int mSelectedColor = 0xFF333333;
    private int mNormalColor = 0xFFBBBBBB;
    private boolean mWheelEnabled = true;
    /**
     * Scroll position seen at the last poll; -1 while no snap is in progress.
     */
    private int mLastScrollY = -1;
    private OnWheelViewListener mOnWheelViewListener;

    private final Runnable mScrollStopCheck = new Runnable() {
        @Override
        public void run() {
            int y = getScrollY();
            // Still moving, for example during a fling, so it records the position and checks
            // again later.
            if (y != mLastScrollY) {
                mLastScrollY = y;
                postDelayed(this, CHECK_DELAY);
                return;
            }
            mLastScrollY = -1;
            // Example with a 120px row (density 3): y=250 leaves remainder 10, which is not over
            // 60, so it scrolls back to 240. The next poll sees remainder 0 and selects index 2.
            // y=300 has remainder 60, also not over half a row, so it rounds down to 240.
            int remainder = y % mItemHeight;
            if (remainder == 0) {
                select(y / mItemHeight, true);
            } else if (remainder > mItemHeight / 2) {
                smoothScrollTo(0, y - remainder + mItemHeight);
                // Polls again so the selection is committed only once the snap animation has
                // ended.
                postDelayed(this, CHECK_DELAY);
            } else {
                smoothScrollTo(0, y - remainder);
                postDelayed(this, CHECK_DELAY);
            }
        }
    };

    public BaseWheelView(Context context) {
        this(context, null);
    }

    public BaseWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // Row height is 40dp in pixels; measuring, snapping, colouring and the divider lines all
        // work in multiples of it.
        mItemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        mLinePaint.setColor(0xFFE5E5E5);
        mLinePaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
        mItemsLayout = new LinearLayout(context);
        mItemsLayout.setOrientation(LinearLayout.VERTICAL);
        addView(mItemsLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * 设置各项文字，选中第一项
     */
    public void setItems(List<String> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        mItemsLayout.removeAllViews();
        for (int i = 0; i < OFFSET; i++) {
            mItemsLayout.addView(createItemView(""));
        }
        for (String item : mItems) {
            mItemsLayout.addView(createItemView(item));
        }
        for (int i = 0; i < OFFSET; i++) {
            mItemsLayout.addView(createItemView(""));
        }
        // Reset here because setSelection returns early for an empty list, which would otherwise
        // leave an index from the previous items.
        mSelectedIndex = 0;
        setSelection(0);
    }

    private TextView createItemView(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setSingleLine(true);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mItemHeight));
        return textView;
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.mOnWheelViewListener = listener;
    }

    /**
     * 选中第 index 项（不回调监听）
     */
    public void setSelection(int index) {
        if (mItems.isEmpty()) {
            return;
        }
        // Cancels a pending snap so it cannot override the position set here.
        removeCallbacks(mScrollStopCheck);
        select(index, false);
        scrollTo(0, mSelectedIndex * mItemHeight);
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public String getSelectedItem() {
        return mItems.isEmpty() ? null : mItems.get(mSelectedIndex);
    }

    /**
     * 可否滚动，以及选中项文字的颜色
     */
    public void setWheelEnabled(boolean enabled, int selectedColor) {
        this.mWheelEnabled = enabled;
        this.mSelectedColor = selectedColor;
        refreshItemColors(mSelectedIndex);
    }

    private void select(int index, boolean notify) {
        // Clamps into range, so callers may pass unchecked values: -3 becomes 0, and an index past
        // the end becomes the last item.
        int newIndex = Math.max(0, Math.min(index, mItems.size() - 1));
        boolean changed = newIndex != mSelectedIndex;
        mSelectedIndex = newIndex;
        refreshItemColors(newIndex);
        // Only scroll-driven selections notify, and only when the index actually changes.
        if (notify && changed && mOnWheelViewListener != null) {
            mOnWheelViewListener.onSelected(mSelectedIndex, mItems.get(mSelectedIndex));
        }
    }

    private void refreshItemColors(int selected) {
        for (int i = 0; i < mItemsLayout.getChildCount(); i++) {
            TextView textView = (TextView) mItemsLayout.getChildAt(i);
            // Child i shows item i - OFFSET, so the blank padding rows are never highlighted.
            textView.setTextColor(i - OFFSET == selected ? mSelectedColor : mNormalColor);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Fixes the height at five rows, whatever the parent offers.
        int height = mItemHeight * (OFFSET * 2 + 1);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            // Reapplies the selected row's offset once the view has a size, since a scroll set
            // before layout may not hold.
            scrollTo(0, mSelectedIndex * mItemHeight);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Highlights the row nearest the middle while scrolling; mSelectedIndex itself changes
        // only when the snap completes.
        refreshItemColors(Math.round(t / (float) mItemHeight));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, touches are neither intercepted nor handled, though setSelection still
        // moves the wheel.
        return mWheelEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mWheelEnabled) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            // Seeds the poll with the release position; if the view has not moved by the first
            // check, it snaps immediately.
            mLastScrollY = getScrollY();
            removeCallbacks(mScrollStopCheck);
            postDelayed(mScrollStopCheck, CHECK_DELAY);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Canvas coordinates move with the scrolled content, so adding getScrollY keeps both lines
        // fixed on screen around the middle row.
        float top = getScrollY() + mItemHeight * OFFSET;
        canvas.drawLine(0, top, getWidth(), top, mLinePaint);
        canvas.drawLine(0, top + mItemHeight, getWidth(), top + mItemHeight, mLinePaint);
    }
}
