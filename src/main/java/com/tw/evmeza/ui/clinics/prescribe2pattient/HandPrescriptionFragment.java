/*
 * Hand-prescription tab that uses the base fragment's behaviour unchanged; initPageView only
 * delegates.
 */
package com.tw.evmeza.ui.clinics.prescribe2pattient;

import android.view.View;

import com.brabelor.library.ui.patient.prescribe2pattient.BaseHandPrescriptionFragment;

public class HandPrescriptionFragment extends BaseHandPrescriptionFragment {

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
    }
}
