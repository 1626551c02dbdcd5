/*
 * Purchased-items screen with two tabs, subscribed experts and bought cases, reusing the favorites
 * layout. initPageView finds the tab and pager views, and initPageViewListener sets the title.
 * process then builds the fragments and titles in matching order and binds them to the pager.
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
import com.brabelor.library.model.enums.SubscribeType;
import com.brabelor.library.ui.common.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 已购页面
 */
public class CaseHadBuyActivity extends BaseActivity {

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
        mNormalTitleView.setTitleName("已购");
    }


    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        List<Fragment> mFragments = new ArrayList<>();
        // The expert tab puts Subscribed first and All second, the reverse of the favorites
        // screen's arguments.
        mFragments.add(CaseMavinFragment.newInstance(SubscribeType.Subscribed, SubscribeType.All));
        CaseRequestParams mCollectionParams = new CaseRequestParams();
        // Cases are filtered by subscription rather than by collection; this is what separates
        // bought cases from the favorites list, which uses setCollection.
        mCollectionParams.setSubscribe(SubscribeType.Subscribed.getType());
        mCollectionParams.setShowChoiceType(false);
        mCollectionParams.setNullTooltip("暂无购买病例");
        mFragments.add(CaseDemoFragment.newInstance(mCollectionParams));

        // Titles are paired with fragments by index: experts first, then cases.
        List<String> mListTitledata = new ArrayList<>();
        mListTitledata.add("专家");
        mListTitledata.add("病例");
        mAdapter = new AGFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mListTitledata);
        pager.setPagingEnabled(true);
        // The offscreen limit equals the page count, so both pages stay in memory and switching
        // tabs does not recreate them.
        pager.setOffscreenPageLimit(mFragments.size());
        pager.setAdapter(mAdapter);
        tabs.setupWithViewPager(pager);
    }
}
