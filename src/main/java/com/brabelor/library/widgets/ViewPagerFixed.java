/*
 * Wraps both of ViewPager's touch entry points in the same guard. An IllegalArgumentException from
 * the base class is caught and the event is reported as not handled. Paging behaviour is otherwise
 * unchanged.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 放大缩放图片用的 ViewPager：多指缩放时 ViewPager 可能因 pointerIndex 越界抛出
 * IllegalArgumentException，这里把这次触摸当作未处理
 */
public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false reports the event as not consumed, so the exception stops here
            // instead of leaving touch dispatch.
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false means the pager does not intercept this event, so it continues on to
            // the child views.
            return false;
        }
    }
}
