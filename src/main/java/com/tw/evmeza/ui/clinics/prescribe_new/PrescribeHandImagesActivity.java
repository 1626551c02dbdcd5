/*
 * Shows a page where a doctor attaches photos of a handwritten prescription, sees a one-line
 * patient inquiry summary and submits both through PrescribeHelper. showActivity packs a
 * Prescribe2PatientParams into the intent, and initPageView reads it back, takes its images and
 * inquiry, builds the image grid and then asks the server for the latest inquiry. New photos come
 * back from AlbumActivity, are uploaded, and their returned URLs are put at the front of both the
 * adapter and mDataList, which are always changed together. The inherited hasUpdate flag is set on
 * every image add or remove, and the back handler uses it to decide whether to ask before leaving.
 */
package com.tw.evmeza.ui.clinics.prescribe_new;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.MyGridView;
import com.ag.controls.popupview.ActionItem;
import com.ag.controls.popupview.TitlePopup;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.lihang.ShadowLayout;
import com.meetsl.scardview.SCardView;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.prescribe.Prescribe2PatientParams;
import com.brabelor.library.model.common.UrlInfo;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.eventbus.MedicineEvent;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.inquiry_form.GetInquiryReq;
import com.brabelor.library.model.inquiry_form.ImageRemarkReq;
import com.brabelor.library.model.inquiry_form.InquiryRes;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.modules.album.ShowBigImageActivity;
import com.brabelor.library.modules.album.ShowImageParams;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.common.WebViewActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.PopupHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mDataList is the list that counting, submitting and getDataList read, while mImageAdapter drives
 * the grid, so every add or remove below touches both.
 */
@Deprecated
public class PrescribeHandImagesActivity extends BaseActivity {

    //view
    private RelativeLayout mLayoutTooltipRecommend;
    private TextView mLayoutTvTooltipRecommend;
    private ImageView mLayoutImgTipRecommend;

    private SCardView mLayoutShadowMsg;
    private AutoRelativeLayout mLayoutMsg;
    private TextView mLayoutTvMsgTitle;
    private TextView mLayoutTvMsgContent;
    private TextView mLayoutTvMsgUpdate;

    private ShadowLayout mLayoutShadowList;
    private TextView mLayoutTvPatentCount;
    private RelativeLayout mLayoutDrugList;
    private TextView mLayoutTvHandPrescTitle;
    private TextView mLayoutTvUpdate;

    private ScrollView mLayoutScrollView;
    private LinearLayout mLayoutContent;
    private MyGridView mLayoutGridView;

    private LinearLayout mLayoutPrescTip;
    private TextView mLayoutTvPrescTip;
    private ImageView mLayoutImgTips;

    private LinearLayout mLayoutBottomButtons;
    private RoundTextView mLayoutTvOk;
    private View mLayoutTvBlank;
    private TextView mLayoutTvSend;

    //object
    protected List<ImageRemarkReq> mDataList;
    protected QuickAdapter<ImageRemarkReq> mImageAdapter;
    /**
     * Index of the last tapped thumbnail; stays -1 until the first tap.
     */
    protected int mImagePosition = -1;

    protected InquiryRes mInquiryRes;
    protected Prescribe2PatientParams mPushMedicineReq;

    /**
     * Tip texts that setImageCount picks between, depending on whether any image is attached.
     */
    protected String mTitleString = "手写处方图片";
    protected String mCount0String = "您可以将手写处方拍成照片上传，由药师帮忙选药";
    protected String mCount1String = "您已上传手写处方图片，提交后将由专业药师为您跟进";

    private PrescribeHelper mPrescribeHelper;

    /**
     * Opens the page for a result with request code 1; the params go under "Key_Params" inside a
     * bundle stored as "Key_Bundle", the key initPageView reads back.
     */
    public static void showActivity(Activity activity, Prescribe2PatientParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Params", params);
        AGActivity.showActivityForResult(activity, PrescribeHandImagesActivity.class, 1,
                "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_prescribe_hand_images;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        // Must use the same "Key_Params" key as showActivity.
        mPushMedicineReq = (Prescribe2PatientParams) BundleHelper.getBundleParcelable(getIntent(), "Key_Params", getClass());
        // Fails fast, because getLastInquiryInfo and submit use mPushMedicineReq without null
        // checks.
        if (mPushMedicineReq == null) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }
        // Turned off because onBackListener below decides itself when to call finishActivity.
        setBackFinish(false);
        // Needed so the @Subscribe method at the end receives MedicineRecommendEvent.
        registerEventBus();
        // Starting inquiry from the params; getLastInquiryInfo may replace it with a server copy.
        mInquiryRes = mPushMedicineReq.getInquiryInfos();

        // May be null; initImageAdapter swaps null for an empty list before the adapter uses it.
        mDataList = mPushMedicineReq.getPrescriptionImages();
        initImageAdapter();
        getLastInquiryInfo();
        mPrescribeHelper = PrescribeHelper.getInstance(this);
        //初始化底部按钮
        ViewAdapterHelper.setPrescribeBottomButtons(mLayoutTvOk, mLayoutTvSend, mLayoutTvBlank, mDoubleClickListener);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // The right title icon opens the popup built in showTitlePopup.
        mNormalTitleView.setRightImage(R.mipmap.profile_add_to_group, "更多", view -> showTitlePopup());
        // The close icon only hides the fee tooltip; mPayFee is left as it was.
        mLayoutImgTipRecommend.setOnClickListener(view -> mLayoutTooltipRecommend.setVisibility(View.GONE));
        // These views go through mDoubleClickListener, which ends in setOnDoubleClickListener; the
        // ok button gets the same listener from ViewAdapterHelper in initPageView.
        mLayoutPrescTip.setOnClickListener(mDoubleClickListener);
        mLayoutTvSend.setOnClickListener(mDoubleClickListener);
        mLayoutMsg.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

    }

