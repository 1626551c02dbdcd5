package com.brabelor.library.widgets;
/** SKELETON-widgets (being written) */
public class SearchEditView extends android.widget.RelativeLayout {
}
