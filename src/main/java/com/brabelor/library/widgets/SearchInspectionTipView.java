package com.brabelor.library.widgets;
/** SKELETON-widgets (being written) */
public class SearchInspectionTipView extends android.widget.LinearLayout {
}
