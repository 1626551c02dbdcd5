/*
 * Sends a finished prescription to a patient, or turns it into a shareable prescription code. A
 * caller gets a fresh instance from getInstance, fills it through the chained setters and then
 * calls submit. submit checks the diagnosis data, and send2PatientChoice then decides the
 * recipient. pushMedicineToUser copies the gathered state into a PushMedicineReq and posts it; on
 * success it clears the shared MedicineDataHelper draft and may open a chat or the code screen.
 * The static continuePrescribe rebuilds prescribing parameters from a saved UserHealthy record and
 * reopens the prescribing screen, while continuePrescribe2 only fetches that record by ID and
 * hands it out as an EventBus event.
 */
package com.tw.evmeza.ui.clinics.prescribe_new;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.screen.ScreenUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.consultingroom.NewChatActivity;
import com.tw.evmeza.ui.clinics.medicine.PrescriptionQRCodeActivity;
import com.tw.evmeza.ui.clinics.prescribe_new.prescribe2022.Prescribe2Patient2022Activity;
import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.drugstore.DrugStoreData;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.MedicineInfo;
import com.brabelor.library.model.clinics.medicine.PrescriptionMedicineInfo;
import com.brabelor.library.model.clinics.medicine.PushMedicineReq;
import com.brabelor.library.model.clinics.medicine.PushMedicineRes;
import com.brabelor.library.model.clinics.medicine.UserHealthySingleReq;
import com.brabelor.library.model.clinics.prescribe.Prescribe2PatientParams;
import com.brabelor.library.model.enums.ConditionDiagnoseType;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.eventbus.MedicineEvent;
import com.brabelor.library.model.im_friend.ChoiceFriendParams;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.im_friend.NewChatParams;
import com.brabelor.library.model.inquiry_form.ImageRemarkReq;
import com.brabelor.library.model.inquiry_form.InquiryRes;
import com.brabelor.library.rxjava.model.ClinicsOrderResult;
import com.brabelor.library.rxjava.model.ClinicsOrderResultContent;
import com.brabelor.library.rxjava.model.UserHealthy;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.ModelConvertHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PrescribeHelper {
    private Activity mContext;
    private List<Prescribe2PatientParams.PrescriptionMedicineParam> mDataList;
    private Prescribe2PatientParams mPushMedicineReq;
    /**
     * Stays null unless setPayFee is called, and is passed to the request as it is.
     */
    private String mPayFee = null;
    private boolean mUploadMedicine = true;
    /**
     * When false and the request has no user number, the prescription is pushed with user number 0
     * and no patient is picked or confirmed.
     */
    private boolean mCheckUserNumber = true;
    /**
     * Set by submit before any recipient is chosen. After a successful push it decides whether a
     * chat with the recipient is opened.
     */
    private boolean mHasUserNumber = true;
    private InquiryRes mInquiryRes;
    private boolean mHideMedicineName;
    private List<ImageRemarkReq> mPrescriptionImages;
    private boolean mPrescriptionShow;
    private boolean mMoreUse;

    /**
     * Construction goes only through getInstance, which returns a new helper each time, so no
     * settings carry over from one submission to the next.
     */
    private PrescribeHelper(Activity context) {
        this.mContext = context;
    }

    public static PrescribeHelper getInstance(Activity context) {
        return new PrescribeHelper(context);
    }

    /**
     * Dialogs and the request's progress subscriber attach to the topmost activity tracked by
     * ActivityHelper, not to mContext.
     */
    private Activity getLastActivity() {
        return ActivityHelper.getInstance().getLastActivity();
    }


    public PrescribeHelper setInquiryRes(InquiryRes inquiryRes) {
        this.mInquiryRes = inquiryRes;
        return this;
    }

    public PrescribeHelper setHideMedicineName(boolean hideMedicineName) {
        this.mHideMedicineName = hideMedicineName;
        return this;
    }

    public PrescribeHelper setDataList(List<Prescribe2PatientParams.PrescriptionMedicineParam> dataList) {
        this.mDataList = dataList;
        return this;
    }

    public PrescribeHelper setPushMedicineReq(Prescribe2PatientParams pushMedicineReq) {
        this.mPushMedicineReq = pushMedicineReq;
        return this;
    }

    public PrescribeHelper setPayFee(String payFee) {
        this.mPayFee = payFee;
        return this;
    }

    public PrescribeHelper setUploadMedicine(boolean uploadMedicine) {
        this.mUploadMedicine = uploadMedicine;
        return this;
    }

    public PrescribeHelper setCheckUserNumber(boolean checkUserNumber) {
        this.mCheckUserNumber = checkUserNumber;
        return this;
    }

    public PrescribeHelper setPrescriptionImages(List<ImageRemarkReq> prescriptionImages) {
        this.mPrescriptionImages = prescriptionImages;
        return this;
    }

    public PrescribeHelper setPrescriptionShow(boolean prescriptionShow) {
        this.mPrescriptionShow = prescriptionShow;
        return this;
    }

    public PrescribeHelper setMoreUse(boolean moreUse) {
        this.mMoreUse = moreUse;
        return this;
    }

    /**
     * setPushMedicineReq must be called first, because mPushMedicineReq is dereferenced at once.
     */
    public void submit() {
        // Records whether the recipient was already known before any picking or confirming, and
        // pushMedicineToUser reads it later.
        mHasUserNumber = mPushMedicineReq.getUserNumber() > 0 ? true : false;
        // Diagnosis data is required only when a recipient is already set. User number 5 with no
        // InquiryRes stops here with a toast asking for diagnosis details, while user number 0
        // with no InquiryRes goes on.
        if (mInquiryRes == null && mPushMedicineReq.getUserNumber() > 0) {
            BaseApplication.getInstance().toast("请填写诊断信息");
            return;
        }
        send2PatientChoice();
    }

    private void send2PatientChoice() {
        // This checks the raw user number again, because submit only refused a missing diagnosis
        // and did not choose the route.
        if (!mCheckUserNumber && mPushMedicineReq.getUserNumber() == 0) {
            pushMedicineToUser();
            return;
        }
        // With a known recipient, the friend record is looked up locally or on the server, and
        // sending waits for the user to confirm in the dialog.
        if (mPushMedicineReq.getUserNumber() > 0) {
            NewFriendHelper.getInstance().getFriendByLocalOrServer(mPushMedicineReq.getUserNumber(),
                    friendMember -> showPatientInfoDialog(friendMember));
            return;
        }
        // With no recipient, a picker opens that allows only one patient-type friend, and nothing
        // is sent on this path.
        ChoiceFriendParams choiceParams = new ChoiceFriendParams(FriendType.Suffer);
        choiceParams.maxCheckedCount = 1;
        choiceParams.title = "选择患者";
        choiceParams.friendStr = "患者";
        ChoiceFriendsActivity.showActivity(mContext, choiceParams);
    }

    /**
     * Public so that a chosen friend can be confirmed from outside. Confirming copies that
     * friend's user number into mPushMedicineReq and then pushes, and cancelling does nothing.
     */
    public void showPatientInfoDialog(FriendMember friendMember) {
        RelativeLayout layoutView = (RelativeLayout) View.inflate(getLastActivity(), R.layout.layout_choice_patient_info, null);
        TextView textViewTitle = layoutView.findViewById(R.id.layout_tv_title);
        RoundedImageView imageViewHead = layoutView.findViewById(R.id.layout_img_head);
        TextView textViewName = layoutView.findViewById(R.id.layout_tv_name);
        // Converts a 2dp corner radius to pixels for the current screen density.
        imageViewHead.setCornerRadius(ScreenUtils.dip2px(mContext, 2.0F));
        textViewTitle.setText("发送给：");
        ImageHelper.loadImage(friendMember.getHeadPortrait(), imageViewHead);
        textViewName.setText(AppHelper.getShowName(friendMember));
        ConfirmDialog confirmDialog = new ConfirmDialog(getLastActivity(), new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                mPushMedicineReq.setUserNumber(friendMember.getFriendUserNumber());
                pushMedicineToUser();
            }

            @Override
            public void onCancelClick() {

            }
        });
        confirmDialog.show();
        // These settings run after show(), so they change the dialog that is already on screen.
        confirmDialog.setBackCancel(false);
        confirmDialog.addCustomerView(layoutView);
        confirmDialog.setOKText("发送");
        confirmDialog.setCancelText("取消");
        confirmDialog.setButtonTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_font_dark_gray), BaseApplication.getInstance().getResources().getColor(R.color.color_main_theme));
    }


    /**
     * Returns null for a null or empty list rather than an empty list. Each group gets its list
     * index as group number, so three params become groups 0, 1 and 2. Finished medicines are
     * converted one by one only when present, so a group without them has none set. Grain and
     * herbal lists go across as their getters return them.
     */
    private List<PrescriptionMedicineInfo> getAdapterData() {
        if (mDataList == null || mDataList.size() == 0)
            return null;
        List<PrescriptionMedicineInfo> strings = new ArrayList<>();
        for (int i = 0; i < mDataList.size(); i++) {
            Prescribe2PatientParams.PrescriptionMedicineParam item = mDataList.get(i);
            PrescriptionMedicineInfo medicineInfo = new PrescriptionMedicineInfo();
            medicineInfo.setPrescriptionType(item.getPrescriptionType());
            if (item.getFinishMedicines() != null && item.getFinishMedicines().size() > 0) {
                List<MedicineInfo> medicineInfos = new ArrayList<>();
                for (MedicineData data : item.getFinishMedicines()) {
                    medicineInfos.add(ModelConvertHelper.medicineData2MedicineInfo(data));
                }
                medicineInfo.setFinishMedicines(medicineInfos);
            }
            medicineInfo.setGrainMedicines(item.getGrainMedicines());
            medicineInfo.setHerbalMedicines(item.getHerbalMedicines());
            medicineInfo.setGroupNumber(i);
            strings.add(medicineInfo);
        }
        return strings;
    }

    /**
     * Builds a new request from three sources: mPushMedicineReq, the helper's own fields and the
     * shared MedicineDataHelper.
     */
    private void pushMedicineToUser() {
        PushMedicineReq pushMedicineReq = new PushMedicineReq();
        pushMedicineReq.setDrugStore(mPushMedicineReq.getDrugStore());
        pushMedicineReq.setUserNumber(mPushMedicineReq.getUserNumber());
        pushMedicineReq.setDrugStoreMode(mPushMedicineReq.getDrugStoreMode());
        pushMedicineReq.setFromID(mPushMedicineReq.getFromID());
        // An empty healthy type falls back to the consultation type "问诊". continuePrescribe sets
        // "续方" instead.
        pushMedicineReq.setHealthyType(TextUtils.isEmpty(mPushMedicineReq.getHealthyType()) ? "问诊" : mPushMedicineReq.getHealthyType());
        pushMedicineReq.setInquiryInfos(mInquiryRes);
        pushMedicineReq.setMedicineHide(mHideMedicineName);
        pushMedicineReq.setPrescriptionMedicine(getAdapterData());
        pushMedicineReq.setPrescriptionImages(mPrescriptionImages);
        pushMedicineReq.setPayFee(mPayFee);
        pushMedicineReq.setPayType(mPushMedicineReq.getPayType());
        pushMedicineReq.setOrderDetailsShow(mPushMedicineReq.getOrderDetailsShow());
        pushMedicineReq.setPrescriptionShow(mPrescriptionShow);
        pushMedicineReq.setMoreUse(mMoreUse);
        // The diagnosis text kept in MedicineDataHelper is wrapped as the only result entry, with
        // the DiagnoseInfo content type. continuePrescribe reads a saved record's diagnosis back
        // through that same content type.
        ClinicsOrderResultContent orderResultContent = new ClinicsOrderResultContent();
        orderResultContent.setWord(MedicineDataHelper.getInstance().mClinicsOrderResult);
        List<ClinicsOrderResult> results = new ArrayList<>();
        ClinicsOrderResult orderResult = new ClinicsOrderResult();
        orderResult.setContentType(ConditionDiagnoseType.DiagnoseInfo.getType());
        orderResult.setContent(orderResultContent);
        results.add(orderResult);
        pushMedicineReq.setList(results);
        // Runs only when the request succeeds. Either way the draft is cleared first, and only
        // then is any new screen opened.
        ProgressSubscriber<PushMedicineRes> subscriber = new ProgressSubscriber<>(medicineRes -> {
            if (!medicineRes.isCanShare()) {
                doFinish();
                // mHasUserNumber is false only when submit saw no user number. A recipient set
                // afterwards, for example through showPatientInfoDialog, then gets a chat opened
                // with that friend.
                if (!mHasUserNumber) {
                    NewFriendHelper.getInstance().getFriendByLocalOrServer(mPushMedicineReq.getUserNumber(), friendMember -> {
                        NewChatActivity.showActivity(mContext, new NewChatParams(friendMember.getIMAccess()));
                    });
                }
                return;
            }
            // A shareable result opens the code screen for the returned record ID. The mobile
            // number is empty when no InquiryRes was set.
            doFinish();
            PrescriptionQRCodeActivity.PrescriptionQRCodeParams params = new PrescriptionQRCodeActivity.PrescriptionQRCodeParams();
            params.shareObject = "健康档案";
            params.title = "药方码";
            params.ID = medicineRes.getID();
            params.mobile = mInquiryRes == null ? "" : mInquiryRes.getMobileNumber();
            params.openPrescriptionRecord = true;
            PrescriptionQRCodeActivity.showActivity(mContext, params);
        }, getLastActivity());
        ServiceFactory.getInstance().getRxMedicineHttp().pushMedicineToUser(pushMedicineReq, subscriber);
    }

    /**
     * Clears the shared draft and preview photos, then posts MedicineRecommendEvent.
     * PrescribePreviewActivity closes itself when it receives that event.
     */
    private void doFinish() {
        MedicineDataHelper.getInstance().clearAllData();
        MedicineDataHelper.getInstance().setPrescriptionPhotos(null);
        EventBus.getDefault().post(new MedicineEvent.MedicineRecommendEvent());
    }


    /**
     * Resumes prescribing from a saved record. The user number and first DiagnoseInfo text go into
     * MedicineDataHelper, and everything else goes into the params object from ViewController
     * before the prescribing screen opens.
     */
    public static void continuePrescribe(Activity context, UserHealthy mUserHealthy) {
        DrugStoreData drugStoreData = new DrugStoreData();
        drugStoreData.setDrugStoreID(mUserHealthy.getDrugStoreID());
        drugStoreData.setDrugStoreGridID(mUserHealthy.getDrugStoreGridID());
        drugStoreData.setMode(mUserHealthy.getDrugStoreMode());
        MedicineDataHelper.getInstance().setUserNumber(mUserHealthy.getUserNumber());
        // Only the first result with the DiagnoseInfo content type is used, and the loop stops
        // there. If none matches, the diagnosis text already in MedicineDataHelper stays as it is.
        if (mUserHealthy.getResult() != null && mUserHealthy.getResult().size() > 0) {
            for (ClinicsOrderResult result : mUserHealthy.getResult()) {
                if (result.getContentType().equals(ConditionDiagnoseType.DiagnoseInfo.getType())) {
                    MedicineDataHelper.getInstance().setClinicsOrderResult(result.getContent().getWord());
                    break;
                }
            }
        }
        Prescribe2PatientParams params = ViewController.getPrescribe2PatientParams();
        params.setDrugStoreMode(mUserHealthy.getDrugStoreMode());
        params.setFromID(mUserHealthy.getID());
        params.setUserNumber(mUserHealthy.getUserNumber());
        params.setDrugStore(drugStoreData);
        params.setHealthyType("续方");
        params.setInquiryInfos(mUserHealthy.getInquiry());
        // With no pay data the fee becomes "", and with pay data it becomes the fee as text, for
        // example 30 gives "30". The pay-data branch below sets the same value again together with
        // the pay type.
        params.setPayFee(mUserHealthy.getPayData() != null ? "" + mUserHealthy.getPayData().getPayFee() : "");
        // Each saved group is turned back into a parameter group. Finished medicines are converted
        // back to MedicineData, and herbal and grain lists go across as their getters return them.
        List<PrescriptionMedicineInfo> original = mUserHealthy.getPrescriptionMedicine();
        if (original != null && original.size() > 0) {
            List<Prescribe2PatientParams.PrescriptionMedicineParam> mparams = new ArrayList<>();
            for (PrescriptionMedicineInfo item : original) {
                Prescribe2PatientParams.PrescriptionMedicineParam param = new Prescribe2PatientParams.PrescriptionMedicineParam();
                param.setPrescriptionType(item.getPrescriptionType());
                param.setHerbalMedicines(item.getHerbalMedicines());
                param.setGrainMedicines(item.getGrainMedicines());
                if (item.getFinishMedicines() != null && item.getFinishMedicines().size() > 0) {
                    List<MedicineData> medicineDatas = new ArrayList<>();
                    for (MedicineInfo medicineInfo : item.getFinishMedicines()) {
                        medicineDatas.add(ModelConvertHelper.medicineInfo2MedicineData(medicineInfo));
                    }
                    param.setFinishMedicines(medicineDatas);
                }
                mparams.add(param);
            }
            params.setPrescriptionMedicine(mparams);
        }
        // Handwritten images are set only when there are some, so an empty list leaves the params'
        // images as they were.
        if (mUserHealthy.getHandWrittenPrescriptionImages() != null && mUserHealthy.getHandWrittenPrescriptionImages().size() > 0) {
            params.setPrescriptionImages(mUserHealthy.getHandWrittenPrescriptionImages());
        }
        if (mUserHealthy.getPayData() != null) {
            params.setPayType(mUserHealthy.getPayData().getPayType());
            params.setPayFee(mUserHealthy.getPayData().getPayFee() + "");
        }
        // The boolean flags are stored as their text "true" or "false".
        params.setOrderDetailsShow(mUserHealthy.isOrderDetailsShow() + "");
        params.setMedicineHide(mUserHealthy.isMedicineHide() + "");
        params.setPrescriptionShow(mUserHealthy.isPrescriptionShow() + "");
        Prescribe2Patient2022Activity.showActivity(context, params, MedicineDataHelper.MedicineSaveType.Medicine_Comment);
    }

    /**
     * Does not reopen prescribing itself. It fetches the record by ID, ignores a null result and
     * posts PrescribeContinueDetailEvent for whichever subscriber handles it.
     */
    public static void continuePrescribe2(Activity context, long ID) {
        UserHealthySingleReq healthy = new UserHealthySingleReq();
        healthy.setID(ID);
        ProgressSubscriber<UserHealthy> subscriber = new ProgressSubscriber<>(userHealthy -> {
            if (userHealthy == null)
                return;
            EventBus.getDefault().post(new MedicineEvent.PrescribeContinueDetailEvent(userHealthy));
        }, context);
        ServiceFactory.getInstance().getRxPattientHttp().getUserHealthySingle(healthy, subscriber);
    }


}
