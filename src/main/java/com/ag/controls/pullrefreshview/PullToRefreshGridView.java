/*
 * Plugs a GridView into the pull-to-refresh base, which asks this subclass to build its inner view
 * and to say when a pull may start at the top or the bottom. Here that depends on whether the
 * grid's first or last item is visible.
 */
package com.ag.controls.pullrefreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 下拉刷新、上拉加载更多的 GridView（{@link #getRefreshableView()} 是里面的 GridView，列数等在布局里设置）。
 */
public class PullToRefreshGridView extends PullToRefreshBase<GridView> {

    public PullToRefreshGridView(Context context) {
        super(context);
    }

    public PullToRefreshGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected GridView createRefreshableView(Context context, AttributeSet attrs) {
        // The layout's attrs go to the grid, so settings such as the column count apply to it.
        GridView gridView = new GridView(context, attrs);
        // Gives the grid the standard list id, android.R.id.list.
        gridView.setId(android.R.id.list);
        return gridView;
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
