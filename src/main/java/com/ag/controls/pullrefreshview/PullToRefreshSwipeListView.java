/*
 * Plugs a SwipeMenuListView into the pull-to-refresh base, so rows can swipe open their menus
 * while the list also supports pulling at either end. Readiness depends on whether the first or
 * last item is visible.
 */
package com.ag.controls.pullrefreshview;

import android.content.Context;
import android.util.AttributeSet;

import com.ag.controls.swipelistview.SwipeMenuListView;

/**
 * 下拉刷新、上拉加载更多的侧滑菜单列表（{@link #getRefreshableView()} 是里面的 SwipeMenuListView）。
 */
public class PullToRefreshSwipeListView extends PullToRefreshBase<SwipeMenuListView> {

    public PullToRefreshSwipeListView(Context context) {
        super(context);
    }

    public PullToRefreshSwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected SwipeMenuListView createRefreshableView(Context context, AttributeSet attrs) {
        // The attrs go to the swipe list, and callers set its menu creator and click listener
        // through getRefreshableView.
        SwipeMenuListView listView = new SwipeMenuListView(context, attrs);
        // Uses the standard list id, android.R.id.list.
        listView.setId(android.R.id.list);
        return listView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        return isFirstItemVisible(mRefreshableView);
    }

    @Override
    protected boolean isReadyForPullEnd() {
        return isLastItemVisible(mRefreshableView);
    }
}
