package com.hyphenate.easeui.widget.emchat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

/**
 * Stand-in for com.hyphenate.easeui.widget.emchat.MyChronometer (the EaseUI module of the
 * Hyphenate/EaseMob chat SDK, which no registry here serves): the call-time counter of the call
 * screens, a plain Chronometer.
 */
public class MyChronometer extends Chronometer {

    public MyChronometer(Context context) {
        super(context);
    }

    public MyChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyChronometer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
