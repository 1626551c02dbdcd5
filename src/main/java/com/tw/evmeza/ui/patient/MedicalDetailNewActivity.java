/*
 * Shows one prescription record, the inherited mUserHealthy, and adapts the base detail screen to
 * it. setDepartmentView fills the header with the patient's name and avatar, setButtonView picks
 * the bottom button from the order state, and a tap on that button routes through doSend. The
 * order states compared are "已完成", "审方中" and "已作废", and a user number of 0 marks a record not
 * linked to a patient account. Prescribing data in the MedicineDataHelper singleton is cleared
 * when the header is built, before a prescription is continued, and on destroy.
 */
package com.tw.evmeza.ui.patient;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.ag.common.date.DateUtil;
import com.ag.common.other.AGActivity;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.clinics.TrialInfoDetailActivity;
import com.tw.evmeza.ui.clinics.medicine.PrescriptionQRCodeActivity;
import com.tw.evmeza.ui.clinics.prescribe_new.PrescribeHelper;
import com.tw.evmeza.ui.clinics.prescription.PrescriptionImageActivity;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.medicine.MedicineDetailReq;
import com.brabelor.library.model.clinics.medicine.UserHealthySingleReq;
import com.brabelor.library.rxjava.model.UserHealthy;
import com.brabelor.library.ui.patient.BaseMedicalDetailNewActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;

import java.util.List;

public class MedicalDetailNewActivity extends BaseMedicalDetailNewActivity {

    /**
     * Opened for a result with request code 1. The request travels under "Key_Bundle" through the
     * inherited setBundle.
     */
    public static void showActivity(Activity context, MedicineDetailReq req) {
        AGActivity.showActivityForResult(context, MedicalDetailNewActivity.class, 1, "Key_Bundle", setBundle(req));
    }

    /**
     * 设置科室和日期
     */
    @Override
    public void setDepartmentView() {
        MedicineDataHelper.getInstance().clearAllData();
        List<String> imgList = mUserHealthy.getMedicinePrescriptionImages();
        // A prescription preview is offered only for completed orders that have at least one
        // prescription image.
        if (mUserHealthy.getOrderState().equals("已完成")&&imgList!=null&&imgList.size()>0){
            mNormalTitleView.setRightText("处方预览",view -> {
                PrescriptionImageActivity.showActivity(mContext, mUserHealthy);
            });
        }
        // Unlinked records show the default avatar and the inquiry name. When there is no name,
        // they show "待验证" in red instead.
        if (mUserHealthy.getUserNumber() == 0) {
            //未关联
            mLayoutImgHead.setImageResource(R.mipmap.me_defult);
            if (mUserHealthy.getInquiry() != null&&!TextUtils.isEmpty(mUserHealthy.getInquiry().getName())){
                mLayoutTvDoctorName.setText(mUserHealthy.getInquiry().getName());

            }else {
                mLayoutTvDoctorName.setText("待验证");
            }
            mLayoutTvDoctorName.setTextColor(getResources().getColor(R.color.color_red));
        } else {
            //已关联用户
            mLayoutTvDoctorName.setTextColor(getResources().getColor(R.color.color_font_dark_gray));
            // For linked records the friend is looked up locally or from the server. The inquiry
            // name takes precedence over the friend's display name. If no friend is found, the raw
            // user number is shown with an empty head image.
            NewFriendHelper.getInstance().getFriendByLocalOrServer(mUserHealthy.getUserNumber(), data -> {
                if (data == null) {
                    ImageHelper.setHeadImage("", mLayoutImgHead);
                    mLayoutTvDoctorName.setText("" + mUserHealthy.getUserNumber());
                } else {
                    ImageHelper.setHeadImage(data.getHeadPortrait(), mLayoutImgHead);
                    if (mUserHealthy.getInquiry() != null&&!TextUtils.isEmpty(mUserHealthy.getInquiry().getName())){
                        mLayoutTvDoctorName.setText(mUserHealthy.getInquiry().getName());

                    }else {
                        mLayoutTvDoctorName.setText(AppHelper.getShowName(data));
                    }
                }
            });
        }
        mLayoutTvDoctorDepartment.setVisibility(View.GONE);
        mLayoutTvDoctorDate.setText(DateUtil.formatDateString(mUserHealthy.getCreateDate(), "yyyy-MM-dd"));
    }

