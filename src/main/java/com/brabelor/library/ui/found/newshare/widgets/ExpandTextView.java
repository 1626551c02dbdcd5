package com.brabelor.library.ui.found.newshare.widgets;
/** SKELETON-widgets (being written) */
public class ExpandTextView extends android.widget.LinearLayout {
}
