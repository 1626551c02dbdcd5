package com.brabelor.library.widgets;
/** SKELETON-widgets (being written) */
public class NormalSearchView extends android.widget.RelativeLayout {
}
