/*
 * Forwards its three constructors to SwipeRecyclerView and changes no behaviour, so drag, swipe
 * and header or footer support come from that library class.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 可长按拖动排序、可加头尾视图的 RecyclerView（SwipeRecyclerView）
 */
public class TouchRecyclerView extends SwipeRecyclerView {

    public TouchRecyclerView(Context context) {
        super(context);
    }

    public TouchRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
