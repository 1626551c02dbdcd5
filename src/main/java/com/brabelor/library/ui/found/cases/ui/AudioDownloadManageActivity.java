/*
 * Hosts the two download tabs, finished and in progress, in one fragment container, and shows the
 * player's animated icon in the title bar. process registers both fragment names with
 * mFragmentHelper's cache and then clicks the first tab, so the finished list appears on entry.
 * Each tab click restyles both buttons and shows its own fragment. The shared MusicPlayerHelper
 * icon animation is re-checked on resume and on every PlayProgressChangeEvent, and it stops on
 * pause.
 */
package com.brabelor.library.ui.found.cases.ui;

import android.os.Bundle;
import android.view.View;

import com.ag.common.listener.NoDoubleClickListener;
import com.brabelor.library.R;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.databinding.ActivityAudioDownloadManageBinding;
import com.brabelor.library.modules.player.event.PlayProgressChangeEvent;
import com.brabelor.library.modules.player.ui.MusicPlayerActivity;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.utils.helper.MusicPlayerHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的下载
 */
public class AudioDownloadManageActivity extends BaseBindingActivity<ActivityAudioDownloadManageBinding> {

    private MusicPlayerHelper musicPlayerHelper;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_audio_download_manage;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        musicPlayerHelper = MusicPlayerHelper.getInstance();
        // Hands the title view's right image to the shared helper, and startOrStopAnim/stopAnim
        // then drive that image.
        musicPlayerHelper.setAnimImageView(mNormalTitleView.getRightImageView());
        // The player shortcut is added only when RealmHelper has a stored play list. It opens
        // MusicPlayerActivity with a null helper.
        if (RealmHelper.getInstance().getPlayList() != null)
            getBinding().layoutTitleView.setRightImage(R.mipmap.thesis_more, "播放器",
                    view -> MusicPlayerActivity.showActivity(this, null));
        // Registration is what lets updatePlayProgress receive PlayProgressChangeEvent.
        registerEventBus();
    }

    @Override
    protected void initTitleView() {
        setTitleViewBackClick(getBinding().layoutTitleView);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Both tab handlers restyle both buttons at once: the selected side gets the checked
        // colour and its corner drawable, and the other side is reset. NoDoubleClickListener
        // filters out rapid repeat taps.
        getBinding().layoutBtnHasDownload.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                getBinding().layoutBtnHasDownload.setTextColor(getResources().getColor(R.color.color_download_font_checked));
                getBinding().layoutBtnHasDownload.setBackgroundResource(R.drawable.button_download_corner_left_checked);
                getBinding().layoutBtnDownloading.setTextColor(getResources().getColor(R.color.color_download_font_unchecked));
                getBinding().layoutBtnDownloading.setBackgroundResource(R.drawable.button_download_corner_right_uncheck);
                mFragmentHelper.showFragment(new AudioDownloadFragment());
            }
        });
        getBinding().layoutBtnDownloading.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                getBinding().layoutBtnHasDownload.setTextColor(getResources().getColor(R.color.color_download_font_unchecked));
                getBinding().layoutBtnHasDownload.setBackgroundResource(R.drawable.button_download_corner_left_uncheck);
                getBinding().layoutBtnDownloading.setTextColor(getResources().getColor(R.color.color_download_font_checked));
                getBinding().layoutBtnDownloading.setBackgroundResource(R.drawable.button_download_corner_right_checked);
                mFragmentHelper.showFragment(new AudioDownloadingFragment());
            }
        });
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.id.layout_fragment_root;
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // The names match the simple class names of the two tab fragments. They must be set before
        // the first tab is shown, so that showFragment already uses the cache.
        List<String> cacheFragments = new ArrayList<>();
        cacheFragments.add("AudioDownloadFragment");
        cacheFragments.add("AudioDownloadingFragment");
        mFragmentHelper.setCacheFragments(cacheFragments);
        // Calls the click listener directly to select the finished-downloads tab at startup.
        getBinding().layoutBtnHasDownload.callOnClick();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // musicPlayerHelper is assigned in initPageView. The check keeps onResume from failing if
        // that has not happened yet.
        if (musicPlayerHelper != null) {
            musicPlayerHelper.startOrStopAnim();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (musicPlayerHelper != null) {
            musicPlayerHelper.stopAnim();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePlayProgress(final PlayProgressChangeEvent event) {
        // Each progress event re-evaluates whether the title icon should be animating.
        musicPlayerHelper.startOrStopAnim();
    }

}
