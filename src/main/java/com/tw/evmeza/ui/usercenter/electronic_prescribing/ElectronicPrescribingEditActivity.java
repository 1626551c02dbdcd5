/*
 * Shows the form screen for electronic filing and doctor qualification, with two menu entries at
 * the top that act as tabs. Choosing an entry only changes the appearance: the selected entry's
 * title and tip become fully opaque, the other entry dims to half opacity, and the header image
 * and submit button text switch to match. The screen is opened through showActivity, which sends a
 * RecordConfigRes in a bundle and waits for a result. Until a menu entry is tapped, the tab
 * appearance is whatever the layout defines, because neither switch method runs at startup.
 */
package com.tw.evmeza.ui.usercenter.electronic_prescribing;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.ag.common.other.AGActivity;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.normalview.NormalTitleView;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.brabelor.library.model.doctor.RecordConfigRes;
import com.brabelor.library.ui.common.BaseActivity;

/**
 * 电子备案/资质认证-填写资料（界面）
 */
public class ElectronicPrescribingEditActivity extends BaseActivity {
    private NormalTitleView mLayoutTitleView;
    private NestedScrollView mLayoutScrollView;
    private RelativeLayout mLayoutCircleView;
    private LinearLayout mLayoutContentView;
    private LinearLayout mLayoutMenu1;
    private TextView mLayoutTvMenu1Title;
    private TextView mLayoutTvMenu1Tip;
    private LinearLayout mLayoutMenu2;
    private TextView mLayoutTvMenu2Title;
    private TextView mLayoutTvMenu2Tip;
    private EditText mLayoutEtName;
    private NormalTextImageRightView mLayoutTirvDepartment;
    private ImageView mLayoutImgFuck;
    private LinearLayout mLayoutBottomView;
    private LinearLayout mLayoutAgree;
    private CheckBox mLayoutChkAgree;
    private TextView mLayoutTvAgree;
    private RoundTextView mLayoutTvSubmit;
    private TextView mLayoutTvHelpMe;
    private TextView mLayoutTvTopTooltip;

    /**
     * Puts the config under "Key_Object" inside a bundle stored as "Key_Bundle" and starts this
     * screen for a result with request code 1, so the caller gets the outcome back in
     * onActivityResult.
     */
    public static void showActivity(Activity activity, RecordConfigRes configRes) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", configRes);
        AGActivity.showActivityForResult(activity, ElectronicPrescribingEditActivity.class,
                1, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_electronic_prescribing_edit;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Each menu entry calls only its own appearance switch; the form fields are neither
        // swapped nor cleared.
        mLayoutMenu1.setOnClickListener(v -> showMultiplePracticeView());
        mLayoutMenu2.setOnClickListener(v -> showDoctorAptitudeView());
    }


    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
    }

    // 多点执业备案资料
    private void showMultiplePracticeView() {
        mLayoutTvMenu1Title.setAlpha(1);
        mLayoutTvMenu1Tip.setAlpha(1);
        mLayoutTvMenu2Title.setAlpha(0.5f);
        mLayoutTvMenu2Tip.setAlpha(0.5f);
        mLayoutImgFuck.setImageResource(R.mipmap.person_archives);
        mLayoutTvSubmit.setText("提交备案资料");
    }

    // 医师资质认证资料
    private void showDoctorAptitudeView() {
        mLayoutTvMenu1Title.setAlpha(0.5f);
        mLayoutTvMenu1Tip.setAlpha(0.5f);
        mLayoutTvMenu2Title.setAlpha(1);
        mLayoutTvMenu2Tip.setAlpha(1);
        mLayoutImgFuck.setImageResource(R.mipmap.person_data);
        mLayoutTvSubmit.setText("提交资质认证");
    }

    /**
     * Binds every widget from activity_electronic_prescribing_edit; each id must exist in that
     * layout with the cast type, or the matching cast throws ClassCastException.
     */
    private void initView() {
        mLayoutTitleView = (NormalTitleView) findViewById(R.id.layout_title_view);
        mLayoutScrollView = (NestedScrollView) findViewById(R.id.layout_scrollView);
        mLayoutCircleView = (RelativeLayout) findViewById(R.id.layout_circle_view);
        mLayoutContentView = (LinearLayout) findViewById(R.id.layout_content_view);
        mLayoutMenu1 = (LinearLayout) findViewById(R.id.layout_menu_1);
        mLayoutTvMenu1Title = (TextView) findViewById(R.id.layout_tv_menu_1_title);
        mLayoutTvMenu1Tip = (TextView) findViewById(R.id.layout_tv_menu_1_tip);
        mLayoutMenu2 = (LinearLayout) findViewById(R.id.layout_menu_2);
        mLayoutTvMenu2Title = (TextView) findViewById(R.id.layout_tv_menu_2_title);
        mLayoutTvMenu2Tip = (TextView) findViewById(R.id.layout_tv_menu_2_tip);
        mLayoutEtName = (EditText) findViewById(R.id.layout_et_name);
        mLayoutTirvDepartment = (NormalTextImageRightView) findViewById(R.id.layout_tirv_department);
        mLayoutImgFuck = (ImageView) findViewById(R.id.layout_img_fuck);
        mLayoutBottomView = (LinearLayout) findViewById(R.id.layout_bottom_view);
        mLayoutAgree = (LinearLayout) findViewById(R.id.layout_agree);
        mLayoutChkAgree = (CheckBox) findViewById(R.id.layout_chk_agree);
        mLayoutTvAgree = (TextView) findViewById(R.id.layout_tv_agree);
        mLayoutTvSubmit = (RoundTextView) findViewById(R.id.layout_tv_submit);
        mLayoutTvHelpMe = (TextView) findViewById(R.id.layout_tv_help_me);
        mLayoutTvTopTooltip = (TextView) findViewById(R.id.layout_tv_top_tooltip);
    }

}
