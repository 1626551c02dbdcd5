/*
 * Shows one inquiry record as read-only text: name, sex, age, marital status, area, allergies and
 * main complaint, plus a diagnosis string passed in separately. A caller launches it through
 * showActivity, which packs the InquiryRes and the diagnosis string into a bundle. initPageView
 * binds the views and reads both values back into fields, and process then fills the text views
 * from those fields through initData. initData relies on initPageView having already stored the
 * record and bound the views. The only action is the ok button, which closes the page.
 */
package com.tw.evmeza.ui.clinics.inquiry_form;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.controls.customview.MyGridView;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.brabelor.library.model.inquiry_form.InquiryRes;
import com.brabelor.library.ui.common.BaseActivity;

/**
 * description：问诊记录
 */
public class InquiryForm2Activity extends BaseActivity {
    /**
     * Opens the page for a result with request code 1; the keys "Key_Object" and "Key_Params" must
     * match the ones read back in initPageView.
     */
    public static void showActivity(Activity activity, InquiryRes data, String clinicsOrderResult) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", data);
        bundle.putString("Key_Params", clinicsOrderResult);
        // The inner bundle travels under "Key_Bundle", which is where BundleHelper is given the
        // intent to look.
        AGActivity.showActivityForResult(activity, InquiryForm2Activity.class, 1, "Key_Bundle", bundle);
    }

    //region init page layout

    /**
     * 布局页面ID
     *
     * @return 布局ID
     */
    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_inquiry_form2;
    }

    /**
     * 初始化当前页面的view
     */
    @Override
    protected void initPageView() {
        super.initPageView();
        // initView runs first so the view fields are bound before the click listener and initData
        // use them.
        initView();

        // If no record comes back here, mInquiryRes stays null and initData leaves every view
        // untouched.
        mInquiryRes = (InquiryRes) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        mClinicsOrderResult = BundleHelper.getBundleString(getIntent(), "Key_Params");
    }

    /**
     * 初始化当前页面的事件
     */
    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        // Uses the base class's mDoubleClickListener, so a tap arrives in setOnDoubleClickListener
        // below rather than in a plain handler here.
        mLayoutTvOk.setOnClickListener(mDoubleClickListener);
    }

    /**
     * 页面启动入口
     *
     * @param savedInstanceState
     */
    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initData();
    }
    //endregion

    /**
     * 初始化数据
     */
    private void initData() {
        // With no record nothing is filled in, not even the diagnosis, because the early return
        // also skips the last line.
        if (mInquiryRes == null)
            return;

        mLayoutTvName.setText(StringUtils.SafeString(mInquiryRes.getName()));
        mLayoutTvSex.setText(StringUtils.SafeString(mInquiryRes.getSex()));
        mLayoutTvAge.setText(StringUtils.SafeString(mInquiryRes.getAge()));
        mLayoutTvMarry.setText(StringUtils.SafeString(mInquiryRes.getMarried()));
        mLayoutTvAddress.setText(StringUtils.SafeString(mInquiryRes.getAreasName()));
        // The allergy list is turned into a single string by StringUtils.listToString, with "," as
        // the separator.
        mLayoutTvAllergy.setText(StringUtils.listToString(mInquiryRes.getMedicineAllergic(), ","));
        mLayouttTvMsg.setText(StringUtils.SafeString(mInquiryRes.getMainSuit()));
        // The diagnosis comes from the separate launch string, not from the record itself.
        mLayouttTvDiagnose.setText(StringUtils.SafeString(mClinicsOrderResult));
    }

    //region override method 覆写 父类 方法集合

    /**
     * 点击事件，防止重复点击
     *
     * @param view 视图
     */
    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);

        // Only layout_tv_ok is handled; any other id does nothing beyond the base call.
        switch (view.getId()) {
            case R.id.layout_tv_ok:
                finishActivity();
                break;
        }
    }
    //endregion

    //region variate 成员变量
    private InquiryRes mInquiryRes;
    /**
     * The diagnosis text given to showActivity; it is shown as it is, or through SafeString when
     * null.
     */
    private String mClinicsOrderResult;
    //endregion

    //region layout view 布局 view 变量

    private ScrollView mLayoutScrollView;
    private TextView mLayoutTvName;
    private TextView mLayoutTvSex;
    private TextView mLayoutTvAge;
    private TextView mLayoutTvMarry;
    private TextView mLayoutTvAddress;
    private TextView mLayoutTvAllergy;
    private TextView mLayouttTvMsg;
    private TextView mLayouttTvDiagnose;
    private LinearLayout mLayoutImages;
    private MyGridView mLayoutGridView;
    private ImageView mLayoutImgTip;
    private LinearLayout mLayoutButtons;
    private RoundTextView mLayoutTvOk;

    /**
     * Binds each field to its view in activity_inquiry_form2; findViewById returns null for an id
     * that is not in the layout.
     */
    private void initView() {
        mLayoutScrollView = (ScrollView) findViewById(R.id.layout_scrollView);
        mLayoutTvName = (TextView) findViewById(R.id.layout_tv_name);
        mLayoutTvSex = (TextView) findViewById(R.id.layout_tv_sex);
        mLayoutTvAge = (TextView) findViewById(R.id.layout_tv_age);
        mLayoutTvMarry = (TextView) findViewById(R.id.layout_tv_marry);
        mLayoutTvAddress = (TextView) findViewById(R.id.layout_tv_address);
        mLayoutTvAllergy = (TextView) findViewById(R.id.layout_tv_allergy);
        mLayouttTvMsg = (TextView) findViewById(R.id.layoutt_tv_msg);
        mLayouttTvDiagnose = (TextView) findViewById(R.id.layoutt_tv_diagnose);
        mLayoutImages = (LinearLayout) findViewById(R.id.layout_images);
        mLayoutGridView = (MyGridView) findViewById(R.id.layout_gridView);
        mLayoutImgTip = (ImageView) findViewById(R.id.layout_img_tip);
        mLayoutButtons = (LinearLayout) findViewById(R.id.layout_buttons);
        mLayoutTvOk = (RoundTextView) findViewById(R.id.layout_tv_ok);
    }
    //endregion
}
