package com.brabelor.library.widgets;
/** SKELETON-widgets (being written) */
public class AddSubCountView extends android.widget.RelativeLayout {
}
