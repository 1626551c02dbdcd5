package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for com.flyco.roundview.RoundRelativeLayout (FlycoRoundView, which no registry here
 * serves): a RelativeLayout whose background colour, corner radius and stroke come from its
 * {@link RoundViewDelegate}.
 */
public class RoundRelativeLayout extends RelativeLayout {

    private final RoundViewDelegate mDelegate;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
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
