/*
 * Measures with an AT_MOST height that is effectively unlimited, so ListView measures every row
 * and reports their total height instead of a scrolling window.
 */
package com.ag.controls.swipelistview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 不滚动的侧滑菜单列表：高度为全部行的高度，放在 ScrollView 里使用。
 */
public class SwipeMenuNoScrollView extends SwipeMenuListView {

    public SwipeMenuNoScrollView(Context context) {
        super(context);
    }

    public SwipeMenuNoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifted right by 2 so the value fits in the measure spec's size bits beside the mode
        // bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
