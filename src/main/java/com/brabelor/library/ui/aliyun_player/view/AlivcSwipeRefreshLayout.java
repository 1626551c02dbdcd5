package com.brabelor.library.ui.aliyun_player.view;
/** SKELETON-widgets (being written) */
public class AlivcSwipeRefreshLayout extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout {
}
