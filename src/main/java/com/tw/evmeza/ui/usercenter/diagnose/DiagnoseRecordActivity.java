/*
 * Sets up a diagnosis-record screen with four tabs. The fragment list and the title list run in
 * parallel, index for index. Each fragment gets the same shared params object and a type string
 * that matches its title, except the first tab. That tab passes an empty type under the localized
 * "all" title. Paging is switched off after the base setup, and search opens
 * SearchDiagnoseActivity.
 */
package com.tw.evmeza.ui.usercenter.diagnose;

import androidx.fragment.app.Fragment;

import com.tw.evmeza.R;
import com.brabelor.library.ui.usercenter.orders.BaseDiagnoseRecordActivity;

import java.util.ArrayList;
import java.util.List;

public class DiagnoseRecordActivity extends BaseDiagnoseRecordActivity {

    @Override
    protected void initPageView() {
        super.initPageView();
        // Assigned after super.initPageView() so this value replaces whatever the base setup left
        // in the field.
        mPagingEnable = false;
    }

    @Override
    public void launchSearchDialogActivity() {

        launchActivity(SearchDiagnoseActivity.class);
    }

    @Override
    public List<Fragment> getFragmentList() {

        List<Fragment> list = new ArrayList<>();

        // Index 0 pairs the empty type with the "all" title. All four fragments receive the same
        // mDiagnoseRecordParams reference and showAllInfo true.
        list.add(DiagnoseRecordFragment.newInstance("",mDiagnoseRecordParams,true));
        list.add(DiagnoseRecordFragment.newInstance("待完成",mDiagnoseRecordParams,true));
        list.add(DiagnoseRecordFragment.newInstance("已完成",mDiagnoseRecordParams,true));
        list.add(DiagnoseRecordFragment.newInstance("已退款",mDiagnoseRecordParams,true));

        return list;
    }

    @Override
    public List<String> getFragmentTitles() {

        // Kept in the same order as getFragmentList, so each label sits at the index of the
        // fragment built with that string.
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.str_all));
        list.add("待完成");
        list.add("已完成");
        list.add("已退款");

        return list;
    }
}
