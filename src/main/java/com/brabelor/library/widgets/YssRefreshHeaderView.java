/*
 * Pull-to-refresh header that shows an animated GIF resource in a centered 40dp image view, on a
 * row at least 60dp tall. Nothing is started or stopped here, because the GIF plays by itself. The
 * header only toggles visibility: it shows the image on every state change from the refresh layout
 * and hides it in onFinish, which also asks for a 500 ms pause before the header springs back. The
 * drag, release and colour callbacks are empty.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.brabelor.library.R;

import pl.droidsonroids.gif.GifImageView;

public class YssRefreshHeaderView extends LinearLayout implements RefreshHeader {
    /**
     * Hidden when a refresh finishes and shown again on the next state change, so it is visible
     * from the start of each pull.
     */
    private GifImageView mProgressView;

    public YssRefreshHeaderView(Context context) {
        this(context, null);
    }

    public YssRefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setGravity(Gravity.CENTER);

        mProgressView = new GifImageView(context);
        // GifImageView plays the resource as an animated GIF, which is why onStartAnimator needs
        // no start call.
        mProgressView.setImageResource(R.drawable.lod);
        this.addView(mProgressView, SmartUtil.dp2px(40), SmartUtil.dp2px(40));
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
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        mProgressView.setVisibility(GONE);
        //延迟500毫秒之后再弹回
        return 500;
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
        mProgressView.setVisibility(VISIBLE);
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
