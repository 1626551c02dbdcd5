/*
 * Screen where a doctor writes a prescription for a remote order. initPageView reads an OrderInfo
 * from the intent. It puts the order's drug store and herbal producer into the MedicineDataHelper
 * singleton. It turns the order's medicines, herbal package and attachment URLs into the base
 * class's lists, which process() passes to three tabs. Confirming validates the inquiry data,
 * which must be complete, and needs at least one medicine or herb. It calls previewPrescribing,
 * keeps the preview images statically and opens the preview screen with a send request. A
 * PrescriptionSendSuccessEvent then closes this screen and opens chat. Singleton data is cleared
 * on revoke and in onDestroy.
 */
package com.tw.evmeza.ui.clinics.prescribe2pattient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.consultingroom.NewChatActivity;
import com.tw.evmeza.ui.clinics.inquiry_form.EditInquiryForm2Activity;
import com.tw.evmeza.ui.clinics.prescription.PrescriptionImage3Activity;
import com.tw.evmeza.ui.usercenter.recordconfig.ElectronicSignatureActivity;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.drugstore.DrugStoreData;
import com.brabelor.library.model.clinics.medicine.HerbalMedicinePackageInfo;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.MedicineInfo;
import com.brabelor.library.model.clinics.medicine.MedicineProducerInfo;
import com.brabelor.library.model.clinics.medicine.OrderMedicineReq;
import com.brabelor.library.model.common.IDReq;
import com.brabelor.library.model.im_friend.NewChatParams;
import com.brabelor.library.model.im_friend.OrderAudioReq;
import com.brabelor.library.model.inquiry_form.ImageRemarkReq;
import com.brabelor.library.model.prescription.PrescriptionEvent;
import com.brabelor.library.model.prescription.PrescriptionSendReq;
import com.brabelor.library.model.remote_prescribing.OrderInfo;
import com.brabelor.library.model.remote_prescribing.PrescriptionInfo;
import com.brabelor.library.model.remote_prescribing.PreviewPrescribingReq;
import com.brabelor.library.model.remote_prescribing.PreviewPrescribingRes;
import com.brabelor.library.model.usercenter.GrassrootsClinicInfo;
import com.brabelor.library.modules.emchat.helper.EMChatUtil;
import com.brabelor.library.ui.patient.prescribe2pattient.BasePrescribe2PatientActivity;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.ModelConvertHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 药品 中草药处方
 */
public class DoctorPrescribingActivity extends BasePrescribe2PatientActivity {

	private OrderInfo mOrderInfo;
	/**
	 * Filled from the preview response just before the preview screen opens. Being static, it
	 * outlives this activity and is replaced on each preview.
	 */
	public static List<String> mImageBase64List;

	public static void showActivity(Activity activity, OrderInfo orderInfo) {
		Bundle bundle = new Bundle();
		bundle.putParcelable("Key_Object", orderInfo);
		AGActivity.showActivityForResult(activity, DoctorPrescribingActivity.class, 1,
				"Key_Bundle", bundle);
	}

	@Override
	protected List<Fragment> getFragmentTabs() {
		List<Fragment> fragments = new ArrayList<>();
		fragments.add(new PatentMedicineListFragment());
		fragments.add(new HerbMedicineListFragment());
		fragments.add(new HandPrescription2Fragment());
		return fragments;
	}

