/*
 * Plugs a ScrollView into the pull-to-refresh base, which asks this subclass for its inner view
 * and for when a pull may start. Readiness comes from the scroll offset rather than from item
 * visibility.
 */
package com.ag.controls.pullrefreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 下拉刷新、上拉加载的 ScrollView：布局里写在它下面的子视图放进里面的 ScrollView。
 */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        ScrollView scrollView = new ScrollView(context, attrs);
        scrollView.setId(View.NO_ID);
        return scrollView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        // A pull from the top is allowed only when the view is scrolled fully up.
        return mRefreshableView.getScrollY() == 0;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        View child = mRefreshableView.getChildAt(0);
        // An empty ScrollView has nothing to scroll, so a pull from the bottom is allowed at once.
        if (child == null) {
            return true;
        }
        // Bottom is reached when scrollY is at least child height minus view height. With a 1500
        // px child and a 600 px view, that is 900. A child shorter than the view gives a negative
        // bound, so it is ready at once.
        return mRefreshableView.getScrollY() >= child.getHeight() - mRefreshableView.getHeight();
    }
}
