/*
 * Chooses the tabs of the account screen from the app's mall permission modules. initPageView sets
 * mClinicShow, which getFragmentList, getFragmentTitles and initTabs then read, so it must be set
 * before any of them runs. Without mall revenue there is one balance fragment with an empty title
 * and the tab strip is hidden. With it there are balance and clinic tabs.
 */
package com.tw.evmeza.ui.usercenter.account;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.tw.evmeza.R;
import com.tw.evmeza.utils.config.MyApplication;
import com.brabelor.library.model.clinic_mall.MallPermissionModuleRes;
import com.brabelor.library.ui.common.BaseTabLayoutActivity;

import java.util.ArrayList;
import java.util.List;

public class MyAccountTabActivity extends BaseTabLayoutActivity {
    private boolean mClinicShow;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_tab_pager2;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        MallPermissionModuleRes mallModel = MyApplication.getMyApplication().mMallPermissionModules;
        // Missing permission data counts as no mall revenue, so the single-tab layout is the
        // fallback.
        mClinicShow = mallModel !=null && mallModel.isMallRevenueModule();
    }

    @Override
    protected List<Fragment> getFragmentList() {
        List<Fragment> fragmentList = new ArrayList<>();
        // The fragment and title lists must match in count and order, one title per fragment, in
        // both branches.
        if (!mClinicShow){
            fragmentList.add(BalanceRecordFragment.newInstance(""));
        }else {
            fragmentList.add(BalanceRecordFragment.newInstance("账户余额"));
            fragmentList.add(ClinicRecordFragment.newInstance());
        }

        return fragmentList;
    }

    @Override
    protected List<String> getFragmentTitles() {
        List<String> titles = new ArrayList<>();
        if (!mClinicShow){
            titles.add("");
        }else {
            titles.add("账户余额");
            titles.add("诊所余额");
        }

        return titles;
    }

    @Override
    protected void initTabs() {
        super.initTabs();
        if (!mClinicShow){
            // With a single page the tab strip is hidden and the title bar carries the screen name
            // instead.
            tabs.setVisibility(View.GONE);
            mNormalTitleView.setTitleName("我的账户");
        }
    }
}