	@Override
	protected void initPageView() {
		// Views must be bound before setInquiryInfo below touches the layout fields.
		initView();
		mOrderInfo = (OrderInfo) BundleHelper.getBundleParcelable(getIntent(), "Key_Object",
				getClass());

		if (null == mOrderInfo) {
			throw new NullPointerException(getString(R.string.str_data_error));
		}

		mSaveType = MedicineDataHelper.MedicineSaveType.Medicine_Prescribing;
		mUploadTitle = "附件";

		mGetMedicineAllListService = false;

		// The drug store stays in the shared singleton until clearAllData runs in backFinish or
		// onDestroy.
		DrugStoreData data = new DrugStoreData();
		data.setDrugStoreID(mOrderInfo.getDrugStoreID());
		data.setDrugStoreGridID(mOrderInfo.getDrugStoreGridID());
		MedicineDataHelper.getInstance().setDrugStoreID(data);

		PrescriptionInfo prescriptionInfo = mOrderInfo.getPrescription();
		setInquiryInfo();
		//西药
		mMedicineData = new ArrayList<>();
		// With no prescription or no medicines, mMedicineData stays an empty list, so initTabs
		// always gets a non-null list.
		if (prescriptionInfo != null && prescriptionInfo.getMedicine() != null) {
			for (MedicineInfo medicineInfo : prescriptionInfo.getMedicine()) {
				MedicineData data1 = ModelConvertHelper.medicineInfo2MedicineData(medicineInfo);
				mMedicineData.add(data1);
			}
		}
		//中药
		mHerbalMedicinePackageInfo = prescriptionInfo != null ? prescriptionInfo.getNewHerbalMedicine() : null;

		// Without a herbal package this stays an empty list. Otherwise it becomes whatever list
		// the package holds.
		mHerbalMedicineInfos = new ArrayList<>();
		if (null != mHerbalMedicinePackageInfo) {
			mHerbalMedicineInfos = mHerbalMedicinePackageInfo
					.getHerbalMedicineInfo();
		}
		if (null != mHerbalMedicinePackageInfo) {//绑定生产商
			MedicineProducerInfo info = new MedicineProducerInfo();
			info.setID(mHerbalMedicinePackageInfo.getMedicineProducerID());
			info.setName(mHerbalMedicinePackageInfo.getMedicineProducerName());
			MedicineDataHelper.getInstance().setMedicineProducerInfo(info);
		}

		//手写处方
		mImageRemarkReqs = new ArrayList<>();
		// Each attachment URL becomes an ImageRemarkReq with only its URL set, for the attachment
		// tab.
		if (mOrderInfo.getImageAppendixs() != null) {
			for (String url : mOrderInfo.getImageAppendixs()) {
				ImageRemarkReq req = new ImageRemarkReq();
				req.setUrl(url);
				mImageRemarkReqs.add(req);
			}
		}

		mNormalTitleView.setTitleName("开方");

		mNormalTitleView.setRightText("取消", view -> cancelDialog());

		setInquiryInfo();

		mLayoutTvSave.setText("视频问诊");
		mLayoutTvSend.setText("确认开方");
	}

	@Override
	protected void process(Bundle savedInstanceState) {
		super.process(savedInstanceState);
		// Signature check and visit marking run after the tabs exist. checkSignature runs again in
		// every onResume.
		initTabs(mMedicineData);
		checkSignature();
		toVisit();
	}

	@Override
	protected void showInquiryInfo() {
		// Request code 22 matches the onActivityResult branch that replaces the prescription and
		// refreshes this summary.
		EditInquiryForm2Activity.showActivity(mContext, 22, mOrderInfo.getPrescription());
	}

