package com.brabelor.library.widgets;
/** SKELETON-widgets (being written) */
public class SearchInspectionView extends android.widget.LinearLayout {
}