    private void initImageAdapter() {
        // Guarantees a non-null list, so the add and remove callbacks and setImageCount never see
        // null.
        if (mDataList == null) mDataList = new ArrayList<>();
        mImageAdapter = ViewAdapterHelper.getImageRemarkAdapter(mContext, mLayoutGridView, mDataList,
                9, R.mipmap.questionnaire_upload5_border,
                false, true, (parent, view, position, id) -> {
                    // Tap callback: gathers every non-empty URL and opens the big-image viewer at
                    // the tapped position.
                    mImagePosition = position;
                    List<String> list = new ArrayList<>();
                    if (mImageAdapter.getData().size() > 0) {
                        for (ImageRemarkReq req : mImageAdapter.getData()) {
                            if (!TextUtils.isEmpty(req.getUrl()))
                                list.add(req.getUrl());
                        }
                    }
                    ShowBigImageActivity.showActivity(mContext, view, new ShowImageParams(list, position));
                }, position -> {
                    // Delete callback: removes the item from the adapter and from mDataList, then
                    // refreshes the count labels from mDataList.
                    hasUpdate = true;
                    ImageRemarkReq item = mImageAdapter.getItem(position);
                    mImageAdapter.remove(item);
                    mDataList.remove(item);
                    setImageCount();
                }, typeId -> {
                    Bundle bundle = AppHelper.getAlbumBundle(mContext.getString(R.string.str_choice_images),
                            typeId,
                            mContext.getString(R.string.str_ok));
                    AGActivity.showActivityForResult(mContext, AlbumActivity.class,
                            22,
                            "Key_Bundle", bundle);
                }, 40);
        // Sets the labels for the images that came in with the params.
        setImageCount();
    }

    /**
     * Counts mDataList, entries with empty URLs included; for example 3 entries give the label
     * "手写处方(3)" with mCount1String as the tip, and 0 gives plain "手写处方" with mCount0String.
     */
    private void setImageCount() {
        int count = mDataList == null ? 0 : mDataList.size();
        if (count <= 0) {
            mLayoutTvPrescTip.setText(mCount0String);
            mLayoutTvPatentCount.setText("手写处方");
        } else {
            mLayoutTvPrescTip.setText(mCount1String);
            mLayoutTvPatentCount.setText(String.format(Locale.CHINA, "手写处方(%d)", count));
        }
    }

    private void getLastInquiryInfo() {
        // A user number of 0 or less means there is no patient to look up, so the inquiry from the
        // params is shown directly.
        if (mPushMedicineReq.getUserNumber() <= 0) {
            setInquiryInfo();
            return;
        }
        GetInquiryReq req = new GetInquiryReq();
        // Both user numbers are sent as strings: the patient's from the params and the doctor's
        // from DataHelper.
        req.setUserNumber(mPushMedicineReq.getUserNumber() + "");
        req.setDoctorUserNumber(DataHelper.getInstance().getUserNumber() + "");
        ServiceFactory.getInstance().getRxPattientHttp().getInquiry(req, new ProgressSubscriber<>(inquiryRes -> {
            // On success the server result replaces the params inquiry; on failure the params one
            // is kept, and both paths render it.
            mInquiryRes = inquiryRes;
            setInquiryInfo();
        }, message -> {
            setInquiryInfo();
        }, mContext));
    }

