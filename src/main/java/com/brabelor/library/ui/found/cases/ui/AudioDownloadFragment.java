/*
 * Hosts three download lists, for ordinary, sleep and case audio, as tabs over a pager.
 * initPageView binds the tab bar and the pager. process then builds one
 * AudioDownloadList2023Fragment per AudioDBHelper.AudioSourceType, pairs each with a title by
 * index and connects the tabs to the pager.
 */
package com.brabelor.library.ui.found.cases.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ag.controls.viewpager.AGFragmentPagerAdapter;
import com.ag.controls.viewpager.CustomViewPager;
import com.google.android.material.tabs.TabLayout;
import com.brabelor.library.R;
import com.brabelor.library.dao.database.AudioDBHelper;
import com.brabelor.library.ui.common.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class AudioDownloadFragment extends BaseFragment {

    //<editor-fold desc="ViewInit">

    TabLayout mTabs;
    CustomViewPager mPager;

    //</editor-fold>

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_audio_download;
    }

    @Override
    protected void initPageView(View rootView) {
        super.initPageView(rootView);
        mTabs = (TabLayout) mRootView.findViewById(R.id.tabs);
        mPager = (CustomViewPager) mRootView.findViewById(R.id.pager);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // Fragments and titles are matched by position, so both lists must have the same order and
        // length.
        List<Fragment> fragments = new ArrayList<>();

        fragments.add(AudioDownloadList2023Fragment.newInstance(AudioDBHelper.AudioSourceType.Normal));
        fragments.add(AudioDownloadList2023Fragment.newInstance(AudioDBHelper.AudioSourceType.Sleep));
        fragments.add(AudioDownloadList2023Fragment.newInstance(AudioDBHelper.AudioSourceType.Case));

        List<String> mTitles = new ArrayList<>();
        mTitles.add(getString(R.string.str_popuplar_learning_title));
        mTitles.add("助眠");
        mTitles.add("病例");
        mAdapter = new AGFragmentPagerAdapter(getChildFragmentManager(),fragments,mTitles);

        mPager.setPagingEnabled(false);
        // The offscreen limit equals the page count (three), so all lists stay alive after
        // creation and are not rebuilt when tabs change.
        mPager.setOffscreenPageLimit(fragments.size());
        mPager.setAdapter(mAdapter);

        // setupWithViewPager takes the tab labels from the adapter's titles.
        mTabs.setupWithViewPager(mPager);
    }

    private AGFragmentPagerAdapter mAdapter;

}
