/*
 * Read-only view of an order's prescription images, offering only saving. The order arrives in the
 * bundle, and the page is titled "处方详情" using the plain image addresses only. Saving is offered
 * for statuses 4 and 5. Status 6 shows the processing result at the bottom as the rejection
 * reason.
 */
package com.tw.evmeza.ui.clinics.prescription;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.AGActivity;
import com.tw.evmeza.R;
import com.brabelor.library.model.remote_prescribing.OrderInfo;
import com.brabelor.library.ui.patient.BasePrescriptionImageActivity;

/**
 * @Describe 查看处方 图片 只可以保存 不能转发 不能确定 不能续方
 */
public class PrescriptionImagesLookActivity extends BasePrescriptionImageActivity {

    private OrderInfo mOrderInfo;

    public static void showActivity(Activity activity, OrderInfo orderInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", orderInfo);
        AGActivity.showActivityForResult(activity, PrescriptionImagesLookActivity.class, 1, "Key_Bundle", bundle);
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mOrderInfo = (OrderInfo) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());

        // A missing order throws at once, because the listener and process steps read mOrderInfo
        // without checking it.
        if (mOrderInfo == null) {
            throw new NullPointerException(getString(R.string.str_data_error));
        }
        // Unlike PrescriptionImage2Activity, no Base64 images are passed, so only the image
        // addresses are shown.
        setTitleCount("处方详情", mOrderInfo.getPrescription().getPrescriptionImg());
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Saving is offered only for statuses 4 and 5; every other status leaves the title bar
        // without a right button.
        if (mOrderInfo.getOrderStatus() == 4 || mOrderInfo.getOrderStatus() == 5) {
            // 保存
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

        // Only status 6 shows the bottom tip; it stays hidden for every other status.
        if (mOrderInfo.getOrderStatus() == 6) {
            // 未通过
            mLayoutTvBottomTip.setVisibility(View.VISIBLE);
            // The label is followed by a line break and then the result text; a null result would
            // print as "null" through string concatenation.
            mLayoutTvBottomTip.setText("审核不通过原因：\n" + mOrderInfo.getProcessingResult());
        }
    }
}
