/*
 * Plugs a ListView into the pull-to-refresh base, which asks this subclass to build its inner view
 * and to say when a pull may start at either end. Here that is whether the first or last item is
 * visible.
 */
package com.ag.controls.pullrefreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 下拉刷新、上拉加载更多的 ListView（{@link #getRefreshableView()} 是里面的 ListView）。
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        // The layout's attrs go to the inner list, so list attributes set on this view apply to
        // it.
        ListView listView = new ListView(context, attrs);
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
