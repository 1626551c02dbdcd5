/*
 * Drives a per-second countdown on the main thread. startTimer disables the trigger view and may
 * hide it, shows the remaining seconds, and reposts a tick every second until zero. When the
 * countdown ends, by running out or through stopTimer, the trigger view is re-enabled and its text
 * restored, but only running out calls the finish listener. Set the show flag before startTimer,
 * which reads it.
 */
package com.brabelor.library.utils.helper;

import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

/**
 * 倒计时辅助（如获取验证码按钮）：开始后按钮不可点，计时 View 每秒显示剩余秒数（后缀格式中的 %d），
 * 结束后恢复按钮、显示加载文字并回调监听。
 */
public class CountdownHelper {

    /**
     * 倒计时结束监听
     */
    public interface ICountDownListener {
        void onFinish();
    }

    private final int mTotalSeconds;
    /** 触发倒计时的 View（如“获取验证码”） */
    private final View mLoadView;
    /** 显示秒数的 View */
    private final TextView mSecondView;

    private String mSuffixFormat = "%ds";
    private String mLoadText;
    /** 计时时是否仍显示触发 View（触发 View 与计时 View 为同一个时须为 true） */
    private boolean mShowLoadView;
    private ICountDownListener mListener;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mRemainSeconds;
    private boolean mRunning;

    /**
     * Each tick decrements first, so with 60 seconds the view shows 60 at start, then 59 down to
     * 1, and the timer finishes on the sixtieth tick; a total of zero or less finishes on the
     * first tick.
     */
    private final Runnable mTickRunnable = new Runnable() {
        @Override
        public void run() {
            mRemainSeconds--;
            if (mRemainSeconds <= 0) {
                finishTimer();
                if (mListener != null) {
                    mListener.onFinish();
                }
                return;
            }
            showSecond();
            mHandler.postDelayed(this, 1000);
        }
    };

    /**
     * 触发 View 与计时 View 为同一个 TextView
     */
    public CountdownHelper(int seconds, TextView secondView) {
        this(seconds, secondView, secondView);
    }

    public CountdownHelper(int seconds, View loadView, TextView secondView) {
        this.mTotalSeconds = seconds;
        this.mLoadView = loadView;
        this.mSecondView = secondView;
        if (loadView instanceof TextView) {
            // The trigger's current text is captured so finishTimer can put it back after the
            // countdown has overwritten it, as happens when one TextView is both trigger and
            // seconds view.
            mLoadText = ((TextView) loadView).getText().toString();
        }
    }

    public void setSuffixFormat(String suffixFormat) {
        this.mSuffixFormat = suffixFormat;
    }

    public void setLoadText(String loadText) {
        this.mLoadText = loadText;
    }

    public void setShowLoadView(boolean showLoadView) {
        this.mShowLoadView = showLoadView;
    }

    public void setICountDownListener(ICountDownListener listener) {
        this.mListener = listener;
    }

    public boolean isRunning() {
        return mRunning;
    }

    /**
     * 开始倒计时（正在计时则重新开始）
     */
    public void startTimer() {
        // Removing any pending tick first keeps a restart from running two tick chains at once.
        mHandler.removeCallbacks(mTickRunnable);
        mRunning = true;
        mRemainSeconds = mTotalSeconds;
        if (mLoadView != null) {
            mLoadView.setEnabled(false);
            if (!mShowLoadView && mLoadView != mSecondView) {
                mLoadView.setVisibility(View.GONE);
            }
        }
        if (mSecondView != null) {
            mSecondView.setVisibility(View.VISIBLE);
        }
        showSecond();
        mHandler.postDelayed(mTickRunnable, 1000);
    }

    /**
     * 停止倒计时并恢复按钮（不回调监听）
     */
    public void stopTimer() {
        mHandler.removeCallbacks(mTickRunnable);
        if (mRunning) {
            finishTimer();
        }
    }

    private void showSecond() {
        if (mSecondView != null) {
            // The format passes through Html.fromHtml, so it may carry markup; it must contain one
            // %d for the remaining seconds.
            mSecondView.setText(Html.fromHtml(String.format(Locale.CHINA, mSuffixFormat, mRemainSeconds)));
        }
    }

    private void finishTimer() {
        mRunning = false;
        if (mLoadView != null) {
            mLoadView.setEnabled(true);
            mLoadView.setVisibility(View.VISIBLE);
            if (mLoadView instanceof TextView && mLoadText != null) {
                ((TextView) mLoadView).setText(mLoadText);
            }
        }
        // A separate seconds view stays visible only when the trigger was meant to stay shown, and
        // in that case it then displays the load text.
        if (mSecondView != null && mSecondView != mLoadView) {
            mSecondView.setVisibility(mShowLoadView ? View.VISIBLE : View.GONE);
            if (mShowLoadView && mLoadText != null) {
                mSecondView.setText(mLoadText);
            }
        }
    }
}
