package com.brabelor.library.widgets;
/** SKELETON-widgets (being written) */
public class TextScrollView extends android.widget.HorizontalScrollView {
}
