/*
 * Tracks each touch itself to choose between a sideways swipe on one row and normal list
 * scrolling. It keeps mOpenLayout as the single row whose menu is open. startTracking runs on
 * ACTION_DOWN from both touch methods, and decide then fixes the direction on the first move past
 * the touch slop. A sideways gesture is intercepted, drives SwipeMenuLayout.swipe, and on release
 * snaps open or shut at half the menu width. MenuAdapter wraps the caller's adapter to build the
 * row layouts and closes recycled rows.
 */
package com.ag.controls.swipelistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.WrapperListAdapter;

/**
 * 侧滑菜单列表：每一行向左滑出由 {@link SwipeMenuCreator} 创建的按钮，点按钮回调
 * {@link OnMenuItemClickListener}（行位置、菜单、按钮序号）。回调返回 false 时菜单随即收起。
 * 同一时间只有一行的菜单打开。
 */
public class SwipeMenuListView extends ListView {

    /**
     * @return true keeps the menu open, false closes it
     */
    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    /**
     * Gesture direction: not yet decided, a sideways row swipe, or a vertical list scroll.
     */
    private static final int TOUCH_STATE_NONE = 0;
    private static final int TOUCH_STATE_X = 1;
    private static final int TOUCH_STATE_Y = 2;

    private final int mTouchSlop;
    private SwipeMenuCreator mMenuCreator;
    private OnMenuItemClickListener mOnMenuItemClickListener;

