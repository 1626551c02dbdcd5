/*
 * Base screen for prescribing or recommending medicine to a patient (开处方与推荐用药). initPageView binds
 * the views, registers for events and unpacks a PushMedicineReq and a save type from the launching
 * intent into inquiry, herbal-medicine and prescription-image fields. A subclass later calls
 * initTabs with its list of patent medicines, which builds the pager from the subclass's fragments
 * and count-bearing titles. Save, send and header clicks are routed to abstract hooks. Finishing
 * clears the shared MedicineDataHelper state and broadcasts a MedicineRecommendEvent that also
 * closes any open instance of this screen.
 */
package com.brabelor.library.ui.patient.prescribe2pattient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ag.common.helper.BundleHelper;
import com.ag.controls.viewpager.AGFragmentPagerAdapter;
import com.ag.controls.viewpager.CustomViewPager;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.tabs.TabLayout;
import com.brabelor.library.R;
import com.brabelor.library.model.clinics.medicine.HerbalMedicineInfo;
import com.brabelor.library.model.clinics.medicine.HerbalMedicinePackageInfo;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.PushMedicineReq;
import com.brabelor.library.model.eventbus.MedicineEvent;
import com.brabelor.library.model.inquiry_form.ImageRemarkReq;
import com.brabelor.library.model.inquiry_form.InquiryRes;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开处方与推荐用药
 */

public abstract class BasePrescribe2PatientActivity extends BaseActivity {

    /**
     * Null until initTabs creates it from the subclass fragments and the titles from
     * getFragmentTitles.
     */
    protected AGFragmentPagerAdapter mAdapter;
    protected TabLayout mTabs;
    protected CustomViewPager mPager;

    protected RelativeLayout mLayoutContentTop;
    protected TextView mLayoutTvInquiry;
    protected TextView mLayoutTvInquiry2;
    protected TextView mLayoutTvInquiry3;
    protected TextView mLayoutTvMsgNull;
    protected ImageView mLayoutImgRight;

    protected LinearLayout mLayoutFragmentRoot;
    protected LinearLayout mLayoutButtons;
    protected RoundTextView mLayoutTvSave;
    protected View mLayoutButtonsBlank;
    protected RoundTextView mLayoutTvSend;

    protected RelativeLayout mLayoutTooltipRecommend;
    protected TextView mLayoutTvTooltipRecommend;
    protected ImageView mLayoutImgTipRecommend;

    public InquiryRes mInquiryRes;
    public HerbalMedicinePackageInfo mHerbalMedicinePackageInfo;

    /**
     * Stays null until initTabs runs, and is never null after it; getFragmentTitles reads its
     * size.
     */
    public List<MedicineData> mMedicineData;
    public List<HerbalMedicineInfo> mHerbalMedicineInfos;
    public List<ImageRemarkReq> mImageRemarkReqs;

    public PushMedicineReq mPushMedicineReq;
    /**
     * Default only; initPageView replaces it with the type decoded from the intent int "Key_1".
     */
    public MedicineDataHelper.MedicineSaveType mSaveType = MedicineDataHelper.MedicineSaveType.Medicine_Comment;

