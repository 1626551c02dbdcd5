package com.zhy.autolayout.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for com.zhy.autolayout.utils.AutoUtils (hongyangAndroid AutoLayout, which no registry
 * here serves): scales sizes given in units of a 360 x 640 design to the screen, so that a design
 * unit is a 360th of the screen width (and a 640th of its height for
 * {@link #getPercentHeightSize}).
 */
public final class AutoUtils {

    private static final int DESIGN_WIDTH = 360;
    private static final int DESIGN_HEIGHT = 640;

    /**
     * Views already scaled by {@link #auto(View)}, so that a recycled view is not scaled twice.
     */
    private static final Set<View> sScaledViews = Collections.newSetFromMap(new WeakHashMap<>());

    private AutoUtils() {
    }

    /**
     * Scales the view's fixed size, margins and padding to the screen width. The layouts give
     * them in dp, and a dp is taken as a design unit, so on a 360 dp wide screen nothing changes.
     */
    public static void auto(View view) {
        if (view == null || sScaledViews.contains(view)) {
            return;
        }
        sScaledViews.add(view);
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float factor = metrics.widthPixels / (metrics.density * DESIGN_WIDTH);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            if (params.width > 0) {
                params.width = scale(params.width, factor);
            }
            if (params.height > 0) {
                params.height = scale(params.height, factor);
            }
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                margins.leftMargin = scale(margins.leftMargin, factor);
                margins.rightMargin = scale(margins.rightMargin, factor);
                margins.topMargin = scale(margins.topMargin, factor);
                margins.bottomMargin = scale(margins.bottomMargin, factor);
            }
            view.setLayoutParams(params);
        }
        view.setPadding(scale(view.getPaddingLeft(), factor), scale(view.getPaddingTop(), factor),
                scale(view.getPaddingRight(), factor), scale(view.getPaddingBottom(), factor));
    }

    private static int scale(int value, float factor) {
        return Math.round(value * factor);
    }

    /**
     * @param value a size in design units
     * @return the size in screen pixels, as a share of the screen width
     */
    public static int getPercentWidthSize(int value) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return (int) ((long) value * metrics.widthPixels / DESIGN_WIDTH);
    }

    /**
     * @param value a size in design units
     * @return the size in screen pixels, as a share of the screen height
     */
    public static int getPercentHeightSize(int value) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return (int) ((long) value * metrics.heightPixels / DESIGN_HEIGHT);
    }
}
