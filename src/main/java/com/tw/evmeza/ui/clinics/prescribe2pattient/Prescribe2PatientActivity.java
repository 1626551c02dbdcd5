/*
 * Hosts the prescribing page with three tabs in a fixed order: patent medicines, herbal medicines,
 * handwritten prescriptions. changeTabSave casts the adapter items by index, so that order must
 * match getFragmentTabs. On launch, process shows any consultation fee and asynchronously loads
 * the stored medicines for mSaveType before building the tabs. The title menu toggles hiding
 * medicine names and, when the user config enables it, offers a consultation fee entry. A positive
 * fee and hidden names exclude each other. Saving and name-hiding changes reach other components
 * as EventBus events.
 */
package com.tw.evmeza.ui.clinics.prescribe2pattient;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.controls.popupview.ActionItem;
import com.ag.controls.popupview.TitlePopup;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.medicine.HerbalMedicinePackageInfo;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.PushMedicineReq;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.eventbus.MedicineEvent;
import com.brabelor.library.model.inquiry_form.ImageRemarkReq;
import com.brabelor.library.ui.patient.prescribe2pattient.BasePrescribe2PatientActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.PopupHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：开药页面
 */
@Deprecated
public class Prescribe2PatientActivity extends BasePrescribe2PatientActivity {

    /**
     * Holds the fee as text, or null when there is none; the title popup parses it to decide
     * whether hiding names is still allowed.
     */
    private String mPayFee = null;

