/*
 * Centres a row made of a small spinner and a text label inside a FrameLayout. The pull container
 * calls pullToRefresh, releaseToRefresh, refreshing and reset as a drag moves through its states,
 * and each call swaps the label. The spinner is shown by refreshing and hidden again by reset. The
 * header flag picks refresh wording or load-more wording.
 */
package com.ag.controls.pullrefreshview;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Header or footer of a {@link PullToRefreshBase}: a line of text that follows the pull (pull,
 * release, refreshing) with a spinner while refreshing.
 */
class LoadingLayout extends FrameLayout {

    private final ProgressBar mProgressBar;
    private final TextView mTvLabel;
    /**
     * The pull and release labels can be replaced through setLabels; the refreshing label is fixed
     * at construction.
     */
    private CharSequence mPullLabel;
    private CharSequence mReleaseLabel;
    private final CharSequence mRefreshingLabel;

    LoadingLayout(Context context, boolean header) {
        super(context);
        mPullLabel = header ? "下拉刷新" : "上拉加载更多";
        mReleaseLabel = header ? "松开立即刷新" : "松开加载更多";
        mRefreshingLabel = header ? "正在刷新..." : "正在加载...";

        float density = getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);

        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mProgressBar.setVisibility(GONE);
        // A 20dp square spinner with an 8dp gap before the label.
        LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams((int) (20 * density), (int) (20 * density));
        barParams.rightMargin = (int) (8 * density);
        content.addView(mProgressBar, barParams);

        mTvLabel = new TextView(context);
        mTvLabel.setTextColor(0xFF999999);
        mTvLabel.setTextSize(14);
        mTvLabel.setText(mPullLabel);
        content.addView(mTvLabel);

        // Gravity CENTER centres the row in both directions within this layout.
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Takes the release label before the pull label, and shows the pull label at once, replacing
     * whatever label is showing.
     */
    void setLabels(CharSequence releaseLabel, CharSequence pullLabel) {
        mReleaseLabel = releaseLabel;
        mPullLabel = pullLabel;
        mTvLabel.setText(mPullLabel);
    }

    void pullToRefresh() {
        // This call and releaseToRefresh change only the text and leave the spinner as it was.
        mTvLabel.setText(mPullLabel);
    }

    void releaseToRefresh() {
        mTvLabel.setText(mReleaseLabel);
    }

    void refreshing() {
        mProgressBar.setVisibility(VISIBLE);
        mTvLabel.setText(mRefreshingLabel);
    }

    void reset() {
        // Hides the spinner and returns to the pull label, the same view state as right after
        // construction.
        mProgressBar.setVisibility(GONE);
        mTvLabel.setText(mPullLabel);
    }
}
