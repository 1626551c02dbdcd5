package com.aliyun.player.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for com.aliyun.player.videoview.AliDisplayView (the Aliyun video player SDK, published
 * only on Aliyun's own repository and built on native code): the surface the player draws on.
 * The stand-in has no player, so the view stays empty and plays nothing.
 */
public class AliDisplayView extends FrameLayout {

    public AliDisplayView(Context context) {
        super(context);
    }

    public AliDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AliDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
