package com.ag.controls.pullrefreshview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.LinearLayout;

/**
 * 下拉刷新 / 上拉加载的容器：里面是一个可滚动的视图（{@link #getRefreshableView()}），上面是刷新头，下面是加载尾。
 * 视图滚到顶部再下拉、或滚到底部再上拉，超过头（尾）的高度松手即进入刷新状态并回调监听；
 * 数据处理完后调用 {@link #onRefreshComplete()} 收回。{@link Mode} 决定允许哪个方向。
 *
 * @param <T> 可刷新的视图类型
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * 允许的拉动方向
     */
    public enum Mode {
        /** 不允许拉动 */
        DISABLED,
        /** 只允许下拉刷新 */
        PULL_FROM_START,
        /** 只允许上拉加载 */
        PULL_FROM_END,
        /** 两个方向都允许 */
        BOTH;

        boolean showHeader() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean showFooter() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    /**
     * One callback for both directions.
     */
    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    /**
     * Separate callbacks for pull down (refresh) and pull up (load more).
     */
    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private enum State {
        RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING
    }

    private static final float FRICTION = 2.0f;
    private static final int SMOOTH_SCROLL_DURATION = 200;

    protected final T mRefreshableView;
    private final LoadingLayout mHeaderLayout;
    private final LoadingLayout mFooterLayout;
    private final int mLoadingSize;
    private final int mTouchSlop;
    private final boolean mViewsReady;

    private Mode mMode = Mode.PULL_FROM_START;
    /** Direction of the pull in progress (PULL_FROM_START or PULL_FROM_END). */
    private Mode mCurrentMode = Mode.PULL_FROM_START;
    private State mState = State.RESET;
    private boolean mIsBeingDragged;
    private float mLastMotionX;
    private float mLastMotionY;
    private float mInitialMotionY;
    private ValueAnimator mScrollAnimator;

    private OnRefreshListener<T> mOnRefreshListener;
    private OnRefreshListener2<T> mOnRefreshListener2;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mLoadingSize = (int) (60 * getResources().getDisplayMetrics().density);

        mRefreshableView = createRefreshableView(context, attrs);
        mHeaderLayout = new LoadingLayout(context, true);
        mFooterLayout = new LoadingLayout(context, false);
        super.addView(mHeaderLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, mLoadingSize));
        super.addView(mRefreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        super.addView(mFooterLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, mLoadingSize));
        // Header and footer sit outside the visible area until a pull scrolls them in.
        setPadding(getPaddingLeft(), -mLoadingSize, getPaddingRight(), -mLoadingSize);
        mViewsReady = true;
    }

    /**
     * Builds the scrollable view this container refreshes.
     */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * Whether the view is scrolled to its start, so that a pull down begins a refresh.
     */
    protected abstract boolean isReadyForPullStart();

    /**
     * Whether the view is scrolled to its end, so that a pull up begins loading more.
     */
    protected abstract boolean isReadyForPullEnd();

    /**
     * Children given in the layout XML go into the refreshable view when it can hold them (a
     * ScrollView), otherwise into this container.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (mViewsReady && mRefreshableView instanceof ViewGroup && !(mRefreshableView instanceof AdapterView)) {
            ((ViewGroup) mRefreshableView).addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    /**
     * 里面可滚动的视图
     */
    public T getRefreshableView() {
        return mRefreshableView;
    }

    public Mode getMode() {
        return mMode;
    }

    public void setMode(Mode mode) {
        if (mode != mMode) {
            mMode = mode;
            if (!isRefreshing()) {
                setState(State.RESET);
            }
        }
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
        mOnRefreshListener2 = null;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
        mOnRefreshListener = null;
    }

    /**
     * Texts of the load-more footer: shown once the pull is far enough to release, and while
     * pulling.
     */
    public void setFooterText(String releaseLabel, String pullLabel) {
        mFooterLayout.setLabels(releaseLabel, pullLabel);
    }

    public boolean isRefreshing() {
        return mState == State.REFRESHING;
    }

    /**
     * Starts a refresh from code (from the start when the mode allows it, otherwise from the end)
     * and calls the listener, as a pull would.
     */
    public void setRefreshing() {
        if (!isRefreshing()) {
            mCurrentMode = mMode.showHeader() || !mMode.showFooter() ? Mode.PULL_FROM_START : Mode.PULL_FROM_END;
            setState(State.REFRESHING);
        }
    }

    /**
     * 刷新（加载）结束，收回刷新头（尾）
     */
    public void onRefreshComplete() {
        if (isRefreshing()) {
            setState(State.RESET);
        }
    }

    private void setState(State state) {
        mState = state;
        LoadingLayout layout = mCurrentMode == Mode.PULL_FROM_END ? mFooterLayout : mHeaderLayout;
        switch (state) {
            case RESET:
                mIsBeingDragged = false;
                mHeaderLayout.reset();
                mFooterLayout.reset();
                smoothScrollTo(0);
                break;
            case PULL_TO_REFRESH:
                layout.pullToRefresh();
                break;
            case RELEASE_TO_REFRESH:
                layout.releaseToRefresh();
                break;
            case REFRESHING:
                layout.refreshing();
                smoothScrollTo(mCurrentMode == Mode.PULL_FROM_END ? mLoadingSize : -mLoadingSize);
                callRefreshListener();
                break;
        }
    }

    private void callRefreshListener() {
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        } else if (mOnRefreshListener2 != null) {
            if (mCurrentMode == Mode.PULL_FROM_END) {
                mOnRefreshListener2.onPullUpToRefresh(this);
            } else {
                mOnRefreshListener2.onPullDownToRefresh(this);
            }
        }
    }

    private void smoothScrollTo(int y) {
        if (mScrollAnimator != null) {
            mScrollAnimator.cancel();
        }
        if (getScrollY() == y) {
            return;
        }
        mScrollAnimator = ValueAnimator.ofInt(getScrollY(), y);
        mScrollAnimator.setDuration(SMOOTH_SCROLL_DURATION);
        mScrollAnimator.addUpdateListener(animation -> scrollTo(0, (Integer) animation.getAnimatedValue()));
        mScrollAnimator.start();
    }

    private boolean isReadyForPull() {
        return (mMode.showHeader() && isReadyForPullStart()) || (mMode.showFooter() && isReadyForPullEnd());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mMode == Mode.DISABLED) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            mIsBeingDragged = false;
            return false;
        }
        if (action != MotionEvent.ACTION_DOWN && mIsBeingDragged) {
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (isReadyForPull()) {
                    mLastMotionY = mInitialMotionY = event.getY();
                    mLastMotionX = event.getX();
                    mIsBeingDragged = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isRefreshing()) {
                    // The list stays put while it refreshes.
                    return true;
                }
                checkStartDrag(event);
                break;
            default:
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mMode == Mode.DISABLED) {
            return false;
        }
        if (isRefreshing()) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (isReadyForPull()) {
                    mLastMotionY = mInitialMotionY = event.getY();
                    mLastMotionX = event.getX();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged) {
                    // Also reached without the intercept step, when no child took the gesture.
                    checkStartDrag(event);
                } else {
                    mLastMotionY = event.getY();
                    mLastMotionX = event.getX();
                    pullEvent();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    if (mState == State.RELEASE_TO_REFRESH) {
                        setState(State.REFRESHING);
                    } else {
                        setState(State.RESET);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Starts a pull once the finger has moved beyond the touch slop, mostly vertically, towards a
     * side the mode allows and the view is scrolled to.
     */
    private void checkStartDrag(MotionEvent event) {
        if (!isReadyForPull()) {
            return;
        }
        float y = event.getY();
        float x = event.getX();
        float diff = y - mLastMotionY;
        float oppositeDiff = x - mLastMotionX;
        if (Math.abs(diff) > mTouchSlop && Math.abs(diff) > Math.abs(oppositeDiff)) {
            if (mMode.showHeader() && diff >= 1f && isReadyForPullStart()) {
                mLastMotionY = y;
                mLastMotionX = x;
                mIsBeingDragged = true;
                mCurrentMode = Mode.PULL_FROM_START;
            } else if (mMode.showFooter() && diff <= -1f && isReadyForPullEnd()) {
                mLastMotionY = y;
                mLastMotionX = x;
                mIsBeingDragged = true;
                mCurrentMode = Mode.PULL_FROM_END;
            }
        }
    }

    /**
     * Follows the finger at half its distance and switches the label once the header (footer) is
     * fully out.
     */
    private void pullEvent() {
        int newScroll;
        if (mCurrentMode == Mode.PULL_FROM_END) {
            newScroll = Math.round(Math.max(mInitialMotionY - mLastMotionY, 0) / FRICTION);
        } else {
            newScroll = Math.round(Math.min(mInitialMotionY - mLastMotionY, 0) / FRICTION);
        }
        scrollTo(0, newScroll);
        if (newScroll != 0) {
            if (mLoadingSize >= Math.abs(newScroll)) {
                if (mState != State.PULL_TO_REFRESH) {
                    setState(State.PULL_TO_REFRESH);
                }
            } else if (mState != State.RELEASE_TO_REFRESH) {
                setState(State.RELEASE_TO_REFRESH);
            }
        }
    }

    /**
     * A list is at its start when it is empty or its first row is fully shown.
     */
    static boolean isFirstItemVisible(AbsListView listView) {
        Adapter adapter = listView.getAdapter();
        if (adapter == null || adapter.isEmpty()) {
            return true;
        }
        if (listView.getFirstVisiblePosition() <= 0) {
            View firstChild = listView.getChildAt(0);
            return firstChild == null || firstChild.getTop() >= listView.getPaddingTop();
        }
        return false;
    }

    /**
     * A list is at its end when it is empty or its last row is fully shown.
     */
    static boolean isLastItemVisible(AbsListView listView) {
        Adapter adapter = listView.getAdapter();
        if (adapter == null || adapter.isEmpty()) {
            return true;
        }
        int lastItemPosition = listView.getCount() - 1;
        int lastVisiblePosition = listView.getLastVisiblePosition();
        if (lastVisiblePosition >= lastItemPosition) {
            View lastChild = listView.getChildAt(lastVisiblePosition - listView.getFirstVisiblePosition());
            return lastChild == null || lastChild.getBottom() <= listView.getHeight() - listView.getPaddingBottom();
        }
        return false;
    }
}
