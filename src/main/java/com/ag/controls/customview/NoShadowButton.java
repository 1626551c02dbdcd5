package com.ag.controls.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Button without the raised shadow of the material button: no elevation and no press animation
 * of it, and text kept as written (not upper-cased).
 */
public class NoShadowButton extends Button {

    public NoShadowButton(Context context) {
        this(context, null);
    }

    public NoShadowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStateListAnimator(null);
        setElevation(0);
        setAllCaps(false);
    }
}
