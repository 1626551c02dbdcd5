package com.brabelor.library.widgets;
/** SKELETON-widgets (being written) */
public class ViewPagerFixed extends androidx.viewpager.widget.ViewPager {
}
