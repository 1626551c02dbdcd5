/*
 * A SwipeRefreshLayout used as the pull-to-refresh container around the video list; it adds only
 * the two view constructors.
 */
package com.brabelor.library.ui.aliyun_player.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 视频列表的下拉刷新容器
 */
public class AlivcSwipeRefreshLayout extends SwipeRefreshLayout {

    public AlivcSwipeRefreshLayout(Context context) {
        super(context);
    }

    public AlivcSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
