/*
 * Shows an order's e-prescription images and, for an order with status 0, tells the server on
 * opening that the visit has started. The OrderInfo arrives in the bundle under "Key_Object".
 * initPageView stops at once without it, then titles the page with the image list built from the
 * prescription's image addresses and Base64 data. A save button is added only for status 4.
 */
package com.tw.evmeza.ui.clinics.prescription;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ag.common.helper.BundleHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.AGActivity;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.IDReq;
import com.brabelor.library.model.remote_prescribing.OrderInfo;
import com.brabelor.library.ui.patient.BasePrescriptionImageActivity;

/**
 * @Describe 电子处方 图片
 */
public class PrescriptionImage2Activity extends BasePrescriptionImageActivity {

    private OrderInfo mOrderInfo;

    public static void showActivity(Activity activity, OrderInfo orderInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", orderInfo);
        AGActivity.showActivityForResult(activity, PrescriptionImage2Activity.class, 1, "Key_Bundle", bundle);
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        // A missing order throws instead of showing an empty page, because the later methods
        // dereference mOrderInfo without checking it.
        mOrderInfo = (OrderInfo) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if (mOrderInfo == null) {
            throw new NullPointerException(getString(R.string.str_data_error));
        }

        // getPrescription() must be non-null here; both the image addresses and the Base64 data
        // are passed so the base class can build one list.
        setTitleCount("电子处方", getPrescriptionImages(mOrderInfo.getPrescription().getPrescriptionImg(),
                mOrderInfo.getPrescription().getPrescriptionImgBase64()));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Relies on initPageView having already set mOrderInfo; saving is offered only for orders
        // with status 4.
        if (mOrderInfo.getOrderStatus() == 4) {
            mNormalTitleView.setRightText("保存", new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    saveImage();
                }
            });
        }
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // The visit request is sent after the base process step, once per page creation.
        toVisit();
    }

    /**
     * 去诊
     */
    private void toVisit() {
        // Any status other than 0 skips the request entirely.
        if (mOrderInfo.getOrderStatus() != 0) return;
        IDReq IDReq = new IDReq();
        IDReq.setID(mOrderInfo.getID());

        // The success callback is empty: the response is ignored, and the call only shows progress
        // through mDialog.
        ServiceFactory.getInstance().getPrescriptionHttp().toVisit(IDReq,
                new ProgressSubscriber<CommonJson>(result -> {

                }, mContext, mDialog));
    }
}
