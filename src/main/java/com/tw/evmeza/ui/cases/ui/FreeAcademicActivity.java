/*
 * Sets the audio list's title from the audio type held by BaseFreeAcademicActivity.
 */
package com.tw.evmeza.ui.cases.ui;

import com.brabelor.library.model.enums.AudioType;
import com.brabelor.library.ui.found.cases.ui.BaseFreeAcademicActivity;

/**
 * 音频列表（健康音频 / 助眠频道），按 {@link #setBundle(AudioType)} 的类型显示标题
 */
public class FreeAcademicActivity extends BaseFreeAcademicActivity {

    @Override
    public void setTitleView() {
        if (mNormalTitleView != null) {
            // Sleep gets the sleep channel title; any other type, including null, gets the health
            // audio title.
            mNormalTitleView.setTitleName(mAudioType == AudioType.Sleep ? "助眠频道" : "健康音频");
        }
    }
}
