/*
 * Adds nothing to NestedScrollView beyond its three constructors, so it scrolls and nests exactly
 * as the base class does while giving layouts a named type.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 标签区的纵向滚动容器（高度由调用方限制，标签多时在里面滚动）
 */
public class TextScrollView extends NestedScrollView {

    public TextScrollView(Context context) {
        super(context);
    }

    public TextScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