    private int mTouchState = TOUCH_STATE_NONE;
    /**
     * Down time of the gesture being tracked. It starts at -1 so the first gesture never matches.
     */
    private long mDownTime = -1;
    private float mDownX;
    private float mDownY;
    /**
     * Row offset when the finger went down, so a drag on an open row continues from where the row
     * was.
     */
    private int mStartOffset;
    /**
     * Row under the current gesture, or null when that row has no menu width.
     */
    private SwipeMenuLayout mTouchLayout;
    /**
     * The one row whose menu is open or opening, if any.
     */
    private SwipeMenuLayout mOpenLayout;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.mMenuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.mOnMenuItemClickListener = listener;
    }

    /**
     * Wraps the adapter so that every row carries its swipe menu. Item clicks and getItem still
     * see the given adapter's positions.
     */
    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    /**
     * 打开一行的菜单。{@code index} 从 1 开始：第 n 行（适配器位置 n-1）。不在屏幕上的行不处理。
     */
    public void smoothOpenMenu(int index) {
        // For example, index 3 with one header and first visible position 2 gives child 3-1+1-2 =
        // 1. Off-screen rows yield null or a non-row view and are skipped.
        View child = getChildAt(index - 1 + getHeaderViewsCount() - getFirstVisiblePosition());
        if (child instanceof SwipeMenuLayout) {
            // Closes any other open row first, so only one stays open.
            if (mOpenLayout != null && mOpenLayout != child) {
                mOpenLayout.smoothCloseMenu();
            }
            mOpenLayout = (SwipeMenuLayout) child;
            mOpenLayout.smoothOpenMenu();
        }
    }

    /**
     * 收起打开的菜单
     */
    public void smoothCloseMenu() {
        if (mOpenLayout != null) {
            mOpenLayout.smoothCloseMenu();
            mOpenLayout = null;
        }
    }

    void onMenuItemClick(SwipeMenuLayout layout, int position, SwipeMenu menu, int index) {
        // With no listener the result counts as false, so the menu closes.
        boolean keepOpen = mOnMenuItemClickListener != null
                && mOnMenuItemClickListener.onMenuItemClick(position, menu, index);
        if (!keepOpen) {
            layout.smoothCloseMenu();
            // The tracked open row is cleared only if it is this one, since mOpenLayout may point
            // at another row.
            if (mOpenLayout == layout) {
                mOpenLayout = null;
            }
        }
    }

    private void startTracking(MotionEvent ev) {
        // Both touch methods may receive the same ACTION_DOWN. The down-time check turns the
        // second call into a no-op, so the gesture state is not reset twice.
        if (ev.getDownTime() == mDownTime) {
            return;
        }
        mDownTime = ev.getDownTime();
        mDownX = ev.getX();
        mDownY = ev.getY();
        mTouchState = TOUCH_STATE_NONE;
        // pointToPosition counts headers, and subtracting the first visible position turns it into
        // a child index.
        int position = pointToPosition((int) mDownX, (int) mDownY);
        View child = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
        // Rows whose menu width is zero cannot be swiped.
        mTouchLayout = child instanceof SwipeMenuLayout && ((SwipeMenuLayout) child).getMenuWidth() > 0
                ? (SwipeMenuLayout) child : null;
        mStartOffset = mTouchLayout == null ? 0 : mTouchLayout.getOffset();
        // Touching anywhere other than the open row closes it.
        if (mOpenLayout != null && mOpenLayout != mTouchLayout) {
            mOpenLayout.smoothCloseMenu();
            mOpenLayout = null;
        }
    }

    /**
     * Decides from the first movement beyond the touch slop whether the gesture swipes a row
     * (mostly sideways) or scrolls the list.
     */
    private void decide(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - mDownX);
        float dy = Math.abs(ev.getY() - mDownY);
        // Sideways wins only on a menu row that moves past the slop and more across than down.
        // With a slop of 16, dx 20 and dy 5 give X, while dx 20 and dy 25 give Y. Movement inside
        // the slop leaves NONE for the next move.
        if (mTouchLayout != null && dx > mTouchSlop && dx > dy) {
            mTouchState = TOUCH_STATE_X;
            if (getParent() != null) {
                // Stops ancestors from intercepting the rest of this gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else if (dy > mTouchSlop) {
            mTouchState = TOUCH_STATE_Y;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTracking(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTouchState == TOUCH_STATE_NONE) {
                    decide(ev);
                }
                // Returning true takes the gesture from the row's children, so later events arrive
                // in onTouchEvent.
                if (mTouchState == TOUCH_STATE_X) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTracking(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTouchState == TOUCH_STATE_NONE) {
                    decide(ev);
                    if (mTouchState == TOUCH_STATE_X) {
                        // Sent only once, at the moment the gesture turns sideways.
                        cancelListTouch(ev);
                    }
                }
                if (mTouchState == TOUCH_STATE_X) {
                    // Dragging left increases the offset. With the start at 0, the finger down at
                    // x=500 and now at x=380, the offset is 120, and swipe clamps it.
                    mTouchLayout.swipe(mStartOffset + (int) (mDownX - ev.getX()));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mTouchState == TOUCH_STATE_X) {
                    mTouchState = TOUCH_STATE_NONE;
                    // Snaps at half the menu. With 200 px, an offset of 101 opens and 100 closes.
                    if (mTouchLayout.getOffset() > mTouchLayout.getMenuWidth() / 2) {
                        mTouchLayout.smoothOpenMenu();
                        mOpenLayout = mTouchLayout;
                    } else {
                        mTouchLayout.smoothCloseMenu();
                        if (mOpenLayout == mTouchLayout) {
                            mOpenLayout = null;
                        }
                    }
                    // Consumes the release so the list does not treat it as an item click.
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Ends the list's own handling of the gesture (press state, scrolling) once it became a swipe.
     */
    private void cancelListTouch(MotionEvent ev) {
        // Works on a copy so the original event is left unchanged, and recycles the copy
        // afterwards.
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.onTouchEvent(cancel);
        cancel.recycle();
    }

    /**
     * Puts each row of the wrapped adapter into a {@link SwipeMenuLayout} with the menu the
     * creator builds for it.
     */
    private class MenuAdapter implements WrapperListAdapter {

        private final ListAdapter mAdapter;

        MenuAdapter(ListAdapter adapter) {
            this.mAdapter = adapter;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return mAdapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SwipeMenuLayout layout;
            // A reused row is closed before it shows new data, and its inner view is passed back
            // to the wrapped adapter for reuse.
            if (convertView instanceof SwipeMenuLayout) {
                layout = (SwipeMenuLayout) convertView;
                layout.closeMenu();
                if (mOpenLayout == layout) {
                    mOpenLayout = null;
                }
                View content = mAdapter.getView(position, layout.getContentView(), parent);
                // If the adapter built a new view instead of reusing the old one, the new view
                // replaces the content.
                if (content != layout.getContentView()) {
                    layout.setContentView(content);
                }
            } else {
                View content = mAdapter.getView(position, null, parent);
                // The creator runs only when a new layout is built, so a reused row keeps the menu
                // it was built with.
                SwipeMenu menu = new SwipeMenu();
                if (mMenuCreator != null) {
                    mMenuCreator.create(menu);
                }
                layout = new SwipeMenuLayout(getContext(), content, menu, SwipeMenuListView.this);
            }
            // Set on both paths so button clicks report the position now shown.
            layout.setPosition(position);
            return layout;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return mAdapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return mAdapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            mAdapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            mAdapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return mAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return mAdapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            // View types pass straight through, so a convertView of a given type is a layout built
            // for that same type.
            return mAdapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return mAdapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return mAdapter.isEmpty();
        }
    }
}