	@Override
	protected void setInquiryInfo() {
		PrescriptionInfo prescription = mOrderInfo.getPrescription();
		mLayoutContentTop.setVisibility(View.VISIBLE);
		// A missing prescription and a prescription with no patient fields both show only the
		// empty-message view.
		if (prescription == null) {
			mLayoutTvMsgNull.setVisibility(View.VISIBLE);
			mLayoutTvInquiry.setVisibility(View.GONE);
			mLayoutTvInquiry2.setVisibility(View.GONE);
			mLayoutTvInquiry3.setVisibility(View.GONE);
			return;
		}
		// Only non-empty fields are joined with a full-width comma. For example, name "A", an
		// empty sex and age "30" give "A，30".
		List<String> inquiryList = new ArrayList<>();
		if (!TextUtils.isEmpty(prescription.getName())) {
			inquiryList.add(prescription.getName());
		}

		if (!TextUtils.isEmpty(prescription.getSex())) {
			inquiryList.add(prescription.getSex());
		}

		if (!TextUtils.isEmpty(prescription.getAge())) {
			inquiryList.add(prescription.getAge());
		}

		if (!TextUtils.isEmpty(prescription.getMarried())) {
			inquiryList.add(prescription.getMarried());
		}

		if (inquiryList.size() == 0) {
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
		mLayoutTvInquiry.setText(StringUtils.listToString(inquiryList, "，"));

		if (prescription.getMedicineAllergic() != null && prescription.getMedicineAllergic().size() > 0) {
			mLayoutTvInquiry2.setText(String.format("过敏史：%s", StringUtils.listToString(prescription.getMedicineAllergic(), "|")));
		} else {
			mLayoutTvInquiry2.setText("");
		}

		// The diagnosis comes from the singleton. When it is empty, the third line keeps whatever
		// text it already had.
		String result = MedicineDataHelper.getInstance().mClinicsOrderResult;
		if (!TextUtils.isEmpty(result)) {
			mLayoutTvInquiry3.setText(String.format("诊断：%s", result));
		}
	}

	/**
	 * 视频问诊
	 */
	@Override
	protected void changeTabSave() {
		// Starts a video call to the order's IM user, tagged with this order's ID.
		OrderAudioReq req = new OrderAudioReq();
		req.setOrderType("远程开方");
		req.setOrderID(mOrderInfo.getID());
		EMChatUtil.startVideoCall(mContext, null, mOrderInfo.getIMUserName(), req);
	}

	@Override
	protected void recommend() {
		PrescriptionInfo prescription = mOrderInfo.getPrescription();
		if (prescription == null) {
			toast("数据为空");
			return;
		}
		// Each of the three checks blocks submission: noDiagnostic is set by an empty allergy
		// list, noMainSuitInquiry by an empty main complaint, and noDiagnosticInformation by an
		// empty diagnosis.
		boolean noDiagnostic = false;
		boolean noMainSuitInquiry = false;
		boolean noDiagnosticInformation = false;
		if (prescription.getMedicineAllergic() == null || prescription.getMedicineAllergic().size() == 0) {
			noDiagnostic = true;
		}
		if (TextUtils.isEmpty(prescription.getMainSuit())) {
			noMainSuitInquiry = true;
		}
		if (TextUtils.isEmpty(MedicineDataHelper.getInstance().mClinicsOrderResult)) {
			noDiagnosticInformation = true;
		}

		if (noDiagnostic || noMainSuitInquiry || noDiagnosticInformation) {
			toast("请先进行补充电子处方信息，以便开具完整的处方。\n");
			return;
		}

		// These casts depend on the tab order in getFragmentTabs: index 0 is patent medicine and
		// index 1 is herbal.
		PatentMedicineListFragment medicineListFragment = (PatentMedicineListFragment)
				mAdapter.getItem(0);
		HerbMedicineListFragment herbMedicineListFragment = (HerbMedicineListFragment)
				mAdapter.getItem(1);

		List<MedicineData> medicineDatas = medicineListFragment.getDataList();
		boolean unHaveMedicine = false;
		boolean unHaveHerbalMedicine = false;
		HerbalMedicinePackageInfo data = herbMedicineListFragment.getData();
		if (medicineDatas == null || medicineDatas.size() == 0) {
			unHaveMedicine = true;
		}
		if (data == null || data.getHerbalMedicineInfo() == null || data.getHerbalMedicineInfo().size() == 0) {
			unHaveHerbalMedicine = true;
		}
		// Submission is blocked only when both lists are empty, so one medicine or one herb is
		// enough.
		if (unHaveMedicine && unHaveHerbalMedicine) {
			toast("请添加药品");
			return;
		}
		PreviewPrescribingReq previewPrescribingReq = new PreviewPrescribingReq();
		previewPrescribingReq.setID(mOrderInfo.getID());
		previewPrescribingReq.setMainSuit(prescription.getMainSuit());
		previewPrescribingReq.setMedicineAllergic(prescription.getMedicineAllergic());
		previewPrescribingReq.setDiagnosticInformation(MedicineDataHelper.getInstance().mClinicsOrderResult);
		// Medicines are set only when present. Herbal medicines are always passed through the
		// converter, even when data is null.
		if (medicineDatas != null && medicineDatas.size() > 0) {
			List<OrderMedicineReq> medicineReqs = new ArrayList<>();
			for (MedicineData medicineData : medicineDatas) {
				medicineReqs.add(MedicineDataHelper.getInstance().medicineData2OrderMedicineReq(medicineData));
			}
			previewPrescribingReq.setMedicines(medicineReqs);
		}
		previewPrescribingReq.setHerbalMedicines(MedicineDataHelper.convertHerbalPackageInfoReq(data));

		ServiceFactory.getInstance().getPrescriptionHttp()
				.previewPrescribing(previewPrescribingReq, new ProgressSubscriber<PreviewPrescribingRes>(res -> {
					// The send request copies every field of the preview request, so the preview
					// screen submits exactly what was previewed.
					PrescriptionSendReq req = new PrescriptionSendReq();
					req.setHerbalMedicines(previewPrescribingReq.getHerbalMedicines());
					req.setDiagnosticInformation(previewPrescribingReq.getDiagnosticInformation());
					req.setID(previewPrescribingReq.getID());
					req.setMainSuit(previewPrescribingReq.getMainSuit());
					req.setMedicineAllergic(previewPrescribingReq.getMedicineAllergic());
					req.setMedicines(previewPrescribingReq.getMedicines());
					mImageBase64List = res.getPreviewImages();
					PrescriptionImage3Activity.showActivity(mContext, req, null);
				}, mContext));
	}

	ConfirmDialog mSignDialog = null;

	/**
	 * Returns early when the order already has a signature or the dialog is already showing, so
	 * the call from process() and the one from onResume don't stack two dialogs. "Yes" opens
	 * signature upload with request code 1. "No" finishes the screen. Back-cancel is off, so one
	 * of the two must be chosen.
	 */
	private void checkSignature() {
		if (!TextUtils.isEmpty(mOrderInfo.getElectronicSign())) {
			return;
		}

		if (null != mSignDialog && mSignDialog.isShowing()) {
			return;
		}

		mSignDialog = new ConfirmDialog(mContext,
				new ConfirmDialog.IConfirmDialog() {

					@Override
					public void onOKClick() {
						GrassrootsClinicInfo grassrootsClinicInfo = new GrassrootsClinicInfo();
						grassrootsClinicInfo.setID(mOrderInfo
								.getGrassrootsClinicID());
						ElectronicSignatureActivity.showActivity(mContext, 1,
								grassrootsClinicInfo);
					}

					@Override
					public void onCancelClick() {
						finishActivity();
					}
				});
		mSignDialog.show();
		mSignDialog.setTitle("您需要上传电子签名才可以在选中单位开具处方，是否现在上传？");
		mSignDialog.setMsg("");
		mSignDialog.setOKText("是");
		mSignDialog.setCancelText("否");
		mSignDialog.setBackCancel(false);
	}

	private void cancelDialog() {
		DialogHelper.getInstance().showConfirmDialog(
				mContext,
				"取消之后，将无法对该处方进行处理，确定是否取消",
				"",
				"确定取消",
				"暂不取消",
				getResources().getColor(R.color.color_font_dark_gray),
				new ConfirmDialog.IConfirmDialog() {

					@Override
					public void onCancelClick() {
					}

					@Override
					public void onOKClick() {
						revoke();
					}
				});
	}

	/**
	 * A successful revoke clears the singleton and finishes through backFinish.
	 */
	private void revoke() {
		IDReq req = new IDReq();
		req.setID(mOrderInfo.getID());
		ServiceFactory.getInstance().getPrescriptionHttp()
				.revokeOrder(req,
						new ProgressSubscriber<>(json -> backFinish(),
								mContext));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Storing the returned signature makes the next checkSignature, run from onResume, return
		// without prompting.
		if (1 == requestCode && 118 == resultCode && null != data) {
			String param = data.getStringExtra("Key_Params");
			mOrderInfo.setElectronicSign(param);
		} else if (22 == requestCode && 118 == resultCode && null != data) {
			PrescriptionInfo prescription = data.getParcelableExtra("Key_Object");
			mOrderInfo.setPrescription(prescription);
			setInquiryInfo();
		}
	}

	private void backFinish() {
		MedicineDataHelper.getInstance().clearAllData();
		finishActivity();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The guard is needed because onResume runs on every return to this screen, while
		// unregistering happens only in onDestroy.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		checkSignature();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		// Clears drug store, producer and diagnosis data so the next prescribing screen starts
		// empty.
		MedicineDataHelper.getInstance().clearAllData();
	}

	/**
	 * Sent once the prescription is sent. This screen closes and opens chat with the order's IM
	 * user.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void event(PrescriptionEvent.PrescriptionSendSuccessEvent event) {
		finishActivity();
		NewChatActivity.showActivity(mContext,
				new NewChatParams(mOrderInfo.getIMUserName()));
	}

	private void toVisit() {
		// Only an order with status 0 is reported as visited. The reply is ignored.
		if (mOrderInfo.getOrderStatus() == 0) {
			IDReq req = new IDReq();
			req.setID(mOrderInfo.getID());
			ServiceFactory.getInstance().getPrescriptionHttp()
					.toVisit(req,
							new ProgressSubscriber<>(json -> {
							},
									mContext));
		}
	}
}
