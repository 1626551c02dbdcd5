package com.brabelor.library.widgets;
/** SKELETON-widgets (being written) */
public class SearchHistoryView extends android.widget.RelativeLayout {
}
