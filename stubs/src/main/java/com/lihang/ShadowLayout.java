package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * Stand-in for com.lihang.ShadowLayout (lihangleo2 ShadowLayout, which no registry here serves): a
 * FrameLayout that casts a soft shadow around its bounds (by elevation).
 */
public class ShadowLayout extends FrameLayout {

    private static final float ELEVATION_DP = 4;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOutlineProvider(ViewOutlineProvider.BOUNDS);
        setElevation(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ELEVATION_DP,
                getResources().getDisplayMetrics()));
    }
}
