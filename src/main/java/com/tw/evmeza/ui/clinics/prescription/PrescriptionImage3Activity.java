/*
 * Previews a drafted e-prescription and sends it when the user confirms. The send request and the
 * preview result come from the bundle. The images come from the static
 * DoctorPrescribingActivity.mImageBase64List rather than the bundle. The bottom area shows a
 * single "send e-prescription" button. After a successful send, the shared medicine selection in
 * MedicineDataHelper is cleared, a send-success event is posted and the page closes.
 */
package com.tw.evmeza.ui.clinics.prescription;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ag.common.helper.BundleHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.common.other.AGActivity;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.clinics.prescribe2pattient.DoctorPrescribingActivity;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.prescription.PrescriptionEvent;
import com.brabelor.library.model.prescription.PrescriptionSendReq;
import com.brabelor.library.model.remote_prescribing.PreviewPrescribingRes;
import com.brabelor.library.ui.patient.BasePrescriptionImageActivity;
import com.brabelor.library.utils.helper.MedicineDataHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * @Describe 电子处方预览
 */
public class PrescriptionImage3Activity extends BasePrescriptionImageActivity {
    private PrescriptionSendReq mPrescriptionSendReq;
    private PreviewPrescribingRes mPrescribingRes;

    public static void showActivity(Activity activity
            , PrescriptionSendReq prescriptionSendReq
            , PreviewPrescribingRes prescribingRes) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", prescriptionSendReq);
        bundle.putParcelable("Key_1", prescribingRes);
        AGActivity.showActivityForResult(activity, PrescriptionImage3Activity.class, 1, "Key_Bundle", bundle);
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        mPrescriptionSendReq = (PrescriptionSendReq) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        // Only the send request is checked for null below, because it is the one value send()
        // uses.
        mPrescribingRes = (PreviewPrescribingRes) BundleHelper.getBundleParcelable(getIntent(), "Key_1", getClass());

        if (mPrescriptionSendReq == null) {
            throw new NullPointerException(getString(R.string.str_data_error));
        }

        // The images are read from a static list, so DoctorPrescribingActivity must have filled it
        // before launching this page.
        setTitleCount("电子处方", DoctorPrescribingActivity.mImageBase64List);

        mLayoutBottomButtons.setVisibility(View.VISIBLE);
        mLayoutTvContinue.setVisibility(View.VISIBLE);
        mLayoutTvContinue.setText("发送电子处方");

        // The button uses the base class's shared listener, whose taps reach
        // setOnDoubleClickListener below and are told apart by view id.
        mLayoutTvContinue.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);

        // Only the continue button triggers sending; other ids are left to the base handling
        // above.
        if (v.getId() == R.id.layout_tv_continue) {
            // 发送
            send();
        }
    }

    private void send(){
        ServiceFactory.getInstance().getPrescriptionHttp().send(mPrescriptionSendReq,
                new ProgressSubscriber<CommonJson>(result -> {
                    // The medicine selection is cleared only after the server accepts the send, so
                    // a failed send keeps the chosen medicines for a retry.
                    MedicineDataHelper.getInstance().clearAllData();

                    // 关闭页面
                    EventBus.getDefault().post(new PrescriptionEvent.PrescriptionSendSuccessEvent());
                    finishActivity();
                }, mContext,mDialog));
    }
}
