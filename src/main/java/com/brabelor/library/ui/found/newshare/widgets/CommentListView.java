package com.brabelor.library.ui.found.newshare.widgets;
/** SKELETON-widgets (being written) */
public class CommentListView extends android.widget.LinearLayout {
}
