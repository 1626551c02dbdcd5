/*
 * Subclasses AppCompatImageView with only pass-through constructors, so it draws images as the
 * base class does while giving layouts a named type.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 头像、图标等图片
 */
public class YssImageView extends AppCompatImageView {

    public YssImageView(Context context) {
        super(context);
    }

    public YssImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YssImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
