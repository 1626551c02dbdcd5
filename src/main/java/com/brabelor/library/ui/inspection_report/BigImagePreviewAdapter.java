package com.brabelor.library.ui.inspection_report;
/** SKELETON-widgets (being written) */
public class BigImagePreviewAdapter extends androidx.viewpager.widget.PagerAdapter {
}
