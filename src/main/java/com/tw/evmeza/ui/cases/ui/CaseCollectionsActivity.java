/*
 * Favorites screen that shows four tabs in a swipeable pager: normal audio, sleep audio, collected
 * cases and subscribed experts. initPageView finds the tab and pager views, and process builds the
 * fragments and their titles and wires them to the pager. process therefore relies on tabs and
 * pager having been found first.
 */
package com.tw.evmeza.ui.cases.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ag.controls.viewpager.AGFragmentPagerAdapter;
import com.ag.controls.viewpager.CustomViewPager;
import com.google.android.material.tabs.TabLayout;
import com.tw.evmeza.ui.cases.fragment.CaseDemoFragment;
import com.tw.evmeza.ui.cases.fragment.CaseMavinFragment;
import com.brabelor.library.R;
import com.brabelor.library.model.cases.CaseRequestParams;
import com.brabelor.library.model.enums.AudioType;
import com.brabelor.library.model.enums.SubscribeType;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.found.cases.fragment.CaseAudioFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 收藏夹页面
 */
public class CaseCollectionsActivity extends BaseActivity {

    private AGFragmentPagerAdapter mAdapter;
    TabLayout tabs;
    CustomViewPager pager;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_case_collections;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        tabs = (TabLayout) findViewById(R.id.tabs);
        pager = (CustomViewPager) findViewById(R.id.pager);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }


    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // Fragments and titles are paired by index, so both lists must keep the same length and
        // the same order: audio, sleep, cases, experts.
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(CaseAudioFragment.newInstance(true, "", AudioType.Normal));
        mFragments.add(CaseAudioFragment.newInstance(true, "", AudioType.Sleep));
        CaseRequestParams mCollectionParams = new CaseRequestParams();
        // Restricts the case tab to collected cases, hides its type chooser and sets the text
        // shown when that list is empty.
        mCollectionParams.setCollection(SubscribeType.Subscribed.getType());
        mCollectionParams.setNullTooltip("暂无收藏病例");
        mCollectionParams.setShowChoiceType(false);
        mFragments.add(CaseDemoFragment.newInstance(mCollectionParams));
        // The expert tab passes All first and Subscribed second, the reverse of the purchased
        // screen.
        mFragments.add(CaseMavinFragment.newInstance(SubscribeType.All, SubscribeType.Subscribed));

        List<String> mListTitledata = new ArrayList<>();
        mListTitledata.add(getString(R.string.str_popuplar_learning_title));
        mListTitledata.add("助眠");
        mListTitledata.add("病例");
        mListTitledata.add("专家");
        mAdapter = new AGFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mListTitledata);
        pager.setPagingEnabled(true);
        // The offscreen limit equals the page count, so all four fragments stay alive once created
        // and switching tabs does not recreate them.
        pager.setOffscreenPageLimit(mFragments.size());
        pager.setAdapter(mAdapter);
        // The tabs take their labels from the adapter's page titles, which is why mListTitledata
        // is passed to the adapter.
        tabs.setupWithViewPager(pager);
    }
}
