/*
 * Shows the prescription or recommendation images of a health record and offers either its
 * prescription QR code or a repeat prescription. The UserHealthy record arrives in the bundle.
 * initPageView sets the title, a save button and a fee tooltip. initPageViewListener picks the
 * bottom button from getUserNumber(): 0 opens the QR code page. Any other value fetches a fresh
 * copy of the record from the server, clears MedicineDataHelper and hands the record to
 * PrescribeHelper to start a repeat prescription.
 */
package com.tw.evmeza.ui.clinics.prescription;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.clinics.medicine.PrescriptionQRCodeActivity;
import com.tw.evmeza.ui.clinics.prescribe_new.PrescribeHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.PayDataInfo;
import com.brabelor.library.model.clinics.medicine.UserHealthySingleReq;
import com.brabelor.library.rxjava.model.UserHealthy;
import com.brabelor.library.ui.patient.BasePrescriptionImageActivity;
import com.brabelor.library.utils.helper.MedicineDataHelper;

import java.util.Locale;

/**
 * @Describe 电子处方 图片
 */
public class PrescriptionImageActivity extends BasePrescriptionImageActivity {

    protected UserHealthy mUserHealthy;

    public static void showActivity(Activity activity, UserHealthy userHealthy) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", userHealthy);
        AGActivity.showActivityForResult(activity, PrescriptionImageActivity.class,
                1, "Key_Bundle", bundle);
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mUserHealthy = (UserHealthy) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if (mUserHealthy == null) {
            throw new NullPointerException(getString(R.string.str_data_error));
        }
        // getOrderType() must be non-null; only an exact "推荐用药" gives that title, and every other
        // type is titled as an e-prescription.
        setTitleCount(mUserHealthy.getOrderType().equals("推荐用药") ? "推荐用药" : "电子处方",
                mUserHealthy.getMedicinePrescriptionImages());

        // 保存
        mNormalTitleView.setRightText("保存", new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                saveImage();
            }
        });


        // 提示信息
        StringBuilder tooltip = new StringBuilder();
        // The prefix is five characters long, so a length above 5 later means at least one fee was
        // appended.
        tooltip.append("该订单含有");
        PayDataInfo infoData = mUserHealthy.getPayData();
        // The consultation fee is added only when payment data exists and the fee is positive; for
        // example, 12.5 gives "该订单含有诊单费用12.50元".
        if (infoData != null && infoData.getPayFee() > 0) {
            tooltip.append(String.format(Locale.CHINA, "诊单费用%.2f元", infoData.getPayFee()));
        }
        // The medicine fee is shown only for the submitted or completed states, even when it is 0;
        // getOrderState() must not be null.
        if (mUserHealthy.getOrderState().equals("已提交")
                || mUserHealthy.getOrderState().equals("已完成")) {
            // The total amount is a string, converted with 0 passed as the fallback.
            double medicineFee = StringUtils.SafeDouble(mUserHealthy.getMedicineTotalAmount(), 0);
            // A comma separates the two fees only when a consultation fee came first.
            if (tooltip.length() > 5) {
                tooltip.append("，");
            }
            tooltip.append(String.format(Locale.CHINA, "药品费用%.2f元", medicineFee));
        }
        // With neither fee added, the text is still just the prefix and the tooltip stays hidden.
        if (tooltip.length() > 5) {
            mLayoutTooltipRecommend.setVisibility(View.VISIBLE);
            mLayoutTvTooltipRecommend.setText(tooltip.toString());
        }
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutImgTipRecommend.setOnClickListener(v -> mLayoutTooltipRecommend.setVisibility(View.GONE));

        mLayoutBottomButtons.setVisibility(View.VISIBLE);
        mLayoutTvContinue.setVisibility(View.VISIBLE);
        // The label and the click action both test getUserNumber() == 0, so they must stay in
        // step.
        if (mUserHealthy.getUserNumber() == 0) {
            mLayoutTvContinue.setText("查看药方码");
        } else {
            mLayoutTvContinue.setText("续方");
        }
        mLayoutTvContinue.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Checked again at click time because getUserHealthySingle can replace
                // mUserHealthy with a fresh copy.
                if (mUserHealthy.getUserNumber() == 0) {
                    // 查看药方码
                    share(mUserHealthy.getID());

                } else {
                    // 续方
                    getUserHealthySingle();
                }
            }
        });
    }


    /**
     * 查看药方码
     */
    private void share(long iDno) {
        PrescriptionQRCodeActivity.PrescriptionQRCodeParams params = new PrescriptionQRCodeActivity.PrescriptionQRCodeParams();
        params.shareObject = "健康档案";
        params.title = "药方码";
        params.ID = iDno;
        // The mobile number falls back to an empty string when the record has no inquiry.
        params.mobile = mUserHealthy.getInquiry() == null ? "" : mUserHealthy.getInquiry().getMobileNumber();
        params.openPrescriptionRecord = false;

        PrescriptionQRCodeActivity.showActivity(mContext, params);
    }

    /**
     * 获取续方信息
     */
    private void getUserHealthySingle() {
        UserHealthySingleReq req = new UserHealthySingleReq();
        req.setID(mUserHealthy.getID());
        // The buy ID is 0 when the record has no drug-store purchase info.
        req.setBuyID(mUserHealthy.getDrugStoreBuyInfo() == null ? 0 : mUserHealthy.getDrugStoreBuyInfo().getID());
        ServiceFactory.getInstance().getRxPattientHttp().getUserHealthySingle(req,
                new ProgressSubscriber<UserHealthy>(mUserHealthy -> {
                    // A null response ends the flow silently, without starting a repeat
                    // prescription.
                    if (mUserHealthy == null) {
                        return;
                    }

                    this.mUserHealthy = mUserHealthy;
                    submit();
                }, mContext, mDialog));
    }

    /**
     * 续方
     */
    private void submit() {
        // The shared medicine selection is cleared first, so the repeat prescription starts from
        // only the record's data.
        MedicineDataHelper.getInstance().clearAllData();

        PrescribeHelper.continuePrescribe(mContext, mUserHealthy);
    }
}
