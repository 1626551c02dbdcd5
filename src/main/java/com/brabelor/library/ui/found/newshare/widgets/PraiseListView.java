package com.brabelor.library.ui.found.newshare.widgets;
/** SKELETON-widgets (being written) */
public class PraiseListView extends android.widget.TextView {
}
