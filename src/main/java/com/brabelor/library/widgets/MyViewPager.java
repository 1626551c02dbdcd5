package com.brabelor.library.widgets;
/** SKELETON-widgets (being written) */
public class MyViewPager extends androidx.viewpager.widget.ViewPager {
}
