/*
 * Counts down whole seconds on the main thread by reposting one Runnable every second. Each tick
 * redraws the formatted remaining time and calls the finish listener at zero. setCountDown stores
 * the seconds, format and listener, and restartCountDown reuses them. cancelCountDown stops the
 * count, and it is also called on detach, which does not restart the count on reattach.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * 倒计时文本：每秒把剩余秒数填进格式串（如 "%ds"，可带简单 HTML）显示，到 0 时通知监听。
 * 离开窗口时停止计时。
 */
public class CountDownTextView extends AppCompatTextView {

    /**
     * Bound to the main looper, so each tick updates the text on the UI thread whichever thread
     * started the count.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mTotalSecond;
    private int mLeftSecond;
    private String mFormat;
    private OnCountDownFinishListener mListener;
    /**
     * Checked at the top of each tick, so a tick that is still queued after a cancel does nothing.
     */
    private boolean mRunning;

    public interface OnCountDownFinishListener {
        void onFinish();
    }

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) {
                return;
            }
            // Counting down first means setCountDown(3, "%ds", l) shows "3s" at once, then "2s"
            // and "1s", and "0s" with onFinish after three seconds.
            mLeftSecond--;
            // A start value of 0 or below also finishes after one second, showing 0.
            if (mLeftSecond <= 0) {
                mRunning = false;
                showSecond(0);
                if (mListener != null) {
                    mListener.onFinish();
                }
                return;
            }
            showSecond(mLeftSecond);
            // The tick is reposted only while the count is still running, so no tick stays queued
            // after finishing.
            mHandler.postDelayed(this, 1000);
        }
    };

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 开始倒计时（之前的倒计时作废）
     *
     * @param second   秒数
     * @param format   显示格式，%d 为剩余秒数
     * @param listener 倒计时结束
     */
    public void setCountDown(int second, String format, OnCountDownFinishListener listener) {
        mTotalSecond = second;
        mFormat = format;
        mListener = listener;
        restartCountDown();
    }

    /**
     * 用上一次的秒数和格式重新开始
     */
    public void restartCountDown() {
        // Cancelling first removes any queued tick, so only one tick chain ever runs.
        cancelCountDown();
        mLeftSecond = mTotalSecond;
        mRunning = true;
        showSecond(mLeftSecond);
        mHandler.postDelayed(mTick, 1000);
    }

    public void cancelCountDown() {
        mRunning = false;
        mHandler.removeCallbacks(mTick);
    }

    private void showSecond(int second) {
        if (mFormat == null) {
            setText(String.valueOf(second));
            return;
        }
        // The format gets exactly one int argument, so it must contain a single integer specifier
        // such as %d.
        String text = String.format(Locale.CHINA, mFormat, second);
        // Text is parsed as HTML only when it contains "<", so plain formats show as written.
        setText(text.contains("<") ? Html.fromHtml(text) : text);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled before calling super, so no tick fires against a detached view.
        cancelCountDown();
        super.onDetachedFromWindow();
    }
}
