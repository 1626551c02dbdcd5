/*
 * Shows a patient's prescription records; the inherited base fragment drives the list. This
 * subclass supplies how each record row is drawn and which detail screen a tapped record opens.
 */
package com.tw.evmeza.ui.patient.fragment;

import android.view.View;

import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.rxjava.model.UserHealthy;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.ui.patient.BasePrescriptRecord2023Fragment;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

public class PrescriptRecordFragment extends BasePrescriptRecord2023Fragment {

    public static PrescriptRecordFragment newInstance(String param) {
        return new PrescriptRecordFragment();
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
    }

    @Override
    public void launchMedicalDetailActivity(UserHealthy item) {
        // Detail navigation is delegated to this app's `ViewController`.
        ViewController.showMedicalDetailActivity(mContext, item);
    }

    @Override
    public void initAdapterView(BaseRecyclerViewActivity.YssViewHolder helper, UserHealthy item) {
        // Rows are drawn by the shared helper; the final `true` is passed as given.
        ViewAdapterHelper.initPrescriptRecordViewNew(mContext, helper, item, true);
    }
}
