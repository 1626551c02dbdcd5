/*
 * Material TabLayout that its constructors switch to scrollable mode, so tabs keep their width and
 * scroll sideways when there are too many.
 */
package com.ag.controls.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * 顶部页签栏：可横向滚动的 Material 页签（页签多时不挤压），与 ViewPager 联动用 setupWithViewPager。
 */
public class AGTabLayout extends TabLayout {

    public AGTabLayout(Context context) {
        this(context, null);
    }

    public AGTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTabMode(MODE_SCROLLABLE);
    }
}