    /**
     * Packs the request under "Key_Params" and the page type's int under "Key_1" into a bundle
     * passed as "Key_Bundle", then starts this page for a result with request code 1.
     */
    public static void showActivity(Activity activity, PushMedicineReq mPushMedicineReq, MedicineDataHelper.MedicineSaveType pageType) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Params", mPushMedicineReq);
        bundle.putInt("Key_1", pageType.getType());
        AGActivity.showActivityForResult(activity, Prescribe2PatientActivity.class, 1, "Key_Bundle", bundle);
    }

    @Override
    protected List<Fragment> getFragmentTabs() {
        // Index 0 is patent, 1 herbal and 2 handwritten; changeTabSave and the dialog target
        // indexes depend on this order.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new PatentMedicineListFragment());
        fragmentList.add(new HerbMedicineListFragment());
        fragmentList.add(new HandPrescriptionFragment());
        return fragmentList;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // The check runs after super.initPageView(), so the request must already be set by then;
        // without it the page fails with the parameter-error message.
        if (mPushMedicineReq == null) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }
        setInquiryInfo();
        // A user number of 0 labels the button for generating a prescription code instead of
        // sending to the patient.
        mLayoutTvSend.setText(mPushMedicineReq.getUserNumber() == 0 ? "生成药方码" : "发送给患者");
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mNormalTitleView.setRightImage(R.mipmap.navigationbar_menu, "更多", view -> {
            showTitlePopup();
        });
        mLayoutImgTipRecommend.setOnClickListener(view -> {
            mLayoutTooltipRecommend.setVisibility(View.GONE);
        });
    }

    @Override
    protected void process(Bundle bundle) {
        super.process(bundle);
        // The fee falls back to 0.0, which makes setPayFeeView hide the fee tooltip.
        setPayFeeView(StringUtils.SafeDouble(mPushMedicineReq.getPayFee(), 0.0));
        // The tabs are built only when the stored medicines for mSaveType arrive, so they stay
        // empty until this call returns.
        ServiceFactory.getInstance().getRxMedicineHttp().getOrderMedicinesByMemory(mSaveType, new ProgressSubscriber<>(meds -> {
            initTabs(meds);
        }));
    }

    @Override
    protected void setInquiryInfo() {
        // The top area is always shown; what follows decides between the placeholder text and the
        // three inquiry lines.
        mLayoutContentTop.setVisibility(View.VISIBLE);
        if (mInquiryRes == null) {
            mLayoutTvMsgNull.setVisibility(View.VISIBLE);
            mLayoutTvInquiry.setVisibility(View.GONE);
            mLayoutTvInquiry2.setVisibility(View.GONE);
            mLayoutTvInquiry3.setVisibility(View.GONE);
            return;
        }
        // Name, sex, age and marital status are joined with a full-width comma, skipping empty
        // ones; with only name and age set, the first line reads "name，age".
        List<String> titles = new ArrayList<>();
        if (!TextUtils.isEmpty(mInquiryRes.getName())) {
            titles.add(mInquiryRes.getName());
        }
        if (!TextUtils.isEmpty(mInquiryRes.getSex())) {
            titles.add(mInquiryRes.getSex());
        }
        if (!TextUtils.isEmpty(mInquiryRes.getAge())) {
            titles.add(mInquiryRes.getAge());
        }
        if (!TextUtils.isEmpty(mInquiryRes.getMarried())) {
            titles.add(mInquiryRes.getMarried());
        }
        // When all four fields are empty, the same placeholder layout as a missing inquiry is
        // shown.
        if (titles.size() == 0) {
            mLayoutTvMsgNull.setVisibility(View.VISIBLE);
            mLayoutTvInquiry.setVisibility(View.GONE);
            mLayoutTvInquiry2.setVisibility(View.GONE);
            mLayoutTvInquiry3.setVisibility(View.GONE);
            return;
        }
        mLayoutTvMsgNull.setVisibility(View.GONE);
        mLayoutTvInquiry.setVisibility(View.VISIBLE);
        mLayoutTvInquiry2.setVisibility(View.VISIBLE);
        mLayoutTvInquiry3.setVisibility(View.VISIBLE);
        mLayoutTvInquiry.setText(StringUtils.listToString(titles, "，"));
        // Allergies are joined with "|", so two entries A and B give "过敏史：A|B".
        if (mInquiryRes.getMedicineAllergic() != null && mInquiryRes.getMedicineAllergic().size() > 0) {
            mLayoutTvInquiry2.setText(String.format("过敏史：%s", StringUtils.listToString(mInquiryRes.getMedicineAllergic(), "|")));
        }
        // The diagnosis comes from the shared MedicineDataHelper rather than from the inquiry
        // result.
        String ClinicsOrderResult = MedicineDataHelper.getInstance().mClinicsOrderResult;
        if (!TextUtils.isEmpty(ClinicsOrderResult)) {
            mLayoutTvInquiry3.setText(String.format("诊断：%s", ClinicsOrderResult));
        }
    }

    @Override
    protected void showInquiryInfo() {

    }

    @Override
    protected void recommend() {
        if (mPushMedicineReq == null) {
            return;
        }
    }

    @Override
    protected void changeTabSave() {
        // These casts hold only while getFragmentTabs keeps the patent, herbal, handwritten order.
        PatentMedicineListFragment patentMedicineListFragment = (PatentMedicineListFragment) mAdapter.getItem(0);
        HerbMedicineListFragment herbMedicineListFragment = (HerbMedicineListFragment) mAdapter.getItem(1);
        HandPrescriptionFragment handPrescriptionFragment = (HandPrescriptionFragment) mAdapter.getItem(2);
        List<MedicineData> meds = patentMedicineListFragment.getDataList();
        HerbalMedicinePackageInfo herbals = herbMedicineListFragment.getData();
        List<ImageRemarkReq> handMeds = handPrescriptionFragment.getDataList();
        // On the visible tab: an empty list gives a toast. Otherwise a dialog offers to switch to
        // the first other tab that is still empty. When all three are filled, a save event is
        // posted. Example: on tab 0 with patent medicines added but no herbs, the dialog targets
        // index 1.
        int currentIndex = mPager.getCurrentItem();
        boolean isMedsEmpty = true;
        boolean isHerbalsEmpty = true;
        boolean isHandMedsEmpty = true;
        if (meds != null && meds.size() != 0) {
            isMedsEmpty = false;
        }
        if (herbals != null && herbals.getHerbalMedicineInfo() != null && herbals.getHerbalMedicineInfo().size() != 0) {
            isHerbalsEmpty = false;
        }
        if (handMeds != null && handMeds.size() != 0) {
            isHandMedsEmpty = false;
        }
        if (currentIndex == 0) {
            if (isMedsEmpty) {
                toast("请先添加再进行保存");
            } else if (isHerbalsEmpty) {
                showChangeTabDialog("是否保存成药处方，切换草药处方进行添加?", 1);
            } else if (isHandMedsEmpty) {
                showChangeTabDialog("是否保存成药处方，切换手写处方进行添加?", 2);
            } else {
                EventBus.getDefault().post(new MedicineEvent.PrescriptionSaveDataEvent());
                toast("你当前处方已全部保存");
            }
        } else if (currentIndex == 1) {
            if (isHerbalsEmpty) {
                toast("请先添加再进行保存");
            } else if (!herbMedicineListFragment.submitCheck()) {
                return;
            } else if (isMedsEmpty) {
                showChangeTabDialog("是否保存草药处方，切换成药处方进行添加?", 0);
            } else if (isHandMedsEmpty) {
                showChangeTabDialog("是否保存草药处方，切换手写处方进行添加?", 2);
            } else {
                EventBus.getDefault().post(new MedicineEvent.PrescriptionSaveDataEvent());
                toast("你当前处方已全部保存");
            }
        } else {
            if (isHandMedsEmpty) {
                toast("请先添加再进行保存");
            } else if (isMedsEmpty) {
                showChangeTabDialog("是否保存手写处方，切换成药处方进行添加?", 0);
            } else if (isHerbalsEmpty) {
                showChangeTabDialog("是否保存手写处方，切换草药处方进行添加?", 1);
            } else {
                EventBus.getDefault().post(new MedicineEvent.PrescriptionSaveDataEvent());
                toast("你当前处方已全部保存");
            }
        }
    }

    /**
     * The first popup item toggles name hiding, and its label reflects the current state; the fee
     * item is appended only when the prescription fee service config is open.
     */
    private void showTitlePopup() {
        TitlePopup titlePopup = PopupHelper.getInstance().getTitlePopup(
                mContext,
                120,
                20,
                15,
                R.mipmap.more_tri_b,
                R.color.color_popup_black,
                new ActionItem[]{
                        new ActionItem(mContext, mHideMedicineName ? "显示名称" : "隐藏名称", R.mipmap.more_hide)
                });
        UserConfigInfo userConfigInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.Prescription, ModularKeyType.Prescription_ZDService);
        if (userConfigInfo != null && userConfigInfo.isOpen()) {
            titlePopup.addAction(new ActionItem(mContext, "诊单收费", R.mipmap.more_money));
        }
        titlePopup.setOnPopupItemListener((item, postion) -> {
            // Items are told apart by title, so any item other than the fee entry acts as the
            // name-hiding toggle.
            if (item.mTitle.equals("诊单收费")) {
                if (mHideMedicineName) {
                    toast("当前已设置隐藏名称，请取消后在进行设置。");
                } else {
                    showPayFeeDialog();
                }
            } else {
                // A positive fee blocks hiding names; for example, an mPayFee of "12.5" shows the
                // toast and leaves the flag unchanged.
                if (StringUtils.SafeDouble(mPayFee, 0.0) > 0) {
                    toast("当前已设置诊单费用，不可设置隐藏名称。");
                } else if (!mHideMedicineName) {
                    // Turning hiding on needs confirmation; turning it off below happens at once.
                    // Both paths post the same event after changing the flag.
                    DialogHelper.getInstance().showConfirmDialog(mContext, "选择隐藏药品名称之后，患者必须购买之后，才可查看完整的药品名称信息", "", "确定", "取消", getResources().getColor(com.brabelor.library.R.color.color_font_dark_gray), new ConfirmDialog.IConfirmDialog() {
                        @Override
                        public void onOKClick() {
                            mHideMedicineName = true;
                            EventBus.getDefault().post(new MedicineEvent.MedicineHideNameEvent());
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                } else {
                    mHideMedicineName = false;
                    EventBus.getDefault().post(new MedicineEvent.MedicineHideNameEvent());
                }
            }
        });
        titlePopup.show(mNormalTitleView.getRightImageView());
    }

    private void setPayFeeView(double payFee) {
        // Zero or a negative fee clears mPayFee and hides the tooltip; 12.5 stores "12.5" and
        // shows "该订单含有诊单费用12.50元".
        if (payFee <= 0) {
            mPayFee = null;
            mLayoutTooltipRecommend.setVisibility(View.GONE);
        } else {
            mPayFee = String.valueOf(payFee);
            mLayoutTooltipRecommend.setVisibility(View.VISIBLE);
            mLayoutTvTooltipRecommend.setText(String.format(Locale.CHINA, "该订单含有诊单费用%.2f元", payFee));
        }
    }

    private void showPayFeeDialog() {
    }
}