    @Override
    public void setButtonView() {
        // Under review, the button is shown grey with a waiting label. Voided orders hide it. Any
        // other state labels it "查看药方码" for unlinked records and "续方" for linked ones, matching
        // the action doSend takes.
        if (mUserHealthy.getOrderState().equals("审方中")) {
            //审方
            mLayoutBottomButtons.setVisibility(View.VISIBLE);
            mLayoutTvSend.setVisibility(View.VISIBLE);
            mLayoutTvSend.setText("药师审方中...");
            mLayoutTvSend.setBackgroundResource(R.drawable.button_gray);
        } else if (mUserHealthy.getOrderState().equals("已作废")) {
            mLayoutBottomButtons.setVisibility(View.GONE);
            mLayoutTvSend.setVisibility(View.GONE);
        } else {
            mLayoutBottomButtons.setVisibility(View.VISIBLE);
            mLayoutTvSend.setVisibility(View.VISIBLE);
            mLayoutTvSend.setText(mUserHealthy.getUserNumber()==0?"查看药方码":"续方");
        }
    }


    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int i = v.getId();
        if (i == R.id.layout_tv_send) {
            doSend();
        }
    }

    private void doSend() {
        // Under review, a trial status that is also "审方中" opens the review detail. Otherwise only
        // an informational dialog appears, with a single "我知道了" button and no listener. Outside
        // review, unlinked records get a QR-code share and linked ones a continued prescription.
        if (!TextUtils.isEmpty(mUserHealthy.getOrderState()) && mUserHealthy.getOrderState().equals("审方中")) {
            if (!TextUtils.isEmpty(mUserHealthy.getTrialStatus()) && mUserHealthy.getTrialStatus().equals("审方中")) {
                TrialInfoDetailActivity.TrialInfoDetailReq req = new TrialInfoDetailActivity.TrialInfoDetailReq();
                req.mUserHealthyID = mUserHealthy.getID();
                TrialInfoDetailActivity.showActivity(mContext, req);
            } else {
                DialogHelper.getInstance().showConfirmDialog(mContext, "该药方已由平台执业药师审阅核准，完成后您将收到通知，感谢您的耐心等待。", "", "我知道了", "", getResources().getColor(R.color.color_font_dark_gray), null);
            }
        } else {
            if (mUserHealthy.getUserNumber() == 0) {
                share(mUserHealthy.getID());
            } else {
                getUserHealthySingle();
            }
        }
    }

    //分享
    private void share(long id) {
        PrescriptionQRCodeActivity.PrescriptionQRCodeParams params = new PrescriptionQRCodeActivity.PrescriptionQRCodeParams();
        params.shareObject = "健康档案";
        params.title = "药方码";
        params.ID = id;
        // The mobile number falls back to an empty string when no inquiry is attached.
        params.mobile = mUserHealthy.getInquiry() == null ? "" : mUserHealthy.getInquiry().getMobileNumber();
        params.openPrescriptionRecord = false;
        PrescriptionQRCodeActivity.showActivity(mContext, params);
    }

    private void getUserHealthySingle() {
        UserHealthySingleReq req = new UserHealthySingleReq();
        req.setID(mUserHealthy.getID());
        // BuyID is 0 when no drug-store purchase info is attached.
        req.setBuyID(mUserHealthy.getDrugStoreBuyInfo() == null ? 0 : mUserHealthy.getDrugStoreBuyInfo().getID());
        // The lambda parameter shadows the field. The fresh record replaces this.mUserHealthy
        // before continuing, so the prescription continues from the server copy. A null response
        // does nothing.
        ServiceFactory.getInstance().getRxPattientHttp().getUserHealthySingle(req, new ProgressSubscriber<UserHealthy>(mUserHealthy -> {
            if (mUserHealthy == null) {
                return;
            }
            this.mUserHealthy = mUserHealthy;
            continuePrescribe();
        }, mContext, mDialog));
    }
    private void continuePrescribe(){
        // Shared prescribing data is reset before PrescribeHelper starts from this record.
        MedicineDataHelper.getInstance().clearAllData();
        PrescribeHelper.continuePrescribe(mContext,mUserHealthy);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        MedicineDataHelper.getInstance().clearAllData();
    }
}
