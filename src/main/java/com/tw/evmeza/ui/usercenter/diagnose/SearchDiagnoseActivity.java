/*
 * Provides the search screen's result list as one DiagnoseRecordFragment with an empty type. Its
 * params request the full-info row layout, while the showAllInfo argument is false.
 */
package com.tw.evmeza.ui.usercenter.diagnose;

import com.brabelor.library.ui.patient.BaseSearchDiagnose2023Activity;
import com.brabelor.library.ui.usercenter.orders.BaseDiagnoseRecord2023Fragment;
import com.brabelor.library.ui.usercenter.orders.BaseDiagnoseRecordActivity;

public class SearchDiagnoseActivity extends BaseSearchDiagnose2023Activity {

    @Override
    protected BaseDiagnoseRecord2023Fragment setFragment() {

        BaseDiagnoseRecordActivity.DiagnoseRecordParams params = new BaseDiagnoseRecordActivity.DiagnoseRecordParams();
        // A fresh params object is made here, so the search results don't share state with the
        // record screen's tabs.
        params.mShowAllInfoView = true;
        return DiagnoseRecordFragment.newInstance("", params,false);
    }
}
