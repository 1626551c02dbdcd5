/*
 * Shows two tabs of payment-order lists, one fragment for each pay state, and opens on the tab
 * named by the string passed in the launch bundle. It also keeps a shared flag for whether only
 * the user's own orders are listed. Fragments write that flag directly, and
 * InspectionCheckOrderEvent updates it, so a fragment that appears later can read the choice made
 * in the other tab.
 */
package com.tw.evmeza.ui.inspection_report;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.tw.evmeza.R;
import com.brabelor.library.model.eventbus.InspectionEvent;
import com.brabelor.library.ui.common.BaseTabLayoutActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InspectionPayListActivity extends BaseTabLayoutActivity {
    private String mTabType = "待支付";
    public boolean mCheckPersonOrderData = true;//是否是本人订单

    /**
     * The tab name goes under "Key_Object" inside the "Key_Bundle" bundle, and initPageView reads
     * it back.
     */
    public static void showActivity(Activity activity, int requestCode, String tabType) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Object", tabType);
        AGActivity.showActivityForResult(activity, InspectionPayListActivity.class, requestCode, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_tab_pager2;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mTabType = BundleHelper.getBundleString(getIntent(), "Key_Object");
        // A missing or empty value falls back to the first tab.
        if (TextUtils.isEmpty(mTabType)) mTabType = "待支付";
        // Subscribes to the check-order event so the shared flag follows checkbox changes made in
        // either fragment.
        registerEventBus();
    }

    @Override
    protected List<Fragment> getFragmentList() {
        List<Fragment> fragmentList = new ArrayList<>();
        // The fragment order must match the title order and the index chosen in initTabs.
        fragmentList.add(InspectionPayListFragment.newInstance("待支付"));
        fragmentList.add(InspectionPayListFragment.newInstance("已支付"));
        return fragmentList;
    }

    @Override
    protected List<String> getFragmentTitles() {
        List<String> fragmentTitle = new ArrayList<>();
        fragmentTitle.add("待支付");
        fragmentTitle.add("已支付");
        return fragmentTitle;
    }

    @Override
    protected void initTabs() {
        super.initTabs();
        // Any value other than "待支付", for example "已支付" or an unknown string, selects index 1.
        pager.setCurrentItem(mTabType.equals("待支付") ? 0 : 1);
    }

    /**
     * Only stores the flag and does not reload. The subscribed fragments reload themselves on the
     * same event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(InspectionEvent.InspectionCheckOrderEvent event) {
        mCheckPersonOrderData = event.mCheckPersonOrderData;
    }
}
