package com.brabelor.library.widgets;
/** SKELETON-widgets (being written) */
public class PageDragView extends android.widget.RelativeLayout {
}
