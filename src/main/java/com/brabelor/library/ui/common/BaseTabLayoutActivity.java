/*
 * Base activity that shows a TabLayout over a swipeable pager of fragments. initPageView binds
 * both widgets, and process then calls initTabs, which builds the pager adapter from the fragments
 * and titles that subclasses return. initTabs needs both views bound first. mPagingEnable must be
 * set before process runs for it to take effect.
 */
package com.brabelor.library.ui.common;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ag.controls.viewpager.AGFragmentPagerAdapter;
import com.ag.controls.viewpager.CustomViewPager;
import com.google.android.material.tabs.TabLayout;
import com.brabelor.library.R;

import java.util.List;

/**
 * 导航条代码
 */
public abstract class BaseTabLayoutActivity extends BaseActivity {
    //*****************************控件******************************

    protected TabLayout tabs;

    /**
     * A CustomViewPager, whose setPagingEnabled can turn off swiping between pages.
     */
    protected CustomViewPager pager;

    protected AGFragmentPagerAdapter mAdapter;

    //*****************************参数******************************

    /**
     * 是否可以进行滑动操作
     * false不能
     */
    protected boolean mPagingEnable = true;

    //**********************************************界面代码区***********************************************************

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_tab_pager;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        tabs = findViewById(R.id.tabs);
        pager = findViewById(R.id.pager);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        initTabs();
    }

    /**
     * 初始化导航条及子界面
     */
    protected void initTabs() {
        List<Fragment> fragmentList = getFragmentList();
        List<String> titleList = getFragmentTitles();

        // Fragments and titles are passed as two parallel lists, so each title belongs to the
        // fragment at the same index and subclasses must return them in matching order.
        mAdapter = new AGFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        //设置是否能左右滑动
        pager.setPagingEnabled(mPagingEnable);
        //预先加载页面个数
        pager.setOffscreenPageLimit(fragmentList.size());
        // The offscreen limit above equals the fragment count, so with 4 tabs every page stays in
        // memory once loaded.
        pager.setAdapter(mAdapter);

        // Links the tabs to the pager, so tapping a tab and swiping a page stay in sync.
        tabs.setupWithViewPager(pager);
    }

    //**********************************************主要方法区***********************************************************

    /**
     * 获取子界面列表
     *
     * @return 子界面列表
     */
    protected abstract List<Fragment> getFragmentList();

    /**
     * 获取title列表
     *
     * @return title列表
     */
    protected abstract List<String> getFragmentTitles();
}
