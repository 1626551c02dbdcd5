/*
 * Builds the common-recommendations tab as a nested pager of two medicine lists, popular and
 * department recommendations. Each list is a PatentMedicineListNewFragment with its own use type.
 * The pager uses the child fragment manager because it sits inside another fragment's page. Paging
 * is disabled on the custom pager, and its tabs are scrollable.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.patent;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ag.controls.viewpager.AGFragmentPagerAdapter;
import com.ag.controls.viewpager.CustomViewPager;
import com.google.android.material.tabs.TabLayout;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.clinics.medicine.PatentMedicineListNewFragment;
import com.brabelor.library.model.enums.MedicineUseType;
import com.brabelor.library.ui.common.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: 常用推荐
 */
public class PatentRecommendFragment extends BaseFragment {

    private CustomViewPager mPager;
    private TabLayout mTabs;
    private AGFragmentPagerAdapter mPagerAdapter;
    List<Fragment> fragmentList = new ArrayList<>();
    List<String> titleArray = new ArrayList<>();

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_medicine_recommend;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        // Views must be looked up before initTabPager, which uses mPager and mTabs.
        initView(view);
        initTabPager();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    private void initTabPager() {
        // The lists are cleared first so that a rebuilt view does not get duplicate pages.
        fragmentList.clear();
        fragmentList.add(PatentMedicineListNewFragment.newInstance(MedicineUseType.Normal, 0));
        fragmentList.add(PatentMedicineListNewFragment.newInstance(MedicineUseType.KSRecommend, 0));
        titleArray.clear();
        titleArray.add("热门");
        titleArray.add("科室推荐");
        mPagerAdapter = new AGFragmentPagerAdapter(getChildFragmentManager(), fragmentList, titleArray);
        // A limit of 2 keeps both list fragments alive. Scrollable tab mode lets the two titles
        // keep their natural width.
        mPager.setOffscreenPageLimit(fragmentList.size());
        mPager.setAdapter(mPagerAdapter);
        mTabs.setupWithViewPager(mPager);
        mPager.setPagingEnabled(false);
        mTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();
    }

    private void initView(View view) {
        mTabs = (TabLayout) view.findViewById(R.id.tabs);
        mPager = (CustomViewPager) view.findViewById(R.id.pager);
    }
}
