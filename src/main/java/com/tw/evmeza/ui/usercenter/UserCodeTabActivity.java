/*
 * Hosts one or two share code pages in a pager with tabs and forwards the title bar's right-hand
 * action to the page in view. The patient share page is always present; the doctor invite page and
 * the tab strip appear only when the doctor's certification has passed. Every page is a
 * UserCodeFragment, which the share action relies on when it casts the current item.
 */
package com.tw.evmeza.ui.usercenter;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ag.controls.viewpager.AGFragmentPagerAdapter;
import com.ag.controls.viewpager.CustomViewPager;
import com.google.android.material.tabs.TabLayout;
import com.tw.evmeza.R;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DataHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：用户设置扫码
 */

public class UserCodeTabActivity extends BaseActivity {

    TabLayout tabs;
    CustomViewPager pager;


    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_user_code_tab;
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
        mNormalTitleView.setRightTextClick(view -> {
            // The cast holds because process adds only UserCodeFragment pages; mAdapter is set in
            // process, so this needs process to have run before a click.
            UserCodeFragment currentFragment = (UserCodeFragment) mAdapter.getItem(pager.getCurrentItem());
            currentFragment.share();
        });
    }

    private AGFragmentPagerAdapter mAdapter = null;
    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(UserCodeFragment.newInstance("医生二维码分享"));
        List<String> mTitles = new ArrayList<>();
        mTitles.add("分享给患者");

        if (DataHelper.getInstance().getDoctorInfo().isCertificationPassed()){
            mFragments.add(UserCodeFragment.newInstance("医生邀请二维码分享"));
            mTitles.add("邀请医生好友");
            tabs.setVisibility(View.VISIBLE);
        }else {
            tabs.setVisibility(View.GONE);
        }

        mAdapter = new AGFragmentPagerAdapter(getSupportFragmentManager(),mFragments,mTitles);
        // Swiping between pages is turned off, so page changes come through the tabs.
        pager.setPagingEnabled(false);
        // A limit equal to the page count, one or two, keeps every page alive, so a page's loaded
        // share data is not lost when switching tabs.
        pager.setOffscreenPageLimit(mFragments.size());
        pager.setAdapter(mAdapter);
        tabs.setupWithViewPager(pager);
    }
}
