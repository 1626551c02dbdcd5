package com.brabelor.library.widgets;
/** SKELETON-widgets (being written) */
public class CommentView extends android.widget.LinearLayout {
}
