/*
 * A ViewPager subclass with no behavior of its own; both constructors pass straight through to
 * ViewPager.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 与页签联动的 ViewPager（附近药房页）
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