    public boolean mHideMedicineName;//是否隐藏患者端药品名称
    public boolean mGetMedicineAllListService = true;
    protected String mUploadTitle = "手写处方";//处方/诊单标题，兼容手写处方
    protected boolean mAddImageFragment = true;//是否加入处方单片

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_prescribe2_patient;
    }

    @Override
    protected int getFragmentLayoutID() {
        return super.getFragmentLayoutID();
    }

    @Override
    protected void initPageView() {
        // initView must run before setInquiryInfo and initPageViewListener, because both use the
        // bound view fields.
        super.initPageView();
        initView();
        registerEventBus();

        // The request may be absent, so every later read of it is null-guarded.
        mPushMedicineReq = (PushMedicineReq) BundleHelper.getBundleParcelable(getIntent(), "Key_Params",
                getClass());
        // When "Key_1" is missing, the Medicine_Comment type number is passed as the default, so
        // mSaveType keeps its initial value.
        mSaveType = AppHelper.getMedicineSaveType(BundleHelper.getBundleInt(getIntent(), "Key_1", MedicineDataHelper.MedicineSaveType.Medicine_Comment.getType()));
        mInquiryRes = mPushMedicineReq == null ? null : mPushMedicineReq.getInquiryInfos();

        // Starts as an empty list so tab titles can show a count of 0; it is replaced only when
        // the request carries a non-null herbal list.
        mHerbalMedicineInfos = new ArrayList<>();
        mHerbalMedicinePackageInfo = mPushMedicineReq == null ? null : mPushMedicineReq.getHerbalMedicines();
        if (mPushMedicineReq != null && mPushMedicineReq.getHerbalMedicines() != null
                && mPushMedicineReq.getHerbalMedicines().getHerbalMedicineInfo() != null) {
            mHerbalMedicineInfos = mPushMedicineReq.getHerbalMedicines().getHerbalMedicineInfo();
        }

        mImageRemarkReqs = new ArrayList<>();
        if (mPushMedicineReq != null && mPushMedicineReq.getPrescriptionImages() != null) {
            mImageRemarkReqs = mPushMedicineReq.getPrescriptionImages();
        }

        // Runs last, so the subclass hook sees every field filled in above.
        setInquiryInfo();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutContentTop.setOnClickListener(mDoubleClickListener);
        mLayoutTvSave.setOnClickListener(mDoubleClickListener);
        mLayoutTvSend.setOnClickListener(mDoubleClickListener);

        // Hides the save/send bar while the soft keyboard is open and shows it again when the
        // keyboard closes.
        KeyboardVisibilityEvent.setEventListener(mContext, isOpen -> mLayoutButtons.setVisibility(isOpen ? View.GONE : View.VISIBLE));
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    /**
     * Called by subclasses once their patent-medicine data is ready; a null list becomes empty so
     * title counting cannot fail.
     */
    protected void initTabs(List<MedicineData> data) {
        mMedicineData = data;
        if (mMedicineData == null) {
            mMedicineData = new ArrayList<>();
        }
        List<Fragment> fragments = getFragmentTabs();
        List<String> titles = getFragmentTitles();

        mAdapter = new AGFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);

        mPager.setPagingEnabled(true);
        // Keeping as many offscreen pages as there are fragments keeps every tab's fragment alive
        // while the user switches tabs.
        mPager.setOffscreenPageLimit(fragments.size());
        mPager.setAdapter(mAdapter);
        mTabs.setupWithViewPager(mPager);

        setCurrentPager();
    }

    /**
     * Opens the first tab that has content. For example, with no patent medicines and 2 herbal
     * entries it selects page 1. If all three sources are empty, the pager keeps its current page.
     */
    protected void setCurrentPager() {
        if (mMedicineData != null && mMedicineData.size() > 0) {
            mPager.setCurrentItem(0);
        } else if (mHerbalMedicinePackageInfo != null && mHerbalMedicinePackageInfo.getHerbalMedicineInfo() != null && mHerbalMedicinePackageInfo.getHerbalMedicineInfo().size() > 0) {
            mPager.setCurrentItem(1);
        } else if (mImageRemarkReqs != null && mImageRemarkReqs.size() > 0) {
            mPager.setCurrentItem(2);
        }
    }

    /**
     * Routes the click listener's callbacks for the three views wired in initPageViewListener.
     */
    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_tv_save) {
            changeTabSave();
        } else if (id == R.id.layout_tv_send) {
            recommend();
        } else if (id == R.id.layout_content_top) {
            showInquiryInfo();
        }
    }

    protected abstract void showInquiryInfo();

    protected abstract void changeTabSave();

    protected abstract void recommend();

    protected abstract void setInquiryInfo();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Clears the shared helper's order medicines for this save type and its photos before closing.
     * The posted event reaches every subscribed instance, including this one, through event().
     */
    protected void doFinish() {
        MedicineDataHelper.getInstance().clearOrderMedicines(mSaveType);
        MedicineDataHelper.getInstance().setPrescriptionPhotos(null);
        finishActivity();
        EventBus.getDefault().post(new MedicineEvent.MedicineRecommendEvent());
    }

    /**
     * Rewrites one tab label with a new count. For example, pos 1 and num 3 gives "草药(3)".
     * Positions other than 0 to 2, or a missing tab, leave the labels unchanged.
     */
    public void updateTabCount(int pos, int num) {
        TabLayout.Tab tab = mTabs.getTabAt(pos);
        if (tab == null) return;

        if (pos == 0) {
            tab.setText(String.format(Locale.CHINA, "成药(%d)", num));
        } else if (pos == 1) {
            tab.setText(String.format(Locale.CHINA, "草药(%d)", num));
        } else if (pos == 2) {
            tab.setText(String.format(Locale.CHINA, "%s(%d)", mUploadTitle, num));
        }
    }

    /**
     * Asks for confirmation before switching tabs. OK moves the pager to changePos; cancel does
     * nothing, so the current tab stays.
     */
    protected void showChangeTabDialog(String title, int changePos) {
        final ConfirmDialog mDialog = new ConfirmDialog(mContext, new ConfirmDialog.IConfirmDialog() {

            @Override
            public void onOKClick() {
                mPager.setCurrentItem(changePos);
            }

            @Override
            public void onCancelClick() {

            }
        });

        mDialog.show();
        // Title, message, button texts and colour are applied after show().
        mDialog.setTitle(title);
        mDialog.setMsg("");
        mDialog.setCancelText("取消");
        mDialog.setOKText("确定");
        mDialog.setButtonTextColor(getResources().getColor(R.color.color_font_dark_gray));
    }

    /**
     * After the base back handling, posts the events that tell listeners to save prescription data
     * and handle the photographed prescription.
     */
    @Override
    public void onBackListener() {
        super.onBackListener();
        EventBus.getDefault().post(new MedicineEvent.PrescriptionSaveDataEvent());
        EventBus.getDefault().post(new MedicineEvent.PrescriptionPhotographEvent());
    }

    protected abstract List<Fragment> getFragmentTabs();

    /**
     * Titles are matched to fragments by index, so their order must match getFragmentTabs: patent
     * medicines, herbal medicines, then the upload tab only when mAddImageFragment is true. With
     * 2, 0 and 1 items the labels read "成药(2)", "草药(0)" and "手写处方(1)".
     */
    protected List<String> getFragmentTitles() {
        List<String> titles = new ArrayList<>();
        titles.add(String.format(Locale.CHINA, "成药(%d)", mMedicineData.size()));
        titles.add(String.format(Locale.CHINA, "草药(%d)", mHerbalMedicineInfos.size()));
        if (mAddImageFragment) {
            titles.add(String.format(Locale.CHINA, "%s(%d)", mUploadTitle, mImageRemarkReqs.size()));
        }
        return titles;
    }

    /**
     * Delivered on the main thread, so this instance closes whenever any screen posts a
     * MedicineRecommendEvent, including doFinish here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineEvent.MedicineRecommendEvent event) {
        finishActivity();
    }

    /**
     * Resolves every view field from activity_prescribe2_patient. The tab, pager and button fields
     * are used in later steps without null checks.
     */
    protected void initView() {
        mLayoutTooltipRecommend = findViewById(R.id.layout_tooltip_recommend);
        mLayoutTvTooltipRecommend = findViewById(R.id.layout_tv_tooltip_recommend);
        mLayoutImgTipRecommend = findViewById(R.id.layout_img_tip_recommend);
        mLayoutContentTop = findViewById(R.id.layout_content_top);
        mLayoutTvInquiry = findViewById(R.id.layout_tv_msg);
        mLayoutTvInquiry2 = findViewById(R.id.layout_tv_msg2);
        mLayoutTvInquiry3 = findViewById(R.id.layout_tv_msg3);
        mLayoutTvMsgNull = findViewById(R.id.layout_tv_msg_null);
        mLayoutImgRight = findViewById(R.id.layout_img_right);
        mTabs = findViewById(R.id.tabs);
        mPager = findViewById(R.id.pager);
        mLayoutFragmentRoot = findViewById(R.id.layout_fragment_root);
        mLayoutButtons = findViewById(R.id.layout_buttons);
        mLayoutTvSave = findViewById(R.id.layout_tv_save);
        mLayoutButtonsBlank = findViewById(R.id.layout_buttons_blank);
        mLayoutTvSend = findViewById(R.id.layout_tv_send);
    }
}
