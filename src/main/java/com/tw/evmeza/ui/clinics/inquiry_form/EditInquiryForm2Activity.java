/*
 * Shows a patient's basic details from a PrescriptionInfo passed in by the caller, collects
 * allergy history, chief complaint and clinical diagnosis, and hands the updated object back.
 * showActivity packs the object into the Intent, and initPageView binds the views and unpacks it.
 * process then calls setData, which fills the views and the working fields. Each editable row
 * opens InputContentActivity with its own request code, and onActivityResult copies the edited
 * text back into the matching field. submit validates the three fields, writes them out and
 * finishes with result code 118. The clinical diagnosis is kept in the MedicineDataHelper
 * singleton rather than in PrescriptionInfo.
 */
package com.tw.evmeza.ui.clinics.inquiry_form;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.brabelor.library.model.InputContentReq;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.remote_prescribing.PrescriptionInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.patient.InputContentActivity;
import com.brabelor.library.utils.helper.MedicineDataHelper;

import java.util.List;

/**
 * 功    能：处方基础信息2
 */
public class EditInquiryForm2Activity extends BaseActivity {

    /**
     * View references, each assigned by id in initView; they stay null until initView runs.
     */
    private ScrollView mLayoutScrollView;
    private TextView mLayoutTvNameTip;
    private TextView mLayoutTvName;
    private TextView mLayoutTvSexTip;
    private TextView mLayoutTvSex;
    private RelativeLayout mLayoutAge;
    private TextView mLayoutTvAgeTip;
    private TextView mLayoutTvAge;
    private TextView mLayoutTvMarryTip;
    private TextView mLayoutTvMarry;
    private RadioGroup mLayoutRgMarry;
    private RadioButton mLayoutRbMarryYes;
    private RadioButton mLayoutRvMarryNo;
    private RelativeLayout mLayoutAllergic;
    private TextView mLayoutTvAllergicTooltip;
    private TextView mLayoutTvAllergic;
    private ImageView mLayoutImgAllergic;
    private View mLayoutLineMainsuit;
    private RelativeLayout mLayoutMainsuit;
    private TextView mLayoutTvMainsuitTooltip;
    private TextView mLayoutTvMainsuit;
    private ImageView mLayoutImgMainsuit;
    private RelativeLayout mLayoutMsg;
    private TextView mLayoutTvMsgTooltip;
    private TextView mLayoutTvMsg;
    private ImageView mLayoutImgMsg;
    private LinearLayout mLayoutButtons;
    private RoundTextView mLayoutTvNext;

