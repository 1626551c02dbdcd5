/*
 * Hosts three RemotePrescribingFragment tabs, one per order status. A date button in the title bar
 * passes the chosen range to the fragment on the selected tab.
 */
package com.tw.evmeza.ui.usercenter.prescribing;

import androidx.fragment.app.Fragment;

import com.tw.evmeza.R;
import com.brabelor.library.ui.common.BaseTabLayoutActivity;
import com.brabelor.library.widgets.dialog.DateChoice2Dialog;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 远程开方记录
 */
public class RemotePrescribingsActivity extends BaseTabLayoutActivity {
    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName("远程开方记录");
        mNormalTitleView.setRightImage(R.mipmap.reception_time_set, "日期", v -> {
            DateChoice2Dialog dateChoiceDialog = new DateChoice2Dialog(mContext, (begin, end) -> {
                // Only the fragment on the current tab receives the new range; the other tabs keep
                // their previous dates until a range is chosen while they are selected.
                Fragment fragment = mAdapter.getItem(pager.getCurrentItem());
                if (fragment != null && fragment instanceof RemotePrescribingFragment) {
                    ((RemotePrescribingFragment) fragment).loadByDate(begin, end);
                }
            });
            dateChoiceDialog.show();
        });
    }

    @Override
    protected List<Fragment> getFragmentList() {
        List<Fragment> listFragmentHead = new ArrayList<>();
        // The fragment order must match the titles in getFragmentTitles, because tabs pair
        // fragments and titles by position; each status string also becomes that tab's request
        // filter.
        listFragmentHead.add(RemotePrescribingFragment.newInstance("待完成"));
        listFragmentHead.add(RemotePrescribingFragment.newInstance("已完成"));
        listFragmentHead.add(RemotePrescribingFragment.newInstance("已取消"));
        return listFragmentHead;
    }

    @Override
    protected List<String> getFragmentTitles() {
        List<String> listHead = new ArrayList<>();
        listHead.add("待完成");
        listHead.add("已完成");
        listHead.add("已取消");
        return listHead;
    }
}
