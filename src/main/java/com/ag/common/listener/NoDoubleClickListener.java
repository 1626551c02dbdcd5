/*
 * Click listener that forwards a click to onNoDoubleClick only when at least 500 ms of elapsed
 * realtime have passed since the last forwarded click.
 */
package com.ag.common.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * 防抖点击：距上次有效点击不足500毫秒的点击被忽略。
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    /**
     * 两次有效点击的最小间隔(毫秒)
     */
    public static final int MIN_CLICK_DELAY_TIME = 500;

    private long mLastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = SystemClock.elapsedRealtime();
        // Zero means nothing has been forwarded yet. Ignored clicks don't move the timestamp, so
        // clicks at 1000, 1300 and 1600 ms forward the first and the third.
        if (mLastClickTime == 0 || currentTime - mLastClickTime >= MIN_CLICK_DELAY_TIME) {
            mLastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
