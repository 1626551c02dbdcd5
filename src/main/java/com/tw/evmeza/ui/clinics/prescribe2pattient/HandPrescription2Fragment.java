/*
 * Attachment tab whose images are view-only: it sets the title and both count prompts to fixed
 * text, hides the tips image, disables image editing and leaves the help action empty.
 */
package com.tw.evmeza.ui.clinics.prescribe2pattient;

import android.os.Bundle;
import android.view.View;

import com.brabelor.library.ui.patient.prescribe2pattient.BaseHandPrescriptionFragment;

public class HandPrescription2Fragment extends BaseHandPrescriptionFragment {

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        mTitleString = "附件";
        mLayoutImgTips.setVisibility(View.GONE);
        mCount0String = "药店已上传图片，请单击查看";
        mCount1String = "药店已上传图片，请单击查看";
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    /**
     * Left empty, so the help action does nothing on this tab.
     */
    @Override
    protected void toHelpActivity() {
    }

    @Override
    protected boolean isCanEditImage() {
        return false;
    }
}