    /**
     * The item goes under "Key_Object" inside a bundle stored as "Key_Bundle", the same key
     * initPageView reads back; requestCode comes back to the caller's onActivityResult together
     * with result 118 from submit.
     */
    public static void showActivity(Activity context, int requestCode, PrescriptionInfo item) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object",item);
        AGActivity.showActivityForResult(context, EditInquiryForm2Activity.class, requestCode, "Key_Bundle", bundle);
    }

    /**
     * The object being edited; submit changes it in place and returns it under "Key_Object".
     */
    private PrescriptionInfo mPrescriptionInfo;
    /**
     * Null means no allergy has been entered; submit rejects both null and an empty list.
     */
    private List<String> mAllergicList;
    /**
     * Working copies of the complaint and diagnosis; they reach PrescriptionInfo and the singleton
     * only in submit.
     */
    private String mMainSuit,mClinicsOrderResult;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_edit_inquiry_form2;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // initView must come first, because the tooltip lines below dereference view fields.
        initView();
        mPrescriptionInfo = (PrescriptionInfo) BundleHelper.getBundleParcelable(getIntent(),"Key_Object",getClass());
        // Opening the screen without the parcel fails at once with the parameter-error message
        // instead of running with no data.
        if(mPrescriptionInfo == null)throw new NullPointerException(getString(R.string.str_param_error));
        // Each label gets a coloured asterisk, marking it as required; these are the same three
        // fields submit checks.
        mLayoutTvAllergicTooltip.setText(Html.fromHtml("<font color='#ff3333'>*</font> 过敏史"));
        mLayoutTvMsgTooltip.setText(Html.fromHtml("<font color='#ff3333'>*</font> 临床诊断"));
        mLayoutTvMainsuitTooltip.setText(Html.fromHtml("<font color='#ff3333'>*</font> 主诉"));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // All four views share the base class's listener, which dispatches to
        // setOnDoubleClickListener below.
        mLayoutAllergic.setOnClickListener(mDoubleClickListener);
        mLayoutMainsuit.setOnClickListener(mDoubleClickListener);
        mLayoutMsg.setOnClickListener(mDoubleClickListener);
        mLayoutTvNext.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // Runs after initPageView, so both the views and mPrescriptionInfo are already set.
        setData();
    }

    private void setData(){
        if(mPrescriptionInfo == null)return;
        mLayoutTvName.setText(mPrescriptionInfo.getName());
        mLayoutTvSex.setText(mPrescriptionInfo.getSex());
        mLayoutTvAge.setText(mPrescriptionInfo.getAge());
        //婚姻状态
        mLayoutRgMarry.setEnabled(true);
        // By default the marital status is shown as plain text and the radio group is hidden.
        mLayoutTvMarry.setVisibility(View.VISIBLE);
        mLayoutRgMarry.setVisibility(View.GONE);
        // If a status is preset, the radio group replaces the text and is fully disabled, so it is
        // read-only. "已婚" checks Yes, and any other non-empty value checks No.
        if(!TextUtils.isEmpty(mPrescriptionInfo.getMarried())){
            mLayoutTvMarry.setVisibility(View.GONE);
            mLayoutRgMarry.setVisibility(View.VISIBLE);
            if(mPrescriptionInfo.getMarried().equals("已婚")){
                mLayoutRbMarryYes.setChecked(true);
            }else {
                mLayoutRvMarryNo.setChecked(true);
            }
            mLayoutRgMarry.setEnabled(false);
            mLayoutRbMarryYes.setEnabled(false);
            mLayoutRvMarryNo.setEnabled(false);
        }

        //过敏史
        mAllergicList = mPrescriptionInfo.getMedicineAllergic();
        // The list is joined with "、" for display, e.g. ["A","B"] becomes "A、B".
        String strAllergic = StringUtils.listToString(mAllergicList,"、");
        mLayoutTvAllergic.setText(strAllergic);
        // An empty joined string resets the list to null, so submit still treats the allergy
        // history as missing.
        if(TextUtils.isEmpty(strAllergic))mAllergicList = null;
        //主诉
        mMainSuit = mPrescriptionInfo.getMainSuit();
        // Only the display is made null-safe; mMainSuit keeps the raw value, and submit's isEmpty
        // check covers null.
        mLayoutTvMainsuit.setText(StringUtils.SafeString(mMainSuit));
        //临床诊断
        mClinicsOrderResult = MedicineDataHelper.getInstance().mClinicsOrderResult;
        mLayoutTvMsg.setText(StringUtils.SafeString(mClinicsOrderResult));
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        // The base handler runs first, then the view id picks the action; unlisted ids do nothing.
        int vId = v.getId();
        if(vId == R.id.layout_allergic){
            showAllergic();
        }else if(vId == R.id.layout_msg){
            showMsg();
        }else if(vId == R.id.layout_mainsuit){
            showMainSuit();
        }else if(vId == R.id.layout_tv_next){
            submit();
        }
    }

    /**
     * Uses request code 1, which onActivityResult handles as allergy history. The limit is 50
     * characters.
     */
    private void showAllergic(){
        InputContentReq req = new InputContentReq();
        req.setTitle("填写过敏史");
        req.setListTitle("过敏史");
        req.setHintText("请填写过敏史");
        req.setHintTextEdit("请填写过敏史（50字以内）");
        req.setMaxLength(50);
        req.setListEdit(true);
        req.setModularType(ModularType.ClinicsMedicine);
        req.setModularKeyType(ModularKeyType.ClinicsMedicine_Allergic);
        // Rejoined with the same "、" separator that onActivityResult splits on, so the list
        // survives a round trip through the editor.
        req.setContent(mAllergicList == null ? "" : StringUtils.listToString(mAllergicList,"、"));
        InputContentActivity.showActivity(mContext,1,req);
    }

    //主诉
    private void showMainSuit(){
        // Uses request code 3, the complaint branch of onActivityResult. The limit is 500
        // characters.
        InputContentReq req = new InputContentReq();
        req.setTitle("填写主诉");
        req.setHintText("请简述下患者的症状");
        req.setHintTextEdit("请简述下患者的症状（500字以内）");
        req.setMaxLength(500);
        req.setTitleTooltip("常用输入");
        req.setListEdit(false);
        req.setModularType(ModularType.ClinicsMedicine);
        req.setModularKeyType(ModularKeyType.ClinicsMedicine_MainSuit_Doctor);
        req.setContent(mMainSuit);
        InputContentActivity.showActivity(mContext,3,req);
    }

    /**
     * Uses request code 2, the diagnosis branch of onActivityResult. The limit is 500 characters.
     */
    private void showMsg(){
        InputContentReq req = new InputContentReq();
        req.setTitle("填写临床诊断");
        req.setListTitle("临床诊断");
        req.setHintText("请填写临床诊断");
        req.setHintTextEdit("请填写临床诊断（500字以内）");
        req.setMaxLength(500);
        req.setTitleTooltip("快捷录入");
        req.setListEdit(true);
        req.setModularType(ModularType.ClinicsMedicine);
        req.setModularKeyType(ModularKeyType.ClinicsMedicine_Inquiry);
        req.setContent(mClinicsOrderResult);
        InputContentActivity.showActivity(mContext,2,req);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 118 with a non-null Intent is applied; any other result leaves the
        // fields and views unchanged. The edited text arrives under "Key_Params".
        if(resultCode == 118 && data != null){
            String content = data.getStringExtra("Key_Params");
            if(requestCode == 1){
                // Split on "、" to rebuild the list, e.g. "A、B" becomes two entries, while the raw
                // text is shown as is.
                mAllergicList = StringUtils.stringToList(content,"、");
                mLayoutTvAllergic.setText(content);
            }else if(requestCode == 2){
                mClinicsOrderResult = content;
                mLayoutTvMsg.setText(content);
            }else if(requestCode == 3){
                mMainSuit = content;
                mLayoutTvMainsuit.setText(content);
            }
        }
    }

    private void submit(){
        // Checks run in the order allergy, complaint, diagnosis. The first failure shows a toast
        // and returns before anything is written.
        if(mAllergicList == null || mAllergicList.size()==0){
            toast("请填写过敏史");
            return;
        }
        if(TextUtils.isEmpty(mMainSuit)){
            toast("请填写主诉");
            return;
        }
        if(TextUtils.isEmpty(mClinicsOrderResult)){
            toast("请填写临床诊断");
            return;
        }

        // Yes gives "已婚", No gives "未婚", and neither checked gives "". Neither is the case when no
        // status was preset, because the group was hidden.
        mPrescriptionInfo.setMarried(mLayoutRbMarryYes.isChecked() ? "已婚" :
                mLayoutRvMarryNo.isChecked() ? "未婚" : "");
        // mPrescriptionInfo is non-null here, because initPageView throws otherwise.
        mPrescriptionInfo.setMedicineAllergic(mAllergicList);
        mPrescriptionInfo.setMainSuit(mMainSuit);
        // The diagnosis goes to the singleton, not into the returned object, so the caller must
        // read it from MedicineDataHelper.
        MedicineDataHelper.getInstance().setClinicsOrderResult(mClinicsOrderResult);

        Intent intent = new Intent();
        intent.putExtra("Key_Object",mPrescriptionInfo);
        // Uses the same result code 118 that this screen accepts from InputContentActivity.
        setResult(118,intent);
        finishActivity();
    }

    /**
     * Binds every view field by id, with casts matching the layout's widget types; it must run
     * before any view field is used.
     */
    private void initView() {
        mLayoutScrollView = (ScrollView) findViewById(R.id.layout_scrollView);
        mLayoutTvNameTip = (TextView) findViewById(R.id.layout_tv_name_tip);
        mLayoutTvName = (TextView) findViewById(R.id.layout_tv_name);
        mLayoutTvSexTip = (TextView) findViewById(R.id.layout_tv_sex_tip);
        mLayoutTvSex = (TextView) findViewById(R.id.layout_tv_sex);
        mLayoutAge = (RelativeLayout) findViewById(R.id.layout_age);
        mLayoutTvAgeTip = (TextView) findViewById(R.id.layout_tv_age_tip);
        mLayoutTvAge = (TextView) findViewById(R.id.layout_tv_age);
        mLayoutTvMarryTip = (TextView) findViewById(R.id.layout_tv_marry_tip);
        mLayoutTvMarry = (TextView) findViewById(R.id.layout_tv_marry);
        mLayoutRgMarry = (RadioGroup) findViewById(R.id.layout_rg_marry);
        mLayoutRbMarryYes = (RadioButton) findViewById(R.id.layout_rb_marry_yes);
        mLayoutRvMarryNo = (RadioButton) findViewById(R.id.layout_rv_marry_no);
        mLayoutAllergic = (RelativeLayout) findViewById(R.id.layout_allergic);
        mLayoutTvAllergicTooltip = (TextView) findViewById(R.id.layout_tv_allergic_tooltip);
        mLayoutTvAllergic = (TextView) findViewById(R.id.layout_tv_allergic);
        mLayoutImgAllergic = (ImageView) findViewById(R.id.layout_img_allergic);
        mLayoutLineMainsuit =  findViewById(R.id.layout_line_mainsuit);
        mLayoutMainsuit = (RelativeLayout) findViewById(R.id.layout_mainsuit);
        mLayoutTvMainsuitTooltip = (TextView) findViewById(R.id.layout_tv_mainsuit_tooltip);
        mLayoutTvMainsuit = (TextView) findViewById(R.id.layout_tv_mainsuit);
        mLayoutImgMainsuit = (ImageView) findViewById(R.id.layout_img_mainsuit);
        mLayoutMsg = (RelativeLayout) findViewById(R.id.layout_msg);
        mLayoutTvMsgTooltip = (TextView) findViewById(R.id.layout_tv_msg_tooltip);
        mLayoutTvMsg = (TextView) findViewById(R.id.layout_tv_msg);
        mLayoutImgMsg = (ImageView) findViewById(R.id.layout_img_msg);
        mLayoutButtons = (LinearLayout) findViewById(R.id.layout_buttons);
        mLayoutTvNext = (RoundTextView) findViewById(R.id.layout_tv_next);
    }
}
