/*
 * Creates a share record on the server for a prescription object and shows its QR image, then
 * offers a share dialog. Launch arguments arrive as a Parcelable under "Key_Object".
 * initServerData posts them to shareCreate and stores the reply in mAppShare. share() does nothing
 * until that reply has arrived, so the title-bar button is inert until then. The SMS path needs a
 * mobile number. When it has none, it opens an edit screen and retries once onActivityResult
 * delivers a number with result code 118. Going back finishes the screen, first opening the
 * prescription record list when the params ask for it.
 */
package com.tw.evmeza.ui.clinics.medicine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.common.other.AGActivity;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.patient.PrescriptRecordActivity;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.AppShare;
import com.brabelor.library.model.common.ShareRequestParams;
import com.brabelor.library.model.common.ShareSMSReq;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.widgets.dialog.BottomShareDialog;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionQRCodeActivity extends BaseActivity {
	ImageView mLayoutImgDetail;

	private PrescriptionQRCodeParams mParams;
	private AppShare mAppShare;

	@Override
	protected int initPageLayoutID() {
		return R.layout.activity_prescription_qrcode;
	}

	@Override
	protected void initPageView() {
		super.initPageView();
		mLayoutImgDetail = (ImageView) findViewById(R.id.layout_img_background);
		mParams = (PrescriptionQRCodeParams) BundleHelper.getBundleParcelable(getIntent(), "Key_Object",
				getClass());
		// Failing fast here lets every later method dereference mParams without a null check.
		if (null == mParams) {
			throw new NullPointerException(getString(R.string.str_param_error));
		}
		mNormalTitleView.setTitleName(mParams.title);
		setBackFinish(false);
	}

	@Override
	protected void initPageViewListener() {
		super.initPageViewListener();
		mNormalTitleView.setRightText("分享", view -> share());
	}

	@Override
	protected void process(Bundle savedInstanceState) {
		super.process(savedInstanceState);
		initServerData();
	}

	private void initServerData() {
		ShareRequestParams tempParams = new ShareRequestParams();
		tempParams.setShareObject(mParams.shareObject);
		tempParams.setShareObjectID(mParams.ID);
		// On success the image is loaded and the dialog opens at once. A null reply leaves
		// mAppShare null, so later share() calls return early.
		ServiceFactory.getInstance().getRxCommonHttp().shareCreate(tempParams,
				new ProgressSubscriber<AppShare>(result -> {
					if (null == result) {
						return;
					}
					mAppShare = result;
					ImageHelper.loadBigImage(mAppShare.getImage(),
							mLayoutImgDetail);
					share();
				}, mContext));
	}

	private void sendSMS() {
		// With no number, the edit-mobile screen opens instead. The number is expected back
		// through onActivityResult with result code 118, which stores it and calls this method
		// again.
		if (TextUtils.isEmpty(mParams.mobile)) {
			launchActivity(PrescriptionEditMobileActivity.class);
			return;
		}
		ShareSMSReq req = new ShareSMSReq();
		req.setShareObject(mParams.shareObject);
		// The ID is sent as a string here, while shareCreate receives the long value directly.
		req.setShareObjectID(String.valueOf(mParams.ID));
		req.setMobileNumber(mParams.mobile);
		// A successful SMS send closes this screen through backActivity.
		ServiceFactory.getInstance().getRxCommonHttp().shareSMS(req,
				new ProgressSubscriber<CommonJson>(result -> backActivity(),
						mContext));
	}

	private void share() {
		if (null == mAppShare) {
			return;
		}
		List<BottomShareDialog.BottomShareInfo> items = new ArrayList<>();
		items.add(BottomShareDialog.getSaveImage());
		items.add(BottomShareDialog.getSendWeiXin());
		items.add(BottomShareDialog.getSMS());

		BottomShareDialog shareDialog = new BottomShareDialog(mContext, items);
		shareDialog.show();
		// Title visibility and column count are applied after show(). Three columns fit the three
		// items added above on one row.
		shareDialog.setTitleVisible(View.GONE);
		shareDialog.setGridViewColumn(3);
		shareDialog.setAppShare(mAppShare);
		shareDialog.setBottomShareCreate(new BottomShareDialog.BottomShareCreate(
				mParams.shareObject, 0L, mAppShare.getImage()));
		shareDialog.setShareItemClickListener((position) -> {
			// Position 0 saves the image and then leaves the screen. Every other position,
			// including the second item, goes to sendSMS.
			if (0 == position) {
				shareDialog.saveBitmap(view -> backActivity());
			} else {
				sendSMS();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 118 with a non-empty "Key_Params" extra is used. The number is kept in
		// mParams, so later sends skip the edit screen.
		if (118 == resultCode && null != data) {
			String param = data.getStringExtra("Key_Params");
			if (TextUtils.isEmpty(param)) {
				return;
			}
			mParams.mobile = param;
			sendSMS();
		}
	}

	@Override
	public void onBackListener() {
		super.onBackListener();
		if (mParams.openPrescriptionRecord) {
			launchActivity(PrescriptRecordActivity.class);
		}
		finishActivity();
	}

	/**
	 * Stores the params under "Key_Object" inside a bundle under "Key_Bundle", with request code
	 * 1. initPageView reads them back with the same key.
	 */
	public static void showActivity(Activity context,
			PrescriptionQRCodeParams prescriptionQRCodeParams) {
		Bundle bundle = new Bundle();
		bundle.putParcelable("Key_Object", prescriptionQRCodeParams);
		AGActivity.showActivityForResult(context,
				PrescriptionQRCodeActivity.class, 1, "Key_Bundle", bundle);
	}

	/**
	 * Launch arguments for this screen. The title and shareObject have defaults, mobile may be
	 * null, and openPrescriptionRecord decides whether going back opens the record list.
	 */
	public static class PrescriptionQRCodeParams implements Parcelable {
		/**
		 * 标题
		 */
		public String title = "处方二维码";
		public long ID;
		/**
		 * shareObject是什么值，那么他的ID也是什么值的ID
		 */
		public String shareObject = "健康档案";
		/**
		 * 电话号码 可以不传
		 */
		public String mobile;
		/**
		 * 是否开启处方记录
		 */
		public boolean openPrescriptionRecord;

		public PrescriptionQRCodeParams() {
		}

		/**
		 * Fields must be read in exactly the order writeToParcel writes them: ID, mobile, title,
		 * shareObject, then a flag byte. For example, true is written as 1 and read back as 1 !=
		 * 0, which is true.
		 */
		protected PrescriptionQRCodeParams(Parcel in) {
			ID = in.readLong();
			mobile = in.readString();
			title = in.readString();
			shareObject = in.readString();
			openPrescriptionRecord = in.readByte() != 0;
		}

		public static final Creator<PrescriptionQRCodeParams> CREATOR = new Creator<PrescriptionQRCodeParams>() {
			@Override
			public PrescriptionQRCodeParams createFromParcel(Parcel in) {
				return new PrescriptionQRCodeParams(in);
			}

			@Override
			public PrescriptionQRCodeParams[] newArray(int size) {
				return new PrescriptionQRCodeParams[size];
			}
		};

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeLong(ID);
			dest.writeString(mobile);
			dest.writeString(title);
			dest.writeString(shareObject);
			dest.writeByte((byte) (openPrescriptionRecord ? 1 : 0));
		}

		@Override
		public int describeContents() {
			return 0;
		}
	}
}
