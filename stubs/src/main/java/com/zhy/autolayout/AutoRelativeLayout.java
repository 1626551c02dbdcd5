package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for com.zhy.autolayout.AutoRelativeLayout (hongyangAndroid AutoLayout, which no registry
 * here serves): a RelativeLayout that layouts inflate; sizes given in design units are scaled with
 * {@link com.zhy.autolayout.utils.AutoUtils}.
 */
public class AutoRelativeLayout extends RelativeLayout {

    public AutoRelativeLayout(Context context) {
        super(context);
    }

    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
