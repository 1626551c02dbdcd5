/*
 * Android screen for filling in or editing a patient's inquiry details and handing them back to
 * the screen that opened it. A caller starts it through showActivity with an EditInputFormParams
 * parcel. The parcel carries the starting InquiryRes and flags for the title, the button text,
 * whether fields are checked, the skip button and the images row. setData copies an InquiryRes
 * into the views and into the mBirthDay, mMainSuit, mAllergicList and mClinicsOrderResult fields.
 * Text-entry screens and a patient picker later update those fields through onActivityResult, and
 * picking a patient refetches an InquiryRes from the server. Send, skip and back all run submit,
 * which builds a RegisterInquiryReq, copies it into a new InquiryRes and returns it with result
 * code 118, while the diagnosis is also stored in the shared MedicineDataHelper.
 */
package com.tw.evmeza.ui.clinics.inquiry_form;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.ag.common.ui.AGViewUtil;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.InputContentReq;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.im_friend.ChoiceFriendParams;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.inquiry_form.GetInquiryReq;
import com.brabelor.library.model.inquiry_form.InquiryRes;
import com.brabelor.library.model.inquiry_form.RegisterInquiryReq;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.brabelor.library.ui.patient.InputContentActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.widgets.dialog.DateTimeDialog;

import java.util.List;
import java.util.Locale;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class EditInquiryFormActivity extends BaseActivity {

    private ScrollView mLayoutScrollView;
    private TextView mLayoutTvName;
    private EditText mLayoutEtName;
    private ImageView mLayoutImgClose;
    private ImageView mLayoutImgName;
    private TextView mLayoutTvSex;
    private RadioGroup mLayoutRgSex;
    private RadioButton mLayoutRbSex1;
    private RadioButton mLayoutRvSex2;
    private RelativeLayout mLayoutAge;
    private TextView mLayoutTvAge;
    private EditText mLayoutTvAgeValue;
    private ImageView mLayoutImgAge;
    private EditText mLayoutEtMobile;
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
    private View mLayoutLineImages;
    private RelativeLayout mLayoutImages;
    private TextView mLayoutTvImagesTooltip;
    private TextView mLayoutTvImages;
    private ImageView mLayoutImgImages;
    private LinearLayout mLayoutButtons;
    private TextView mLayoutTvSend;
    private RoundTextView mLayoutTvSkip;

    /**
     * Birth date string, taken from the InquiryRes and replaced by the date picker; it is also the
     * date the picker opens at.
     */
    private String mBirthDay;
    private String mMainSuit;
    /**
     * Allergy entries; null stands for none, so submit's check treats null and an empty list
     * alike.
     */
    private List<String> mAllergicList;
    /**
     * Clinical diagnosis text, kept in MedicineDataHelper rather than in the InquiryRes.
     */
    private String mClinicsOrderResult;

    /**
     * Record being edited; when it is null, submit sends ID 0, user number 0, oneSelf false and no
     * images.
     */
    private InquiryRes mInquiryRes;

    private EditInputFormParams mEditInputFormParams;

    /**
     * Wraps the params under "Key_Object", the same key initPageView reads back through
     * BundleHelper.
     */
    public static Bundle setBundle(EditInputFormParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", params);
        return bundle;
    }

    public static void showActivity(Activity activity, EditInputFormParams params) {
        // Starts the screen for a result with request code 1; the caller later gets the edited
        // InquiryRes under "Key_Object" with result code 118.
        AGActivity.showActivityForResult(activity, EditInquiryFormActivity.class, 1, "Key_Bundle", setBundle(params));
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_edit_inquiry_form;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        // The params must be present, because every following line dereferences
        // mEditInputFormParams without a null check.
        mEditInputFormParams = (EditInputFormParams) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        // onBackListener below submits without checks, so a back press still hands the current
        // entries to the caller.
        setBackFinish(false);

        mInquiryRes = mEditInputFormParams.mInquiryRes;
        mNormalTitleView.setTitleName(mEditInputFormParams.mTitle);
        mLayoutTvSend.setText(mEditInputFormParams.mButtonName);
        mLayoutTvSkip.setVisibility(mEditInputFormParams.mShowSkipButton ? View.VISIBLE : View.GONE);

        mLayoutLineImages.setVisibility(mEditInputFormParams.mShowCheckImages ? View.VISIBLE : View.GONE);
        mLayoutImages.setVisibility(mEditInputFormParams.mShowCheckImages ? View.VISIBLE : View.GONE);

        // INVISIBLE rather than GONE keeps the picker icon's space, so the name row does not shift
        // when the images row is shown.
        mLayoutImgName.setVisibility(mEditInputFormParams.mShowCheckImages ? View.INVISIBLE : View.VISIBLE);

        // This only marks the required labels with a red asterisk; the actual checks run in
        // submit, which receives the same flag when send is pressed.
        if (mEditInputFormParams.mCheckField) {
            mLayoutTvName.setText(Html.fromHtml("<font color='#ff3333'>*</font> 姓名"));
            mLayoutTvAllergicTooltip.setText(Html.fromHtml("<font color='#ff3333'>*</font> 过敏史"));
            mLayoutTvMsgTooltip.setText(Html.fromHtml("<font color='#ff3333'>*</font> 临床诊断"));
            mLayoutTvMainsuitTooltip.setText(Html.fromHtml("<font color='#ff3333'>*</font> 主诉"));
            mLayoutTvSex.setText(Html.fromHtml("<font color='#ff3333'>*</font> 性别"));
            mLayoutTvAge.setText(Html.fromHtml("<font color='#ff3333'>*</font> 年龄"));
        }
        // The chief complaint row is shown regardless of any flag, and its click listener is set
        // here rather than in initPageViewListener.
        mLayoutMainsuit.setVisibility(View.VISIBLE);
        mLayoutLineMainsuit.setVisibility(View.VISIBLE);

        mLayoutMainsuit.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        AGViewUtil.disableAutoScrollToBottom(mLayoutScrollView);
        mLayoutAllergic.setOnClickListener(mDoubleClickListener);
        mLayoutMsg.setOnClickListener(mDoubleClickListener);
        mLayoutTvSend.setOnClickListener(mDoubleClickListener);
        mLayoutImgAge.setOnClickListener(mDoubleClickListener);
        mLayoutTvSkip.setOnClickListener(mDoubleClickListener);
        mLayoutImages.setOnClickListener(mDoubleClickListener);
        mLayoutImgName.setOnClickListener(mDoubleClickListener);

        // Shows the clear button only while the name field has text; setData sets the same
        // visibility directly when it fills the name.
        mLayoutEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence != null && charSequence.length() > 0) {
                    mLayoutImgClose.setVisibility(View.VISIBLE);
                } else {
                    mLayoutImgClose.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Clearing the text also fires onTextChanged with an empty sequence, which hides this
        // button again.
        mLayoutImgClose.setOnClickListener(view -> {
            mLayoutEtName.setText("");
        });

        // Hides the bottom buttons while the soft keyboard is open and shows them again when it
        // closes.
        KeyboardVisibilityEvent.setEventListener(mContext, isOpen -> {
            mLayoutButtons.setVisibility(isOpen ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        setData();
    }

    /**
     * Copies mInquiryRes into the views and the backing fields. It runs at start and again after a
     * patient is picked, so it overwrites unsaved edits. With no record it returns at once, and
     * the diagnosis is then not loaded from MedicineDataHelper either.
     */
    private void setData() {
        if (mInquiryRes == null) return;
        mLayoutEtName.setText(StringUtils.SafeString(mInquiryRes.getName()));
        mLayoutImgClose.setVisibility(!TextUtils.isEmpty(mInquiryRes.getName()) ? View.VISIBLE : View.INVISIBLE);

        // Only the exact strings 男 and 女 select a sex button; any other value leaves the group as
        // it was.
        String sex = StringUtils.SafeString(mInquiryRes.getSex());
        if (sex.equals("男")) {
            mLayoutRbSex1.setChecked(true);
        } else if (sex.equals("女")) {
            mLayoutRvSex2.setChecked(true);
        }

        mBirthDay = mInquiryRes.getBirthDay();
        // The stored age is shown first; when a birth date exists, getAge receives that date and
        // the same view, so the age shown follows the birth date.
        mLayoutTvAgeValue.setText(StringUtils.SafeString(mInquiryRes.getAge()));
        if (!TextUtils.isEmpty(mInquiryRes.getBirthDay()))
            BaseApplication.getInstance().getAge(mInquiryRes.getBirthDay(), mLayoutTvAgeValue);
        mLayoutEtMobile.setText(StringUtils.SafeString(mInquiryRes.getMobileNumber()));
        // 已婚 checks the married button, any other non-empty value checks the unmarried one, and an
        // empty value clears both.
        if (!TextUtils.isEmpty(mInquiryRes.getMarried())) {
            if (mInquiryRes.getMarried().equals("已婚")) {
                mLayoutRbMarryYes.setChecked(true);
            } else {
                mLayoutRvMarryNo.setChecked(true);
            }
        } else {
            mLayoutRbMarryYes.setChecked(false);
            mLayoutRvMarryNo.setChecked(false);
        }

        mAllergicList = mInquiryRes.getMedicineAllergic();
        // Entries are joined with 、, so a list of A and B shows as A、B. If the joined text comes
        // out empty, mAllergicList is reset to null, and a checked submit then asks for allergies.
        String allergic = StringUtils.listToString(mInquiryRes.getMedicineAllergic(), "、");
        mLayoutTvAllergic.setText(allergic);
        if (TextUtils.isEmpty(allergic)) {
            mAllergicList = null;
        }

        mMainSuit = mInquiryRes.getMainSuit();
        mLayoutTvMainsuit.setText(StringUtils.SafeString(mInquiryRes.getMainSuit()));
        // The diagnosis comes from the MedicineDataHelper singleton, where backResult stores it,
        // not from the InquiryRes.
        mClinicsOrderResult = MedicineDataHelper.getInstance().mClinicsOrderResult;
        mLayoutTvMsg.setText(StringUtils.SafeString(mClinicsOrderResult));

        // The row is hidden first, so a reloaded record without images hides it; a record with 3
        // images shows 共3张. This replaces whatever visibility initPageView chose from
        // mShowCheckImages.
        mLayoutImages.setVisibility(View.GONE);
        if (mInquiryRes.getImages() != null && mInquiryRes.getImages().size() > 0) {
            mLayoutImages.setVisibility(View.VISIBLE);
            mLayoutTvImages.setText(String.format(Locale.CHINA, "共%d张", mInquiryRes.getImages().size()));
        }
    }

    /**
     * Branches on the clicked view's id; send checks fields only when the params ask for it, while
     * skip never checks them.
     */
    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_tv_send) {
            submit(mEditInputFormParams.mCheckField);
        } else if (id == R.id.layout_allergic) {
            showAllergic();
        } else if (id == R.id.layout_msg) {
            showMsg();
        } else if (id == R.id.layout_img_age) {
            showAge();
        } else if (id == R.id.layout_mainsuit) {
            showMainSuit();
        } else if (id == R.id.layout_tv_skip) {
            skipStep();
        } else if (id == R.id.layout_images) {
            InquiryFormImagesActivity.showActivity(mContext, mInquiryRes);
        } else if (id == R.id.layout_img_name) {
            // Opens the picker limited to one patient; its reply arrives in onActivityResult with
            // request code 1 and result code 300.
            ChoiceFriendParams params = new ChoiceFriendParams(FriendType.Suffer);
            params.maxCheckedCount = 1;
            params.title = "选择患者";
            params.friendStr = "患者";
            ChoiceFriendsActivity.showActivity(mContext, params);
        }
    }

    private void skipStep() {
        submit(false);
    }

    private void showAge() {
        // The dialog opens at the current mBirthDay; the chosen date replaces it and the age text
        // is recomputed from it.
        DateTimeDialog dateTimeDialog = new DateTimeDialog(mContext, false, mBirthDay, data -> {
            mBirthDay = data;
            BaseApplication.getInstance().getAge(mBirthDay, mLayoutTvAgeValue);
        });
        dateTimeDialog.show();
        dateTimeDialog.setTitle("出生日期");
    }

    /**
     * Opens the text-entry screen for allergies with request code 1, prefilled with the entries
     * joined by 、, limited to 50 characters and in list mode.
     */
    private void showAllergic() {
        InputContentReq req = new InputContentReq();
        req.setTitle("填写过敏史");
        req.setListTitle("过敏史");
        req.setHintText("请填写过敏史");
        req.setHintTextEdit("请填写过敏史（50字以内）");
        req.setMaxLength(50);
        req.setListEdit(true);
        req.setModularType(ModularType.ClinicsMedicine);
        req.setModularKeyType(ModularKeyType.ClinicsMedicine_Allergic);
        req.setContent(mAllergicList == null ? "" : StringUtils.listToString(mAllergicList, "、"));
        InputContentActivity.showActivity(mContext, 1, req);
    }

    /**
     * Chief complaint editor with request code 3, limited to 500 characters, not in list mode and
     * prefilled with mMainSuit.
     */
    private void showMainSuit() {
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
        InputContentActivity.showActivity(mContext, 3, req);
    }

    /**
     * Diagnosis editor with request code 2, in list mode and prefilled with mClinicsOrderResult.
     */
    private void showMsg() {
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
        InputContentActivity.showActivity(mContext, 2, req);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 118 with text under "Key_Params" comes from the entry screens, and request
        // codes 1, 2 and 3 pick the field. Only the stored value and its label change here;
        // nothing is submitted.
        if (resultCode == 118 && data != null) {
            String result = data.getStringExtra("Key_Params");
            if (requestCode == 1) {
                // Splitting on 、 reverses the join done in showAllergic, so A、B gives back a list
                // of A and B.
                mAllergicList = StringUtils.stringToList(result, "、");
                mLayoutTvAllergic.setText(result);
            } else if (requestCode == 2) {
                mClinicsOrderResult = result;
                mLayoutTvMsg.setText(result);
            } else if (requestCode == 3) {
                mMainSuit = result;
                mLayoutTvMainsuit.setText(result);
            }
        } else if (requestCode == 1 && resultCode == 300) {
            if (data != null) {
                // Only the first chosen member is used, which matches the picker's limit of one.
                getSufferInquiry(data.<FriendMember>getParcelableArrayListExtra("Key_Object").get(0));
            }
        }
    }

    /**
     * Fetches the chosen patient's inquiry for the logged-in doctor, sending both user numbers as
     * strings. On success the response replaces mInquiryRes and setData refills the form, dropping
     * unsaved edits.
     */
    private void getSufferInquiry(FriendMember member) {
        GetInquiryReq req = new GetInquiryReq();
        req.setUserNumber(member.getFriendUserNumber() + "");
        req.setDoctorUserNumber(DataHelper.getInstance().getUserNumber() + "");
        ServiceFactory.getInstance().getRxPattientHttp()
                .getInquiry(req, new ProgressSubscriber<>(inquiryRes -> {
                    mInquiryRes = inquiryRes;
                    setData();
                }, mContext));
    }

    /**
     * Back, skip and send all end here; only send passes the caller's mCheckField, so back and
     * skip return whatever is filled in without any check. Name, sex, age, allergies, chief
     * complaint and diagnosis are checked whenever isCheck is true.
     */
    private void submit(boolean isCheck) {
        String name = mLayoutEtName.getText().toString().trim();
        // The length is taken after trimming: 李 (1 character) fails, " 李四 " trims to 2 and passes,
        // and anything over 15 fails.
        if (isCheck && (TextUtils.isEmpty(name) || name.length() < 2 || name.length() > 15)) {
            toast("姓名长度需在2-15个字符之间");
            return;
        }
        if (isCheck && (!mLayoutRbSex1.isChecked() && !mLayoutRvSex2.isChecked())) {
            toast("请选择性别");
            return;
        }
        String age = mLayoutTvAgeValue.getText().toString().trim();
        if (isCheck && TextUtils.isEmpty(age)) {
            toast("请填写年龄");
            return;
        }
        // The mobile number is sent as entered, with no check even when isCheck is true.
        String mobile = mLayoutEtMobile.getText().toString().trim();
        if (isCheck && (mAllergicList == null || mAllergicList.size() == 0)) {
            toast("请填写过敏史");
            return;
        }
        if (isCheck && TextUtils.isEmpty(mMainSuit)) {
            toast("请填写主诉");
            return;
        }
        if (isCheck && TextUtils.isEmpty(mClinicsOrderResult)) {
            toast("请填写临床诊断");
            return;
        }
        RegisterInquiryReq req = new RegisterInquiryReq();
        // Without a record, oneSelf is false and the ID and user number fall back to 0.
        req.setOneSelf(mInquiryRes != null && mInquiryRes.isOneSelf());
        req.setID(mInquiryRes == null ? 0 : mInquiryRes.getID());
        req.setAge(age);
        req.setMobileNumber(mobile);
        req.setUserNumber(mInquiryRes == null ? 0 : mInquiryRes.getUserNumber());
        req.setDoctorUserNumber(DataHelper.getInstance().getUserNumber());
        // An unchecked group sends an empty string, so no sex chosen gives "" and the same holds
        // for marriage below.
        req.setSex(mLayoutRbSex1.isChecked() ? "男" : mLayoutRvSex2.isChecked() ? "女" : "");
        req.setImages(mInquiryRes == null ? null : mInquiryRes.getImages());
        req.setMainSuit(mMainSuit);
        req.setMarried(mLayoutRbMarryYes.isChecked() ? "已婚" : mLayoutRvMarryNo.isChecked() ? "未婚" : "");
        req.setMedicineAllergic(mAllergicList);
        req.setName(name);
        backResult(req);
    }

    /**
     * Mirrors the request into a new InquiryRes and copies the ID card from mInquiryRes when a
     * record exists. The diagnosis is not put into the result; it goes into MedicineDataHelper,
     * from which setData reads it the next time.
     */
    private void backResult(RegisterInquiryReq req) {
        InquiryRes res = new InquiryRes();
        res.setUserNumber(req.getUserNumber());
        res.setID(req.getID());
        res.setAge(req.getAge());
        res.setMobileNumber(req.getMobileNumber());
        res.setDoctorUserNumber(req.getDoctorUserNumber());
        res.setSex(req.getSex());
        res.setImages(req.getImages());
        res.setMainSuit(req.getMainSuit());
        res.setMarried(req.getMarried());
        res.setMedicineAllergic(req.getMedicineAllergic());
        res.setName(req.getName());
        res.setOneSelf(req.isOneSelf());
        if (mInquiryRes != null) res.setIDCard(mInquiryRes.getIDCard());
        MedicineDataHelper.getInstance().setClinicsOrderResult(mClinicsOrderResult);

        Intent intent = new Intent();
        intent.putExtra("Key_Object", res);
        // Callers read the InquiryRes under "Key_Object" when the result code is 118.
        setResult(118, intent);
        finishActivity();
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        submit(false);
    }

    /**
     * Launch options carried in the intent. The defaults give a checked form with the skip button
     * and the images row, titled 电子处方信息, with the button 确认.
     */
    public static class EditInputFormParams implements Parcelable {
        public String mTitle = "电子处方信息";
        public String mButtonName = "确认";
        public boolean mCheckField = true;
        public boolean mShowSkipButton = true;
        public InquiryRes mInquiryRes;
        public boolean mClearData = true;//是否清空
        public boolean mCanEdit = true;//编辑和查看
        public boolean mShowCheckImages = true;//查看症状图

        public EditInputFormParams() {

        }

        public EditInputFormParams(InquiryRes inquiryRes) {
            mInquiryRes = inquiryRes;
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them; a new field must go at
         * the same position in both, or every later value is read into the wrong field.
         */
        protected EditInputFormParams(Parcel in) {
            mTitle = in.readString();
            mButtonName = in.readString();
            // Booleans travel as single bytes, and any non-zero byte reads as true.
            mCheckField = in.readByte() != 0;
            mShowSkipButton = in.readByte() != 0;
            mInquiryRes = in.readParcelable(InquiryRes.class.getClassLoader());
            mClearData = in.readByte() != 0;
            mCanEdit = in.readByte() != 0;
            mShowCheckImages = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mTitle);
            dest.writeString(mButtonName);
            dest.writeByte((byte) (mCheckField ? 1 : 0));
            dest.writeByte((byte) (mShowSkipButton ? 1 : 0));
            dest.writeParcelable(mInquiryRes, flags);
            dest.writeByte((byte) (mClearData ? 1 : 0));
            dest.writeByte((byte) (mCanEdit ? 1 : 0));
            dest.writeByte((byte) (mShowCheckImages ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<EditInputFormParams> CREATOR = new Creator<EditInputFormParams>() {
            @Override
            public EditInputFormParams createFromParcel(Parcel in) {
                return new EditInputFormParams(in);
            }

            @Override
            public EditInputFormParams[] newArray(int size) {
                return new EditInputFormParams[size];
            }
        };
    }

    /**
     * Binds every view field; initPageView calls it first, before any view is touched.
     */
    private void initView() {
        mLayoutScrollView = findViewById(R.id.layout_scrollView);
        mLayoutTvName = findViewById(R.id.layout_tv_name);
        mLayoutEtName = findViewById(R.id.layout_et_name);
        mLayoutImgClose = findViewById(R.id.layout_img_close);
        mLayoutImgName = findViewById(R.id.layout_img_name);
        mLayoutTvSex = findViewById(R.id.layout_tv_sex);
        mLayoutRgSex = findViewById(R.id.layout_rg_sex);
        mLayoutRbSex1 = findViewById(R.id.layout_rb_sex_1);
        mLayoutRvSex2 = findViewById(R.id.layout_rv_sex_2);
        mLayoutAge = findViewById(R.id.layout_age);
        mLayoutTvAge = findViewById(R.id.layout_tv_age);
        mLayoutTvAgeValue = findViewById(R.id.layout_tv_age_value);
        mLayoutImgAge = findViewById(R.id.layout_img_age);
        mLayoutEtMobile = findViewById(R.id.layout_et_mobile);
        mLayoutRgMarry = findViewById(R.id.layout_rg_marry);
        mLayoutRbMarryYes = findViewById(R.id.layout_rb_marry_yes);
        mLayoutRvMarryNo = findViewById(R.id.layout_rv_marry_no);
        mLayoutAllergic = findViewById(R.id.layout_allergic);
        mLayoutTvAllergicTooltip = findViewById(R.id.layout_tv_allergic_tooltip);
        mLayoutTvAllergic = findViewById(R.id.layout_tv_allergic);
        mLayoutImgAllergic = findViewById(R.id.layout_img_allergic);
        mLayoutLineMainsuit = findViewById(R.id.layout_line_mainsuit);
        mLayoutMainsuit = findViewById(R.id.layout_mainsuit);
        mLayoutTvMainsuitTooltip = findViewById(R.id.layout_tv_mainsuit_tooltip);
        mLayoutTvMainsuit = findViewById(R.id.layout_tv_mainsuit);
        mLayoutImgMainsuit = findViewById(R.id.layout_img_mainsuit);
        mLayoutMsg = findViewById(R.id.layout_msg);
        mLayoutTvMsgTooltip = findViewById(R.id.layout_tv_msg_tooltip);
        mLayoutTvMsg = findViewById(R.id.layout_tv_msg);
        mLayoutImgMsg = findViewById(R.id.layout_img_msg);
        mLayoutLineImages = findViewById(R.id.layout_line_images);
        mLayoutImages = findViewById(R.id.layout_images);
        mLayoutTvImagesTooltip = findViewById(R.id.layout_tv_images_tooltip);
        mLayoutTvImages = findViewById(R.id.layout_tv_images);
        mLayoutImgImages = findViewById(R.id.layout_img_images);
        mLayoutButtons = findViewById(R.id.layout_buttons);
        mLayoutTvSend = findViewById(R.id.layout_tv_send);
        mLayoutTvSkip = findViewById(R.id.layout_tv_skip);
    }
}