    public void setInquiryInfo() {
        // Joins the non-empty fields among name, sex, age and marital status with "，"; for example
        // sex "男" and age "30" with the rest empty give "男，30". If all four are empty, the earlier
        // text and the "修改" label stay untouched.
        if (mInquiryRes == null) return;
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(mInquiryRes.getName())) {
            list.add(mInquiryRes.getName());
        }
        if (!TextUtils.isEmpty(mInquiryRes.getSex())) {
            list.add(mInquiryRes.getSex());
        }
        if (!TextUtils.isEmpty(mInquiryRes.getAge())) {
            list.add(mInquiryRes.getAge());
        }
        if (!TextUtils.isEmpty(mInquiryRes.getMarried())) {
            list.add(mInquiryRes.getMarried());
        }
        if (list.size() == 0) return;
        mLayoutTvMsgContent.setText(StringUtils.listToString(list, "，"));
        mLayoutTvMsgUpdate.setText("修改");

    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int viewId = v.getId();
        // This id comes from the library's R class, not the app's.
        if (viewId == com.brabelor.library.R.id.layout_presc_tip) {
            toHelpActivity();
        } else if (viewId == R.id.layout_msg) {
            showInquiryInfo();
        } else if (viewId == R.id.layout_tv_send || viewId == R.id.layout_tv_ok) {
            // The send and ok buttons are told apart by their text, which ViewAdapterHelper sets:
            // "发送给患者" submits with the user-number check, "生成处方码" submits without it, and any
            // other text does nothing.
            String text = ((TextView) v).getText().toString();
            if (text.equals("发送给患者")) {
                submit(true);
            } else if (text.equals("生成处方码")) {
                submit(false);
            }
        }
    }

    private void submit(boolean isPush) {
        // Passes only images with URLs (null when mDataList is empty), plus the current inquiry,
        // fee and params; setCheckUserNumber follows isPush.
        mPrescribeHelper.setPrescriptionImages(trimLastNullImage()).setInquiryRes(mInquiryRes)
                .setPayFee(mPayFee)
                .setPushMedicineReq(mPushMedicineReq)
                .setUploadMedicine(false).setCheckUserNumber(isPush).submit();
    }

    protected void toHelpActivity() {
        // Opens the prescription instruction URL from the system settings in a web view titled
        // "帮助".
        UrlInfo urlInfo = DataHelper.getInstance().getSystemSettingInfo().getUrlInfo();
        WebViewActivity.showActivity(mContext, new WebViewParams(urlInfo.getPrescriptionInstrucUrl(), "帮助"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Album result: the chosen image paths arrive under "Album_Key", and an empty or missing
        // list uploads nothing.
        if (requestCode == 22 && resultCode == AlbumActivity.RESULT_MULTI && data != null) {
            ArrayList<String> strings = data.getStringArrayListExtra("Album_Key");
            if (strings != null && strings.size() > 0) {
                uploadImage(strings);
            }
        } else if (requestCode == 1 && resultCode == 300 && data != null) {
            ArrayList<FriendMember> selectItemList = data.getParcelableArrayListExtra("Key_Object");
            FriendMember friendMember = selectItemList.get(0);
            mPrescribeHelper.showPatientInfoDialog(friendMember);
        } else if (resultCode == 118 && data != null) {
            mInquiryRes = data.getParcelableExtra("Key_Object");
            setInquiryInfo();
        }
    }

    /**
     * 上传多张图片
     */
    private void uploadImage(List<String> strings) {
        // Only a success handler is given here, so a failed upload leaves the list and the
        // hasUpdate flag unchanged.
        ServiceFactory.getInstance().getRxCommonHttp().uploadImageList(strings,
                new ProgressSubscriber<>(list -> {
                    hasUpdate = true;
                    //上传成功
                    List<ImageRemarkReq> dataList = new ArrayList<>();
                    for (String url : list) {
                        ImageRemarkReq req = new ImageRemarkReq();
                        req.setUrl(url);
                        dataList.add(req);
                    }
                    // New entries go to the front of both lists, so existing [A, B] plus uploaded
                    // [C, D] becomes [C, D, A, B].
                    mImageAdapter.addAll(dataList, 0);
                    mDataList.addAll(0, dataList);
                    setImageCount();
                }, mContext));
    }

    /**
     * Gives callers the same filtered list that submit sends.
     */
    public List<ImageRemarkReq> getDataList() {
        return trimLastNullImage();
    }

    /**
     * Returns null for a null or empty mDataList, otherwise a new list without empty-URL entries;
     * [u1, "", u2] gives [u1, u2], and a list of only empty URLs gives an empty list rather than
     * null.
     */
    private List<ImageRemarkReq> trimLastNullImage() {
        if (mDataList == null || mDataList.size() == 0) return null;
        List<ImageRemarkReq> list = new ArrayList<>();
        for (ImageRemarkReq req : mDataList) {
            if (!TextUtils.isEmpty(req.getUrl())) {
                list.add(req);
            }
        }
        return list;
    }

    protected void showInquiryInfo() {
    }

    /**
     * 显示右上角下拉选项
     */
    private void showTitlePopup() {
        // The "诊单收费" entry is added only when the user config for Prescription_ZDService exists
        // and is open; "切换药房" is always added.
        TitlePopup titlePopup = PopupHelper.getInstance().getTitlePopup(mContext, 120, 20, 15,
                R.mipmap.more_tri_b, R.color.color_popup_black);
        UserConfigInfo userConfigInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.Prescription,
                ModularKeyType.Prescription_ZDService);
        if (userConfigInfo != null && userConfigInfo.isOpen()) {
            titlePopup.addAction(new ActionItem(mContext, "诊单收费", R.mipmap.more_money));
        }
        titlePopup.addAction(new ActionItem(mContext, "切换药房", R.mipmap.more_store));
        // Entries are matched by title text, so the strings here must match the ones passed to
        // addAction.
        titlePopup.setOnPopupItemListener((item, index) -> {
            if (item.mTitle.equals("切换药房")) {
                return;
            } else if (item.mTitle.equals("诊单收费")) {
                showPayFeeDialog();
            }
        });
        titlePopup.show(mNormalTitleView.getRightImageView());
    }


    /**
     * Stays null until a fee is set, and submit passes it to the helper unchanged.
     */
    private String mPayFee = null;

    private void showPayFeeDialog() {
    }

    private void setPayFeeView(double payFee) {
        if (payFee <= 0) {
            mPayFee = null;
            mLayoutTooltipRecommend.setVisibility(View.GONE);
        } else {
            mPayFee = String.valueOf(payFee);
            mLayoutTooltipRecommend.setVisibility(View.VISIBLE);
            mLayoutTvTooltipRecommend.setText(String.format(Locale.CHINA, "该订单含有诊单费用%.2f元", payFee));
        }
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // With no image added or removed, the page closes at once. Otherwise a dialog asks first;
        // confirming clears MedicineDataHelper's data before closing, and cancelling stays on the
        // page.
        if (!hasUpdate) {
            finishActivity();
        } else {
            DialogHelper.getInstance().showConfirmDialog(mContext,
                    "将清空您添加的处方图片，是否返回？", "", "返回", "留在此页",
                    getResources().getColor(R.color.color_font_dark_gray),
                    new ConfirmDialog.IConfirmDialog() {
                        @Override
                        public void onOKClick() {
                            MedicineDataHelper.getInstance().clearAllData();
                            finishActivity();
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });

        }
    }

    /**
     * Closes the page on the main thread when a MedicineRecommendEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineEvent.MedicineRecommendEvent event) {
        finishActivity();
    }

    /**
     * Binds every view field; initPageView calls it first, because everything after it uses these
     * fields.
     */
    private void initView() {

        mLayoutTooltipRecommend = (RelativeLayout) findViewById(R.id.layout_tooltip_recommend);
        mLayoutTvTooltipRecommend = (TextView) findViewById(R.id.layout_tv_tooltip_recommend);
        mLayoutImgTipRecommend = (ImageView) findViewById(R.id.layout_img_tip_recommend);
        mLayoutShadowMsg = (SCardView) findViewById(R.id.layout_shadow_msg);
        mLayoutMsg = (AutoRelativeLayout) findViewById(R.id.layout_msg);
        mLayoutTvMsgTitle = (TextView) findViewById(R.id.layout_tv_msg_title);
        mLayoutTvMsgContent = (TextView) findViewById(R.id.layout_tv_msg_content);
        mLayoutTvMsgUpdate = (TextView) findViewById(R.id.layout_tv_msg_update);
        mLayoutShadowList = (ShadowLayout) findViewById(R.id.layout_shadow_list);
        mLayoutTvPatentCount = (TextView) findViewById(R.id.layout_tv_patent_count);
        mLayoutDrugList = (RelativeLayout) findViewById(R.id.layout_drug_list);
        mLayoutTvHandPrescTitle = (TextView) findViewById(R.id.layout_tv_hand_presc_title);
        mLayoutTvUpdate = (TextView) findViewById(R.id.layout_tv_update);
        mLayoutScrollView = (ScrollView) findViewById(R.id.layout_scrollView);
        mLayoutContent = (LinearLayout) findViewById(R.id.layout_content_view);
        mLayoutGridView = (MyGridView) findViewById(R.id.layout_gridView);
        mLayoutPrescTip = (LinearLayout) findViewById(R.id.layout_presc_tip);
        mLayoutTvPrescTip = (TextView) findViewById(R.id.layout_tv_presc_tip);
        mLayoutImgTips = (ImageView) findViewById(R.id.layout_img_tips);
        mLayoutBottomButtons = (LinearLayout) findViewById(R.id.layout_bottom_buttons);
        mLayoutTvOk = (RoundTextView) findViewById(R.id.layout_tv_ok);
        mLayoutTvBlank = findViewById(R.id.layout_tv_blank);
        mLayoutTvSend = (TextView) findViewById(R.id.layout_tv_send);
    }
}
