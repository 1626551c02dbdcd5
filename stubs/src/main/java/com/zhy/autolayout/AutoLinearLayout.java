package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for com.zhy.autolayout.AutoLinearLayout (hongyangAndroid AutoLayout, which no registry
 * here serves): a LinearLayout that layouts inflate; sizes given in design units are scaled with
 * {@link com.zhy.autolayout.utils.AutoUtils}.
 */
public class AutoLinearLayout extends LinearLayout {

    public AutoLinearLayout(Context context) {
        super(context);
    }

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
