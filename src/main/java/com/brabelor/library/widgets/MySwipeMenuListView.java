/*
 * A SwipeMenuListView that always measures tall enough to show every row, so it can sit inside a
 * scrolling parent.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.ag.controls.swipelistview.SwipeMenuListView;

/**
 * 侧滑菜单列表，高度展开到全部行（放在 ScrollView 里时自己不滚动）
 */
public class MySwipeMenuListView extends SwipeMenuListView {

    public MySwipeMenuListView(Context context) {
        super(context);
    }

    public MySwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST spec with a very large size lets the list measure all rows and take their
        // total height. The shift keeps the size within MeasureSpec's size bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
