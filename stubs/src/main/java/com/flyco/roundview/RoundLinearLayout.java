package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for com.flyco.roundview.RoundLinearLayout (FlycoRoundView, which no registry here
 * serves): a LinearLayout whose background colour, corner radius and stroke come from its
 * {@link RoundViewDelegate}.
 */
public class RoundLinearLayout extends LinearLayout {

    private final RoundViewDelegate mDelegate;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDelegate = new RoundViewDelegate(this, context, attrs);
    }

    public RoundViewDelegate getDelegate() {
        return mDelegate;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed && mDelegate.isRadiusHalfHeight()) {
            mDelegate.setBgSelector();
        }
    }
}
