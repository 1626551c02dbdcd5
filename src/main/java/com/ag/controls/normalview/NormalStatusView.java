/*
 * Reserves vertical space equal to the system status bar's height. The width follows the parent's
 * measure spec; the height comes from ScreenUtils whatever the spec says.
 */
package com.ag.controls.normalview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ag.controls.common.util.ScreenUtils;

/**
 * 状态栏占位：宽度随布局，高度等于系统状态栏的高度。用于沉浸式页面，让内容从状态栏下方开始。
 */
public class NormalStatusView extends View {

    public NormalStatusView(Context context) {
        super(context);
    }

    public NormalStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height ignores heightMeasureSpec, so a layout_height set in XML has no effect.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                ScreenUtils.getStatusBarHeight(getContext()));
    }
}
