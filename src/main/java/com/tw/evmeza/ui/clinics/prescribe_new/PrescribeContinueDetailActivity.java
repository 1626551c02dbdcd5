/*
 * Shows the prescription images of one UserHealthy record and offers a button to continue that
 * prescription. showActivity parcels the record under "Key_Object" inside a bundle stored as
 * "Key_Bundle", opened for result with request code 1. initPageView reads it back, and tapping the
 * continue button calls PrescribeHelper.continuePrescribe2 with the record ID. A
 * PrescribeContinueDetailEvent closes this screen, as it also closes the list screen.
 */
package com.tw.evmeza.ui.clinics.prescribe_new;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.tw.evmeza.R;
import com.brabelor.library.model.eventbus.MedicineEvent;
import com.brabelor.library.rxjava.model.UserHealthy;
import com.brabelor.library.ui.patient.BasePrescriptionImageActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 续方详情
 */
public class PrescribeContinueDetailActivity extends BasePrescriptionImageActivity {

    UserHealthy mUserHealthy;

    public static void showActivity(Activity activity, UserHealthy userHealthy) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", userHealthy);
        AGActivity.showActivityForResult(activity, PrescribeContinueDetailActivity.class, 1, "Key_Bundle", bundle);
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mUserHealthy = BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        // Without the record nothing on this screen can be shown, so a missing parcel fails at
        // once with the parameter-error message.
        if (mUserHealthy == null) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }
        setTitleCount(mUserHealthy.getOrderType(), mUserHealthy.getMedicinePrescriptionImages());

        // The bottom bar must be made visible as well as the button, or the continue button stays
        // hidden.
        mLayoutBottomButtons.setVisibility(View.VISIBLE);
        mLayoutTvContinue.setVisibility(View.VISIBLE);
        mLayoutTvContinue.setText("续方");
        mLayoutTvContinue.setOnClickListener(mDoubleClickListener);

        registerEventBus();
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        // The shared double-click listener is checked by view ID, so only the continue button
        // triggers submit.
        if (v.getId() == R.id.layout_tv_continue) {
            submit();
        }
    }

    private void submit() {
        PrescribeHelper.continuePrescribe2(mContext, mUserHealthy.getID());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineEvent.PrescribeContinueDetailEvent event) {
        finishActivity();
    }

}
