/*
 * Hosts three ReviewPrescribingFragment tabs, one per order status. A date button in the title bar
 * sends the chosen range to the fragment on the selected tab.
 */
package com.tw.evmeza.ui.usercenter.prescribing;

import androidx.fragment.app.Fragment;

import com.tw.evmeza.R;
import com.brabelor.library.ui.common.BaseTabLayoutActivity;
import com.brabelor.library.widgets.dialog.DateChoice2Dialog;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 药师审方记录
 */
public class ReviewPrescribingsActivity extends BaseTabLayoutActivity {
    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName("药师审方记录");
        mNormalTitleView.setRightImage(R.mipmap.reception_time_set, "日期", v -> {
            DateChoice2Dialog dateChoiceDialog = new DateChoice2Dialog(mContext, (begin, end) -> {
                // Only the fragment on the current tab receives the range; the other tabs keep
                // whatever dates they had before.
                Fragment fragment = mAdapter.getItem(pager.getCurrentItem());
                if (fragment != null && fragment instanceof ReviewPrescribingFragment) {
                    ((ReviewPrescribingFragment) fragment).loadByDate(begin, end);
                }
            });
            dateChoiceDialog.show();
        });
    }

    @Override
    protected List<Fragment> getFragmentList() {
        List<Fragment> listFragmentHead = new ArrayList<>();
        // The fragment order must match getFragmentTitles, because tabs pair fragments and titles
        // by index; each status string is also that tab's status filter and appears in its
        // empty-list message.
        listFragmentHead.add(ReviewPrescribingFragment.newInstance("待完成"));
        listFragmentHead.add(ReviewPrescribingFragment.newInstance("已完成"));
        listFragmentHead.add(ReviewPrescribingFragment.newInstance("已取消"));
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
