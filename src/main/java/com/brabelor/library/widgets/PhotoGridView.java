package com.brabelor.library.widgets;
/** SKELETON-widgets (being written) */
public class PhotoGridView extends android.widget.GridView {
}
