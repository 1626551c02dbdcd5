/*
 * Shows a two-tab pager of mavin lists on BaseTabLayoutActivity. The first tab lists unsubscribed
 * mavins and the second subscribed ones, and both pass All as the second filter.
 */
package com.tw.evmeza.ui.cases.ui;

import androidx.fragment.app.Fragment;

import com.tw.evmeza.R;
import com.tw.evmeza.ui.cases.fragment.CaseMavinFragment;
import com.brabelor.library.model.enums.SubscribeType;
import com.brabelor.library.ui.common.BaseTabLayoutActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 专家/名医列表界面
 */

public class CaseMavinsActivity extends BaseTabLayoutActivity {

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_tab_pager2;
    }

    @Override
    protected List<Fragment> getFragmentList() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CaseMavinFragment.newInstance(SubscribeType.UnSubscribed, SubscribeType.All));
        fragments.add(CaseMavinFragment.newInstance(SubscribeType.Subscribed, SubscribeType.All));
        return fragments;
    }

    @Override
    protected List<String> getFragmentTitles() {
        // Kept in the same order as getFragmentList, with the first title for the unsubscribed
        // list and the second for the subscribed one.
        List<String> strings = new ArrayList<>();
        strings.add("推荐");
        strings.add("已订");
        return strings;
    }


}
