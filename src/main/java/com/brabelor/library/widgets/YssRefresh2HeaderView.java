/*
 * Pull-to-refresh header that draws a spinning progress drawable inside a centered 20dp image
 * view, on a row at least 60dp tall. The refresh layout drives it through its callbacks: any state
 * change makes the spinner visible, the start of the refresh animation starts the spin, and finish
 * stops and hides it, then asks for a 500 ms pause before the header springs back. The drag,
 * release and colour callbacks are empty, so the header does not react to how far it is pulled.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smart.drawable.ProgressDrawable;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import pl.droidsonroids.gif.GifImageView;

public class YssRefresh2HeaderView extends LinearLayout implements RefreshHeader {

    /**
     * Animates the spinner; it is started in onStartAnimator and stopped in onFinish, so it runs
     * only while a refresh is in progress.
     */
    private ProgressDrawable mProgressDrawable;
    /**
     * Holds the drawable; onStateChanged shows it and onFinish hides it, so it reappears at the
     * start of each new pull.
     */
    private GifImageView mProgressView;

    public YssRefresh2HeaderView(Context context) {
        this(context, null);
    }

    public YssRefresh2HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setGravity(Gravity.CENTER);

        mProgressDrawable = new ProgressDrawable();
        mProgressView = new GifImageView(context);
        mProgressView.setImageDrawable(mProgressDrawable);
        this.addView(mProgressView, SmartUtil.dp2px(20), SmartUtil.dp2px(20));

        // Keeps the header row at least 60dp tall even though the spinner itself is only 20dp.
        this.setMinimumHeight(SmartUtil.dp2px(60));
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        //开始刷新
        mProgressDrawable.start();//开始动画
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        mProgressDrawable.stop();
        mProgressView.setVisibility(GONE);
        return 500;//延迟500毫秒之后再弹回
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        mProgressView.setVisibility(VISIBLE);//显示加载动画
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate moves the header together with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

}
