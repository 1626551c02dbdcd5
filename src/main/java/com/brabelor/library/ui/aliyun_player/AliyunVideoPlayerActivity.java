/*
 * Shows a video player page built from R.layout.activity_aliyun_video_player, with a translucent
 * status bar. Every other override only calls the BaseActivity implementation, so page setup,
 * clicks, back handling and the lifecycle all behave as BaseActivity defines them.
 */
package com.brabelor.library.ui.aliyun_player;

import android.os.Bundle;
import android.view.View;

import com.brabelor.library.R;
import com.brabelor.library.ui.common.BaseActivity;

/**
 * 播放器
 */
public class AliyunVideoPlayerActivity extends BaseActivity {

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_aliyun_video_player;
    }

    @Override
    protected void setStatusBar() {
        setStatusBarTranslucent();
    }

    @Override
    protected void initPageView() {
        super.initPageView();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
