package com.brabelor.library.ui.found.newshare.widgets;
/** SKELETON-widgets (being written) */
public class MultiImageView extends android.widget.LinearLayout {
}
