/*
 * Lays out every adapter item side by side and scrolls by shifting the children's positions, not
 * by scrolling the view. populate makes one child per adapter item whenever the adapter is set or
 * reports a change. onMeasure sizes the children, and layoutChildren places them from the left
 * padding minus mScrollOffset, recomputing mMaxScroll each time. Touches go to the
 * GestureDetector. Drags call scrollToOffset, flings drive the OverScroller that computeScroll
 * reads frame by frame, and single taps are hit-tested against the children.
 */
package com.ag.controls.customview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.OverScroller;

/**
 * 横向列表：把适配器的每一项从左到右排开（项之间留 dividerWidth 像素），可左右拖动和甩动。
 * 点中某一项时回调 OnItemClickListener；没有设置它或点在空白处时回调 setOnClickListener 设置的监听。
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter mAdapter;
    private int mDividerWidth;
    /**
     * Pixels the content is shifted left; layoutChildren and scrollToOffset keep it within
     * 0..mMaxScroll.
     */
    private int mScrollOffset;
    /**
     * Content width less inner width, never negative; recomputed only in layoutChildren.
     */
    private int mMaxScroll;
    private final OverScroller mScroller;
    private final GestureDetector mGestureDetector;
    private final int mTouchSlop;
    private float mDownX;
    private OnClickListener mClickListener;
    private final Rect mHitRect = new Rect();

    /**
     * Any adapter change or invalidation rebuilds all children from scratch.
     */
    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }

        @Override
        public void onInvalidated() {
            populate();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops a running fling, so the finger takes over at once.
                mScroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous x minus the current x, so dragging left makes it
                // positive and moves the content further left.
                scrollToOffset(mScrollOffset + (int) distanceX);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Velocity is negated because a leftward fling (negative velocity) must raise the
                // offset; x is bounded to 0..mMaxScroll and y stays 0.
                mScroller.fling(mScrollOffset, 0, (int) -velocityX, 0, 0, mMaxScroll, 0, 0);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap((int) e.getX(), (int) e.getY());
                return true;
            }
        });
    }

    /**
     * 项与项之间的间隔（像素）
     */
    public void setDividerWidth(int dividerWidth) {
        this.mDividerWidth = dividerWidth;
        // The divider changes item positions and mMaxScroll, so a new layout pass is needed.
        requestLayout();
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // AdapterView refuses click listeners; this list calls it for taps not taken by an item.
        this.mClickListener = listener;
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Unregistering stops the old adapter's changes from rebuilding this list.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataObserver);
        }
        // A new adapter starts at the left edge.
        mScrollOffset = 0;
        populate();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    /**
     * Scrolls so that the item at {@code position} starts at the left edge (as far as the list
     * can scroll).
     */
    @Override
    public void setSelection(int position) {
        // Positions are checked against the children, which populate makes one per adapter item.
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        int left = 0;
        for (int i = 0; i < position; i++) {
            // Example: items 100 and 120 px wide with a 10 px divider give 100+10+120+10 = 240 for
            // position 2; scrollToOffset then caps it at mMaxScroll.
            left += getChildAt(i).getMeasuredWidth() + mDividerWidth;
        }
        scrollToOffset(left);
    }

    private void populate() {
        removeAllViewsInLayout();
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getCount(); i++) {
                // No convert view is passed, so the adapter builds a new view for each item.
                View child = mAdapter.getView(i, null, this);
                ViewGroup.LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    // Children without params wrap their width and fill the height.
                    params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                // preventRequestLayout is true, so adding each child does not request a layout;
                // the single requestLayout below covers them all.
                addViewInLayout(child, -1, params, true);
            }
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxChildHeight = 0;
        int paddingV = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            // A fixed width is used exactly; MATCH_PARENT and WRAP_CONTENT are both measured
            // unbounded, so the child takes its natural width.
            int childWidthSpec = params.width >= 0
                    ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            // The height follows the list's own height spec, less the vertical padding.
            int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, paddingV, params.height);
            child.measure(childWidthSpec, childHeightSpec);
            maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight());
        }
        // The width always takes the size offered by the parent.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // An open height fits the tallest child, AT_MOST fits it within the limit, and EXACTLY
        // keeps the given size.
        if (heightMode == MeasureSpec.UNSPECIFIED) {
            height = maxChildHeight + paddingV;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, maxChildHeight + paddingV);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutChildren();
    }

    private void layoutChildren() {
        int totalWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            totalWidth += getChildAt(i).getMeasuredWidth() + (i > 0 ? mDividerWidth : 0);
        }
        // Example: three 100 px items with a 10 px divider total 320; in a 200 px inner width
        // mMaxScroll is 120.
        mMaxScroll = Math.max(0, totalWidth - (getWidth() - getPaddingLeft() - getPaddingRight()));
        // Clamped again because the children or the width may have shrunk since the last scroll.
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, mMaxScroll));

        int x = getPaddingLeft() - mScrollOffset;
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, top, x + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + mDividerWidth;
        }
    }

    private void scrollToOffset(int offset) {
        int newOffset = Math.max(0, Math.min(offset, mMaxScroll));
        // An unchanged offset skips the relayout, for example when a drag at an edge clamps to the
        // same value.
        if (newOffset != mScrollOffset) {
            mScrollOffset = newOffset;
            layoutChildren();
            invalidate();
        }
    }

    @Override
    public void computeScroll() {
        // Returns true while the fling runs; each frame moves to the scroller's x and asks for
        // another frame.
        if (mScroller.computeScrollOffset()) {
            scrollToOffset(mScroller.getCurrX());
            postInvalidateOnAnimation();
        }
    }

    private void onTap(int x, int y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.getHitRect(mHitRect);
            // Hit rects and the tap are both in this view's coordinates. An item counts only when
            // an item listener is set; otherwise the tap falls through to the click listener.
            if (mHitRect.contains(x, y) && getOnItemClickListener() != null) {
                // The child index is also the adapter position, because populate adds the children
                // in adapter order.
                performItemClick(child, i, mAdapter.getItemId(i));
                return;
            }
        }
        if (mClickListener != null) {
            mClickListener.onClick(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The list takes every gesture (onTouchEvent then gets it from the down event on), so that
        // taps on items reach its own item click handling.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - mDownX) > mTouchSlop) {
            // Once a horizontal drag passes touch slop, parents such as a vertical scroll view are
            // kept from taking the gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // onDown returns true, so the detector keeps receiving the rest of the gesture.
        return mGestureDetector.onTouchEvent(event);
    }
}
