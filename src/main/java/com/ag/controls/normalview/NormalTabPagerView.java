/*
 * Stacks a TabLayout above a CustomViewPager with paging enabled. The pager fills the remaining
 * height through height 0 and weight 1, and the tabs are linked to it.
 */
package com.ag.controls.normalview;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

import com.ag.controls.viewpager.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * 页签加分页：上面一排页签，下面是分页视图，两者联动（页签标题取自分页适配器的页标题）。
 */
public class NormalTabPagerView extends LinearLayout {

    public NormalTabPagerView(Context context) {
        this(context, null);
    }

    public NormalTabPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TabLayout tabLayout = new TabLayout(context);
        CustomViewPager viewPager = new CustomViewPager(context);
        // A generated ID gives the pager an identity for saving state and for fragment-based
        // adapters, which need a container ID.
        viewPager.setId(generateViewId());
        viewPager.setPagingEnabled(true);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        // setupWithViewPager keeps the tabs and pages in step and rebuilds the tabs from the
        // adapter's page titles when the adapter changes.
        tabLayout.setupWithViewPager(viewPager);
    }
}
