package com.brabelor.library.widgets;
/** SKELETON-widgets (being written) */
public class MySwipeMenuListView extends com.ag.controls.swipelistview.SwipeMenuListView {
}
