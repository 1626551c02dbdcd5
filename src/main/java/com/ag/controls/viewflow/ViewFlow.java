/*
 * Builds one child per adapter item at once and lays them side by side, one full width apart. It
 * pages by scrolling the view itself, and mCurrentScreen is the child index shown. A
 * GestureDetector turns drags into scrollTo, flings into a snap to the next page, and taps into
 * item clicks. On release without a fling, onTouchEvent snaps to the nearest page. The auto-flow
 * runnable reposts itself every mTimeSpan ms; touch down pauses it and release reposts it.
 */
package com.ag.controls.viewflow;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Scroller;

/**
 * 轮播视图：适配器的每一项占满一屏，左右滑动翻页，点击回调 OnItemClickListener；
 * {@link #startAutoFlowTimer()} 后每隔 timeSpan 毫秒自动翻到下一页，最后一页之后回到第一页。
 * 翻页时通知页码指示 {@link RectFlowIndicator}。
 */
public class ViewFlow extends AdapterView<Adapter> {

    /**
     * Fling speed in pixels per second needed to turn a page.
     */
    private static final int SNAP_VELOCITY = 600;
    private static final int SNAP_DURATION = 400;

    private Adapter mAdapter;
    private int mCurrentScreen;
    /**
     * Number of items in one loop. At 0, positions are not wrapped.
     */
    private int mSideBuffer;
    private RectFlowIndicator mIndicator;
    private long mTimeSpan = 3000;
    private boolean mAutoFlow;
    private final Scroller mScroller;
    private final GestureDetector mGestureDetector;
    /**
     * Set when the current gesture was a page-turning fling, so the release does not snap a second
     * time.
     */
    private boolean mFlung;

    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Any data change rebuilds every page.
            populate();
        }

        @Override
        public void onInvalidated() {
            populate();
        }
    };

    private final Runnable mAutoFlowRunnable = new Runnable() {
        @Override
        public void run() {
            if (mAutoFlow && getChildCount() > 1) {
                // Wraps after the last page: with 5 pages, screen 4 goes to 0.
                snapToScreen((mCurrentScreen + 1) % getChildCount());
            }
            // Keeps rescheduling while auto flow is on, even with a single page.
            if (mAutoFlow) {
                postDelayed(this, mTimeSpan);
            }
        }
    };

    public ViewFlow(Context context) {
        this(context, null);
    }

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Stops any running snap so the finger takes over from the current scroll
                // position.
                mScroller.forceFinished(true);
                mFlung = false;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Keeps the drag between the first and last page; for example, 3 pages 1080 px
                // wide allow 0..2160.
                int max = Math.max(0, (getChildCount() - 1) * getWidth());
                scrollTo(Math.max(0, Math.min(getScrollX() + (int) distanceX, max)), 0);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A positive velocity is a flick to the right, which shows the previous page.
                if (velocityX > SNAP_VELOCITY && mCurrentScreen > 0) {
                    mFlung = true;
                    snapToScreen(mCurrentScreen - 1);
                } else if (velocityX < -SNAP_VELOCITY && mCurrentScreen < getChildCount() - 1) {
                    mFlung = true;
                    snapToScreen(mCurrentScreen + 1);
                }
                // A fling that is too slow, or that would go past either end, returns false and
                // leaves mFlung unset, so the release snaps to the nearest page.
                return mFlung;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = getSelectedView();
                if (child != null) {
                    // The click gets the wrapped position, while the id uses the screen index.
                    performItemClick(child, getRealPosition(mCurrentScreen), mAdapter.getItemId(mCurrentScreen));
                }
                return true;
            }
        });
    }

    @Override
    public Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataObserver);
        }
        // A new adapter always starts at the first page.
        mCurrentScreen = 0;
        populate();
    }

    /**
     * 轮播一圈的项数（页码按它取余）
     */
    public void setmSideBuffer(int sideBuffer) {
        this.mSideBuffer = sideBuffer;
    }

    public void setFlowIndicator(RectFlowIndicator indicator) {
        this.mIndicator = indicator;
        notifyIndicator();
    }

    /**
     * 自动翻页的间隔（毫秒）
     */
    public void setTimeSpan(long timeSpan) {
        this.mTimeSpan = timeSpan;
    }

    public void startAutoFlowTimer() {
        mAutoFlow = true;
        // Removes any queued runnable first so repeated calls do not stack several of them.
        removeCallbacks(mAutoFlowRunnable);
        postDelayed(mAutoFlowRunnable, mTimeSpan);
    }

    @Override
    public View getSelectedView() {
        return mCurrentScreen >= 0 && mCurrentScreen < getChildCount() ? getChildAt(mCurrentScreen) : null;
    }

    @Override
    public void setSelection(int position) {
        // With no pages, this only resets the index.
        if (getChildCount() == 0) {
            mCurrentScreen = 0;
            return;
        }
        mScroller.forceFinished(true);
        mCurrentScreen = Math.max(0, Math.min(position, getChildCount() - 1));
        // Jumps straight to the page without animation.
        scrollTo(mCurrentScreen * getWidth(), 0);
        notifyIndicator();
    }

    private int getRealPosition(int screen) {
        // For example, with mSideBuffer 3, screen 4 maps to position 1.
        return mSideBuffer > 0 ? screen % mSideBuffer : screen;
    }

    private void notifyIndicator() {
        if (mIndicator != null) {
            mIndicator.onSwitched(getRealPosition(mCurrentScreen));
        }
    }

    private void populate() {
        // Drops all pages and asks the adapter for each view with no convertView, so views are
        // never reused.
        removeAllViewsInLayout();
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getCount(); i++) {
                View child = mAdapter.getView(i, null, this);
                ViewGroup.LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    // Items without layout params fill the flow in both directions.
                    params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                // addViewInLayout skips a layout request for each child; a single requestLayout
                // follows.
                addViewInLayout(child, -1, params, true);
            }
        }
        // Keeps the index valid when the data has shrunk.
        if (mCurrentScreen >= getChildCount()) {
            mCurrentScreen = 0;
        }
        requestLayout();
        invalidate();
        notifyIndicator();
    }

    private void snapToScreen(int screen) {
        // Clamps to an existing page. With no children, min gives -1 and max then gives 0.
        mCurrentScreen = Math.max(0, Math.min(screen, getChildCount() - 1));
        int dx = mCurrentScreen * getWidth() - getScrollX();
        // For example, page 2 at width 1080 with scrollX 1900 gives dx = 260, which computeScroll
        // animates over SNAP_DURATION ms.
        mScroller.startScroll(getScrollX(), 0, dx, 0, SNAP_DURATION);
        invalidate();
        notifyIndicator();
    }

    @Override
    public void computeScroll() {
        // Each frame moves to the scroller's position and requests another frame until the scroll
        // finishes.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child is measured at the full width and at the height its own params ask for.
            child.measure(childWidthSpec, getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height));
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        // An exact height is kept; otherwise the tallest page decides.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : maxHeight;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Page i spans i*width to (i+1)*width.
            child.layout(i * width, 0, i * width + width, child.getMeasuredHeight());
        }
        // Only when no snap is running, so a layout pass during the animation does not jump to the
        // end.
        if (mScroller.isFinished()) {
            scrollTo(mCurrentScreen * width, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The flow handles every gesture itself (paging and item taps).
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so its callbacks run before the release handling
        // below.
        mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Touching pauses auto flow until release.
            removeCallbacks(mAutoFlowRunnable);
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (!mFlung && getWidth() > 0) {
                // Nearest page: with width 1080 and scrollX 1700, (1700+540)/1080 gives 2.
                snapToScreen((getScrollX() + getWidth() / 2) / getWidth());
            }
            if (mAutoFlow) {
                // Auto flow resumes one full interval after release.
                postDelayed(mAutoFlowRunnable, mTimeSpan);
            }
        }
        // Always consumed, so the rest of the gesture keeps arriving here.
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the runnable so it stops reposting after the view leaves the window.
        removeCallbacks(mAutoFlowRunnable);
    }
}
