/*
 * Shows a fixed preview of the inquiry form: it puts a red asterisk before the labels of required
 * fields and answers a tap on the content area with a toast saying the patient fills in the form.
 * It reads no intent data and saves nothing, and process does only the base class work. initView
 * must run before the label setup and the listener, because both use the bound fields. Most bound
 * views are left as the layout defines them.
 */
package com.tw.evmeza.ui.clinics.inquiry_form;

import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ag.common.ui.AGViewUtil;
import com.tw.evmeza.R;
import com.brabelor.library.ui.common.BaseActivity;

/**
 * description：问诊表预览
 */
public class InquiryFormPreviewActivity extends BaseActivity {
    //region init page layout

    /**
     * 布局页面ID
     *
     * @return 布局ID
     */
    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_inquiry_form_preview;
    }

    /**
     * 初始化当前页面的view
     */
    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        // Called right after initView, because it needs the bound scroll view.
        AGViewUtil.disableAutoScrollToBottom(mLayoutScrollView);

        // 必填项前加红色星号
        mLayoutTvReletion.setText(Html.fromHtml("<font color='#ff3333'>*</font>与就诊人关系"));
        mLayoutTvName.setText(Html.fromHtml("<font color='#ff3333'>*</font>姓名"));
        mLayoutTvSex.setText(Html.fromHtml("<font color='#ff3333'>*</font>性别"));
        mLayoutTvAge.setText(Html.fromHtml("<font color='#ff3333'>*</font>年龄"));
        // The allergy and complaint prompts get the same red asterisk, which marks six required
        // labels in all.
        mLayoutTvAllergicTooltip.setText(Html.fromHtml("<font color='#ff3333'>*</font>过敏史"));
        mLayoutTvMsgTooltip.setText(Html.fromHtml("<font color='#ff3333'>*</font>主诉"));
    }

    /**
     * 初始化当前页面的事件
     */
    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Taps on the content container that no child view handles come here and only show the
        // toast; nothing on the form changes.
        mLayoutContentView.setOnClickListener(v ->
                toast("问诊表由患者填写，您无需操作")
        );
    }

    /**
     * 页面启动入口
     *
     * @param savedInstanceState
     */
    @Override
    protected void process(Bundle savedInstanceState) {
        // There is no data step, because the preview shows only what the layout and initPageView
        // set.
        super.process(savedInstanceState);
    }
    //endregion

    //region layout view 布局 view 变量

    private ScrollView mLayoutScrollView;
    /**
     * The container whose clicks trigger the toast in initPageViewListener.
     */
    private LinearLayout mLayoutContentView;
    private TextView mLayoutTvReletion;
    private TextView mLayoutTvReletionValue;
    private TextView mLayoutTvName;
    private TextView mLayoutEtName;
    private ImageView mLayoutImgClose;
    private TextView mLayoutTvSex;
    private LinearLayout mLayoutRgSex;
    private ImageView mLayoutRbSex1;
    private ImageView mLayoutRvSex2;
    private LinearLayout mLayoutAge;
    private TextView mLayoutTvAge;
    private TextView mLayoutTvAgeValue;
    private LinearLayout mLayoutContact;
    private TextView mLayoutTvContact;
    private TextView mLayoutTvContactValue;
    private RelativeLayout mLayoutAllergic;
    private TextView mLayoutTvAllergicTooltip;
    private TextView mLayoutTvAllergic;
    private RelativeLayout mLayoutMsg;
    private TextView mLayoutTvMsgTooltip;
    private TextView mLayoutTvMsg;

    /**
     * Binds every field to its view in activity_inquiry_form_preview; the fields used in
     * initPageView must be bound before it sets their text.
     */
    private void initView() {
        mLayoutScrollView = (ScrollView) findViewById(R.id.layout_scrollView);
        mLayoutContentView = (LinearLayout) findViewById(R.id.layout_content_view);
        mLayoutTvReletion = (TextView) findViewById(R.id.layout_tv_reletion);
        mLayoutTvReletionValue = (TextView) findViewById(R.id.layout_tv_reletion_value);
        mLayoutTvName = (TextView) findViewById(R.id.layout_tv_name);
        mLayoutEtName = (TextView) findViewById(R.id.layout_et_name);
        mLayoutImgClose = (ImageView) findViewById(R.id.layout_img_close);
        mLayoutTvSex = (TextView) findViewById(R.id.layout_tv_sex);
        mLayoutRgSex = (LinearLayout) findViewById(R.id.layout_rg_sex);
        mLayoutRbSex1 = (ImageView) findViewById(R.id.layout_rb_sex_1);
        mLayoutRvSex2 = (ImageView) findViewById(R.id.layout_rv_sex_2);
        mLayoutAge = (LinearLayout) findViewById(R.id.layout_age);
        mLayoutTvAge = (TextView) findViewById(R.id.layout_tv_age);
        mLayoutTvAgeValue = (TextView) findViewById(R.id.layout_tv_age_value);
        mLayoutContact = (LinearLayout) findViewById(R.id.layout_contact);
        mLayoutTvContact = (TextView) findViewById(R.id.layout_tv_contact);
        mLayoutTvContactValue = (TextView) findViewById(R.id.layout_tv_contact_value);
        mLayoutAllergic = (RelativeLayout) findViewById(R.id.layout_allergic);
        mLayoutTvAllergicTooltip = (TextView) findViewById(R.id.layout_tv_allergic_tooltip);
        mLayoutTvAllergic = (TextView) findViewById(R.id.layout_tv_allergic);
        mLayoutMsg = (RelativeLayout) findViewById(R.id.layout_msg);
        mLayoutTvMsgTooltip = (TextView) findViewById(R.id.layout_tv_msg_tooltip);
        mLayoutTvMsg = (TextView) findViewById(R.id.layout_tv_msg);
    }
    //endregion
}
