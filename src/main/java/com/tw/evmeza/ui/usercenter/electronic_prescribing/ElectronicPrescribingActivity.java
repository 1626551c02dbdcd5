/*
 * Runs a two-tab form where a doctor applies for electronic prescribing rights. One tab files a
 * multi-point practice record with units, identity images, an electronic signature and a payout
 * bank card; the other submits qualification certification with optional credential images. The
 * server record is loaded once in process(). Each empty field is filled from the visible tab's own
 * data, and remaining gaps are filled from the other tab's data; the active tab is read only from
 * mLayoutRecordView's visibility. Edits, picker results and EventBus events all pass through
 * updateData2Button, which sets hasUpdate; that flag then drives bottom-bar visibility, listener
 * attachment and the back-button dialog. Submission validates fields in a fixed order before
 * posting, and the record path may first detour through a signing-permission page whose key comes
 * back as an event.
 */
package com.tw.evmeza.ui.usercenter.electronic_prescribing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.normalview.NormalTitleView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.usercenter.account.BankCardAddActivity;
import com.tw.evmeza.ui.usercenter.account.FindWithdrawPwdActivity;
import com.tw.evmeza.ui.usercenter.recordconfig.ElectronicSignatureActivity;
import com.tw.evmeza.ui.usercenter.recordconfig.RecordConfigHelpActivity;
import com.tw.evmeza.ui.usercenter.userinfo.WorkSearchActivity;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.CaseTagReq;
import com.brabelor.library.model.cases.CaseUseType;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.common.ProtocolRes;
import com.brabelor.library.model.common.SystemSettingInfo;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.common.UserNumberReq;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.model.doctor.CheckIsSuingPermissionsReq;
import com.brabelor.library.model.doctor.DoctorCertificationInfo;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.doctor.DoctorMultiPointPracticeRecordInfo;
import com.brabelor.library.model.doctor.OrganUnitInfo;
import com.brabelor.library.model.doctor.RecordAndCertificationRes;
import com.brabelor.library.model.doctor.SetRecordOrganUnitReq;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.enums.VerifyState;
import com.brabelor.library.model.eventbus.DoctorAuthEvent;
import com.brabelor.library.model.eventbus.RecordUnitEvent;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.brabelor.library.model.usercenter.GrassrootsClinicInfo;
import com.brabelor.library.model.usercenter.WorkInfo;
import com.brabelor.library.model.usercenter.account.BankCardInfo;
import com.brabelor.library.model.usercenter.account.BankCardValidResult;
import com.brabelor.library.model.usercenter.account.BindingAccountInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.common.WebViewActivity;
import com.brabelor.library.ui.found.newshare.spannable.SpannableClickable;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.dialog.BottomListDialog;
import com.brabelor.library.widgets.dialog.ChoiceAccountDialog;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.brabelor.library.widgets.dialog.PasswordDialog;
import com.brabelor.library.widgets.popupwindow.DoctorDepartmentPopupWindow;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Both tabs share one set of input views for name, department, job title, workplace and
 * credentials, so a value entered on one tab stays visible on the other. Only the record tab's
 * extra rows (unit, signature, account) live inside mLayoutRecordView.
 */
public class ElectronicPrescribingActivity extends BaseActivity {


    //region ================================ 定义参数 ================================

    private RecordAndCertificationRes mRecordAndCertificationRes;

    /**
     * Launch options read from the intent in initPageView. Its flag picks the starting tab, and a
     * missing value aborts startup with a NullPointerException.
     */
    private ElectronicPrescribingParams mElectronicPrescribingParams;

    /**
     * Record units, first loaded by getFiledOrganUnit and later replaced wholesale by
     * RecordUnitCheckedListEvent. submitRecord counts only entries not flagged deleted. A null or
     * empty list routes unit-row taps to the search screen instead of the list screen.
     */
    private List<OrganUnitInfo> mOrganUnitInfos;

    /**
     * 开通记录的请求参数
     */
    private SetRecordOrganUnitReq mRecordOrganUnitReq = new SetRecordOrganUnitReq();

    /**
     * Credential image paths for the certification tab. They are set from the server in
     * setDoctorContentData or from the upload screen (request code 4), and are sent as they are,
     * possibly null or empty, because these images are optional.
     */
    private List<String> mCredentials;

    //职称列表
    List<ColumnChildInfo> mColumnChildInfoList;

    /**
     * Protocol config whose value is a JSON array of ProtocolRes, parsed in
     * setMultiplePracticeView; a null or empty value leaves the agreement text as laid out.
     */
    UserConfigInfo mUserConfigInfo;

    //是否成功加载记录
    private boolean mLoadRecordView = false;

    //是否成功加载开方权限
    private boolean mLoadDoctorView = false;

    /**
     * 单位
     */
    private NormalTextImageRightView mLayoutTirvUnit;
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
    /**
     * 科室
     */
    private NormalTextImageRightView mLayoutTirvDepartment;
    /**
     * 职称
     */
    private NormalTextImageRightView mLayoutTirvProfessor;
    /**
     * 工作单位
     */
    private NormalTextImageRightView mLayoutTirvInstitute;
    /**
     * 资质证明
     */
    private NormalTextImageRightView mLayoutTirvCredentials;
    /**
     * Its visibility is the only record of which tab is active: VISIBLE means the record tab, as
     * read through isRecordUnitShow.
     */
    private LinearLayout mLayoutRecordView;
    /**
     * 电子签名
     */
    private NormalTextImageRightView mLayoutTirvSign;
    /**
     * 账户
     */
    private NormalTextImageRightView mLayoutTirvAccount;
    private TextView mLayoutTvTooltip;
    private ImageView mLayoutImgIcon;
    private ImageView mLayoutImgIcon2;
    private LinearLayout mLayoutBottomView;
    private LinearLayout mLayoutAgree;
    private CheckBox mLayoutChkAgree;
    private TextView mLayoutTvAgree;
    private RoundTextView mLayoutTvSubmit;
    private TextView mLayoutTvHelpMe;
    private TextView mLayoutTvTopTooltip;

    //提交用的工作单位、职称等
    private String update_institute;
    /**
     * Hospital id and area ids travel with the workplace name. They are set together from
     * WorkSearchActivity's result, or from the server record when the workplace field was still
     * empty; otherwise they keep their defaults of 0 and null.
     */
    private long update_HospitalID;
    private String update_areaids;
    /**
     * Job title to submit; both submit methods overwrite it from the job-title row's text just
     * before validating.
     */
    private String update_professor;
    /**
     * Department ids to submit. showDepartmentDialog stores the whole chosen path as one
     * comma-joined string, so after a pick the list holds a single element.
     */
    private List<String> mLicensedScopeIDs;//科室ID

    /**
     * 银行卡信息
     */
    private BankCardInfo mCheckBankCardInfo;
    /**
     * Result of the last successful withdraw-password check. While AppHelper.isValidTime accepts
     * its valid time, showPasswordDialog skips asking for the password again.
     */
    private BankCardValidResult mBankCardValidResult;
    /**
     * Remaining password attempts as reported by getHasPwd; validWithdrawPwd sends no check while
     * this is zero or below.
     */
    private int mHasPwdErrorCount;
    /**
     * Kept in a field so the password-check callbacks can close it on success or show the server
     * error inside it.
     */
    private PasswordDialog passwordDialog;

    /**
     * 是否要显示记录
     */
    public static class ElectronicPrescribingParams implements Parcelable {

        /**
         * true opens the multi-point record tab first and false the qualification tab; the
         * no-argument constructor keeps true.
         */
        public boolean mShowRecordUnitView = true;

        public ElectronicPrescribingParams() {
        }

        public ElectronicPrescribingParams(boolean mShowRecordUnitView) {
            this.mShowRecordUnitView = mShowRecordUnitView;
        }

        /**
         * The flag travels as one byte, 1 for true and 0 for false, matching writeToParcel; any
         * nonzero byte reads back as true.
         */
        protected ElectronicPrescribingParams(Parcel in) {
            mShowRecordUnitView = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (mShowRecordUnitView ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ElectronicPrescribingParams> CREATOR = new Creator<ElectronicPrescribingParams>() {
            @Override
            public ElectronicPrescribingParams createFromParcel(Parcel in) {
                return new ElectronicPrescribingParams(in);
            }

            @Override
            public ElectronicPrescribingParams[] newArray(int size) {
                return new ElectronicPrescribingParams[size];
            }
        };
    }

    //endregion

    //region ================================ 初始化 ================================

    public static void showActivity(Activity activity, ElectronicPrescribingParams electronicPrescribingParams) {
        // Puts the params under "Key_Object" inside a bundle stored under "Key_Bundle", the keys
        // initPageView reads back through BundleHelper, and starts the screen for a result with
        // request code 1.
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", electronicPrescribingParams);
        AGActivity.showActivityForResult(activity, ElectronicPrescribingActivity.class, 1, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_electronic_prescribing;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Views are bound first because every later step in this method touches them.
        initView();

        mElectronicPrescribingParams = (ElectronicPrescribingParams) BundleHelper.getBundleParcelable(getIntent(),
                "Key_Object", getClass());
        if (mElectronicPrescribingParams == null) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }

        //注册eventbus
        this.registerEventBus();

        // Back presses are not finished by the base class here. onBackListener decides instead,
        // finishing directly only when nothing was edited or when the user picks the leaving
        // option in its dialog.
        setBackFinish(false);
        ViewAdapterHelper.disableAutoScrollToBottom(mLayoutScrollView);
        // The tip's "(推荐)" suffix takes the app's main color by formatting that color into an HTML
        // font tag.
        mLayoutTvMenu1Tip.setText(Html.fromHtml(String.format("审核通过可开处方<font color='%s'>(推荐)</font>", BaseApplication.getInstance().mMainColor)));
        // The agreement text is built before any data loads, because it depends only on cached
        // user config.
        setMultiplePracticeView();
        initTelView();
        setButtonEnable(false);
        initTitleStyle();

        // Passes 8 percent of the screen width, as computed by AutoUtils, to the workplace row's
        // right-text setting.
        int rightTextMultiple = AutoUtils.getPercentWidthSize(8);
        mLayoutTirvInstitute.setRightTextMultiple(rightTextMultiple);

        // Each switch method returns early when mLayoutRecordView is already in the requested
        // state, so the starting tab changes only if the layout's initial visibility differs from
        // the request. Server data is not loaded yet, so their data-dependent steps are skipped
        // until initDoctor's callback runs.
        if (mElectronicPrescribingParams.mShowRecordUnitView) {
            showMultiplePracticeView();
        } else {
            showDoctorAptitudeView();
        }
    }

    /**
     * Initial highlight: full opacity for the first menu and half opacity for the second. The tab
     * switch methods later set the same alpha pairs.
     */
    private void initTitleStyle() {
        mLayoutTvMenu1Title.setAlpha(1f);
        mLayoutTvMenu1Tip.setAlpha(1f);
        mLayoutTvMenu2Title.setAlpha(0.5f);
        mLayoutTvMenu2Tip.setAlpha(0.5f);
    }

    private void initTelView() {
        SystemSettingInfo systemSettingInfo = DataHelper.getInstance().getSystemSettingInfo();
        String serivcePhone;
        // Falls back to a fixed number when the system settings, their contact block or its
        // service phone is missing or empty.
        if (systemSettingInfo == null || systemSettingInfo.getContact() == null || TextUtils.isEmpty(systemSettingInfo.getContact().getServicePhone())) {
            serivcePhone = "4000000000";
        } else {
            serivcePhone = systemSettingInfo.getContact().getServicePhone();
        }
        ViewAdapterHelper.setSpanTel(mContext, mLayoutTvTooltip, "以上资料和图片仅供后台人员审核，如有疑问请联系在线客服，或致电专线：" + serivcePhone);
    }

    public void setMultiplePracticeView() {
        // Reads the agreement list from cached user config and turns it into one TextView with a
        // clickable span per protocol.
        mUserConfigInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.InternetRecordConfig,
                ModularKeyType.InternetRecordConfig_Protocol);

        if (mUserConfigInfo == null || TextUtils.isEmpty(mUserConfigInfo.getValue())) {
            return;
        }

        Gson gson = new Gson();
        // Gson needs the TypeToken to deserialize a generic List<ProtocolRes>.
        List<ProtocolRes> list = gson.fromJson(mUserConfigInfo.getValue(), new TypeToken<List<ProtocolRes>>() {
        }.getType());
        if (list == null || list.size() == 0) {
            return;
        }

        int mainColor = getResources().getColor(R.color.color_font_yellow);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        String fontText = "我已阅读并同意";
        builder.append(fontText);
        for (int i = 0; i < list.size(); i++) {
            ProtocolRes protocolRes = list.get(i);
            String text = protocolRes.getName();
            // The "、" separator goes inside each span except the last. For protocols A and B the
            // text reads 我已阅读并同意A、B, with "A、" and "B" as the two clickable ranges.
            if (i != list.size() - 1) text += "、";
            SpannableString spannableString = new SpannableString(text);
            // Each span captures its own protocolRes, so a click opens that protocol's page
            // through showRecordConfigAgreementActivity.
            spannableString.setSpan(new SpannableClickable(mainColor) {
                @Override
                public void onClick(View v) {
                    showRecordConfigAgreementActivity(protocolRes);
                }
            }, 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(spannableString);
        }
        mLayoutTvAgree.setText(builder);
        // Taps on the spans are delivered through LinkMovementMethod.
        mLayoutTvAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Menu taps switch tabs; each switch method ignores taps on the tab already shown.
        mLayoutMenu1.setOnClickListener(v -> showMultiplePracticeView());
        mLayoutMenu2.setOnClickListener(v -> showDoctorAptitudeView());
    }

    /**
     * Current name watcher, held so removeChangeListener can detach it while a review is pending.
     */
    TextWatcher mEditTextWatcher;

    private void removeChangeListener() {
        if (mEditTextWatcher != null) mLayoutEtName.removeTextChangedListener(mEditTextWatcher);
    }

    /**
     * Attaches a name watcher plus click listeners on every row and on the help and submit
     * buttons. It runs only from showCanEditListener, so the rows have no click handling until
     * that method first decides the form is editable.
     */
    private void addChangeListener() {
        mEditTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the name, including setText calls made after attachment, marks the
                // form as edited through updateData2Button.
                updateData2Button();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        mLayoutEtName.addTextChangedListener(mEditTextWatcher);

        // Every row shares the base class's mDoubleClickListener; setOnDoubleClickListener below
        // branches on these same view ids.
        mLayoutTirvDepartment.setOnClickListener(mDoubleClickListener);
        mLayoutTirvProfessor.setOnClickListener(mDoubleClickListener);
        mLayoutTirvInstitute.setOnClickListener(mDoubleClickListener);
        mLayoutTirvCredentials.setOnClickListener(mDoubleClickListener);

        mLayoutTirvUnit.setOnClickListener(mDoubleClickListener);
        mLayoutTirvSign.setOnClickListener(mDoubleClickListener);
        mLayoutTirvAccount.setOnClickListener(mDoubleClickListener);

        mLayoutTvHelpMe.setOnClickListener(mDoubleClickListener);
        mLayoutTvSubmit.setOnClickListener(mDoubleClickListener);
    }

    //endregion

    //region ================================ 数据初始化 ================================

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // Loads the server record once per creation; each tab's data-dependent steps wait for this
        // response.
        initDoctor();
    }

    /**
     * Fetches both the multi-point record and the certification for the current user. On success
     * it stores the response and refreshes the visible tab, which fills empty fields from that
     * tab's own record. It then fills fields still empty from the other tab's record and applies
     * the edit state. Filling happens before showCanEditListener attaches the name watcher, so
     * loaded text does not count as an edit.
     */
    private void initDoctor() {
        UserNumberReq userNumberReq = new UserNumberReq();
        userNumberReq.setUserNumber(DataHelper.getInstance().getUserNumber());
        ServiceFactory.getInstance().getRxDoctorHttp().getRecordAndCertificationInfo(userNumberReq,
                new ProgressSubscriber<RecordAndCertificationRes>(recordAndCertificationRes -> {
                    mRecordAndCertificationRes = recordAndCertificationRes;

                    updateUserView();

                    // Record tab visible: updateRecordView has already applied the record's own
                    // data, so the certification only fills gaps.
                    if (isRecordUnitShow()) {
                        DoctorCertificationInfo doctorCertificationInfo = mRecordAndCertificationRes.getDoctorCertificationInfo();

                        if (TextUtils.isEmpty(mLayoutEtName.getText().toString().trim())) {
                            mLayoutEtName.setText(StringUtils.SafeString(doctorCertificationInfo.getTrueName()));
                        }

                        if (TextUtils.isEmpty(mLayoutTirvDepartment.getRightValue())) {
                            mLicensedScopeIDs = doctorCertificationInfo.getLicensedScopeIDs();
                            mLayoutTirvDepartment.setRightValue(StringUtils.SafeString(
                                    doctorCertificationInfo.getLicensedScope()));
                        }

                        if (TextUtils.isEmpty(mLayoutTirvProfessor.getRightValue())) {
                            mLayoutTirvProfessor.setRightValue(StringUtils.SafeString(
                                    doctorCertificationInfo.getProfessionalTitles()));
                        }

                        if (TextUtils.isEmpty(mLayoutTirvInstitute.getRightValue())) {
                            mLayoutTirvInstitute.setRightValue(StringUtils.SafeString(
                                    doctorCertificationInfo.getLicensedPlace()));
                        }

                        // Editability on this tab follows the record's auth state, not the
                        // certification's.
                        showCanEditListener((this.mRecordAndCertificationRes.getMultiPointPracticeInfo()).getAuthState());
                        // Runs after showCanEditListener so its bottom-bar choices override the
                        // visibility that setCanEdit just set.
                        showRecordViewBottom();
                    } else {
                        // Certification tab visible: the multi-point record only fills the fields
                        // that updateDoctorView left empty.
                        DoctorMultiPointPracticeRecordInfo multiPointPracticeRecordInfo = mRecordAndCertificationRes.getMultiPointPracticeInfo();
                        if (TextUtils.isEmpty(mLayoutEtName.getText().toString().trim())) {
                            mLayoutEtName.setText(StringUtils.SafeString(
                                    multiPointPracticeRecordInfo.getTrueName()));
                        }

                        if (TextUtils.isEmpty(mLayoutTirvDepartment.getRightValue())) {
                            mLicensedScopeIDs = multiPointPracticeRecordInfo.getLicensedScopeIDs();
                            mLayoutTirvDepartment.setRightValue(StringUtils.SafeString(
                                    multiPointPracticeRecordInfo.getLicensedScope()));
                        }

                        if (TextUtils.isEmpty(mLayoutTirvProfessor.getRightValue())) {
                            mLayoutTirvProfessor.setRightValue(StringUtils.SafeString(
                                    multiPointPracticeRecordInfo.getProfessionalTitles()));
                        }

                        if (TextUtils.isEmpty(mLayoutTirvInstitute.getRightValue())) {
                            mLayoutTirvInstitute.setRightValue(StringUtils.SafeString(
                                    multiPointPracticeRecordInfo.getLicensedPlace()));
                        }

                        showCanEditListener(this.mRecordAndCertificationRes.getDoctorCertificationInfo().getState());
                    }
                }, mContext));
    }

    /**
     * Loads already-filed record units. A null or empty response keeps the current list, and
     * errors are only logged.
     */
    private void getFiledOrganUnit() {
        ServiceFactory.getInstance().getRxDoctorHttp().getFiledOrganUnit(new ProgressSubscriber<>(
                organUnitInfoList -> {
                    if (organUnitInfoList == null || organUnitInfoList.size() == 0) {
                        return;
                    }
                    mOrganUnitInfos = organUnitInfoList;
                }, msg -> Log.i("", msg), null));
    }

    /**
     * Locks every input row when the state equals "审核中" and unlocks them otherwise; auth_state
     * must be non-null. When unlocked, the bottom bar is hidden only if the state is "审核通过" and
     * nothing has been edited yet. For example, "审核通过" with hasUpdate false gives INVISIBLE, while
     * any other state or any edit gives VISIBLE.
     */
    private void setCanEdit(String auth_state) {
        boolean boolEdit = !auth_state.equals("审核中");
        mLayoutEtName.setEnabled(boolEdit);
        mLayoutTirvDepartment.setEnabled(boolEdit);
        mLayoutTirvProfessor.setEnabled(boolEdit);
        mLayoutTirvInstitute.setEnabled(boolEdit);
        mLayoutTirvCredentials.setEnabled(boolEdit);

        mLayoutTirvUnit.setEnabled(boolEdit);
        mLayoutTirvSign.setEnabled(boolEdit);
        mLayoutTirvAccount.setEnabled(boolEdit);

        if (!boolEdit) {
            // INVISIBLE rather than GONE keeps the bar's space in the layout.
            mLayoutBottomView.setVisibility(View.INVISIBLE);
            // Locked rows drop their chevron icon; unlocked rows get list_more_right back in the
            // branch below.
            mLayoutTirvDepartment.hideRightIcon();
            mLayoutTirvProfessor.hideRightIcon();
            mLayoutTirvInstitute.hideRightIcon();
            mLayoutTirvCredentials.hideRightIcon();

            mLayoutTirvSign.hideRightIcon();
            mLayoutTirvUnit.hideRightIcon();
            mLayoutTirvAccount.hideRightIcon();

        } else {
            mLayoutBottomView.setVisibility(!hasUpdate && auth_state.equals("审核通过") ?
                    View.INVISIBLE : View.VISIBLE);

            mLayoutTirvDepartment.setRightImageIcon(R.mipmap.list_more_right);
            mLayoutTirvProfessor.setRightImageIcon(R.mipmap.list_more_right);
            mLayoutTirvInstitute.setRightImageIcon(R.mipmap.list_more_right);
            mLayoutTirvCredentials.setRightImageIcon(R.mipmap.list_more_right);

            mLayoutTirvSign.setRightImageIcon(R.mipmap.list_more_right);
            mLayoutTirvUnit.setRightImageIcon(R.mipmap.list_more_right);
            mLayoutTirvAccount.setRightImageIcon(R.mipmap.list_more_right);
        }
    }

    //设置记录值
    private void setRecordContentData() {
        // Copies the multi-point record into the form. Text fields are filled only when still
        // empty, so user edits and values from the other tab survive. Hospital id and area ids are
        // taken only together with the workplace name. Image paths and the ID card number go into
        // mRecordOrganUnitReq unconditionally, the signature only when non-empty, and the account
        // only when present.
        DoctorMultiPointPracticeRecordInfo multiPointPracticeRecordInfo =
                mRecordAndCertificationRes.getMultiPointPracticeInfo();

        if (TextUtils.isEmpty(mLayoutEtName.getText().toString().trim())) {
            mLayoutEtName.setText(StringUtils.SafeString(multiPointPracticeRecordInfo.getTrueName()));
        }
        if (TextUtils.isEmpty(mLayoutTirvDepartment.getRightValue())) {
            mLicensedScopeIDs = multiPointPracticeRecordInfo.getLicensedScopeIDs();
            mLayoutTirvDepartment.setRightValue(StringUtils.SafeString(
                    multiPointPracticeRecordInfo.getLicensedScope()));
        }

        if (TextUtils.isEmpty(mLayoutTirvProfessor.getRightValue())) {
            mLayoutTirvProfessor.setRightValue(StringUtils.SafeString(multiPointPracticeRecordInfo.getProfessionalTitles()));
        }

        if (TextUtils.isEmpty(mLayoutTirvInstitute.getRightValue())) {
            mLayoutTirvInstitute.setRightValue(StringUtils.SafeString(multiPointPracticeRecordInfo.getLicensedPlace()));
            update_HospitalID = multiPointPracticeRecordInfo.getHospitalID();
            update_areaids = multiPointPracticeRecordInfo.getAreas();
        }

        //设置对象
        mRecordOrganUnitReq.setIdentityCardFrontImage(multiPointPracticeRecordInfo.getIdentityCardFrontImage());
        mRecordOrganUnitReq.setIdentityCardReverseImage(multiPointPracticeRecordInfo.getIdentityCardReverseImage());
        mRecordOrganUnitReq.setProfessionalTitlesImage(multiPointPracticeRecordInfo.getProfessionalTitlesImage());
        mRecordOrganUnitReq.setCredentialsImage(multiPointPracticeRecordInfo.getCredentialsImage());
        mRecordOrganUnitReq.setLicensedCertificateHomeImage(multiPointPracticeRecordInfo.getLicensedCertificateHomeImage());
        mRecordOrganUnitReq.setFaceImage(multiPointPracticeRecordInfo.getFaceImage());
        mRecordOrganUnitReq.setIDCard(multiPointPracticeRecordInfo.getIDCard());
        // Marks the credentials row as uploaded only if all six images are now present.
        setRecordCredentialsFinish();

        OrganUnitInfo organUnitInfo = multiPointPracticeRecordInfo.getDoctorMultiPointPracticeUnitsInfo();
        if (organUnitInfo != null) {
            // Only the single unit attached to the record is named here; the full unit list comes
            // from getFiledOrganUnit.
            mLayoutTirvUnit.setRightValue(organUnitInfo.getUnitName());
        }

        //电子签名
        if (!TextUtils.isEmpty(multiPointPracticeRecordInfo.getElectronicSign())) {
            mRecordOrganUnitReq.setElectronicSign(multiPointPracticeRecordInfo.getElectronicSign());
            mLayoutTirvSign.setRightValue("已上传");
        }

        //账户数据
        if (multiPointPracticeRecordInfo.getBindingAccountInfo() != null) {
            BindingAccountInfo bindingAccountInfo = multiPointPracticeRecordInfo.getBindingAccountInfo();

            mRecordOrganUnitReq.setCardID(bindingAccountInfo.getID());
            mLayoutTirvAccount.setRightValue(bindingAccountInfo.getBankName() + " " + bindingAccountInfo.getBankCardType());

            // A BankCardInfo copy of the bound account lets checkHasAccount offer it in the picker
            // without fetching the card list.
            mCheckBankCardInfo = new BankCardInfo();
            mCheckBankCardInfo.setID(bindingAccountInfo.getID());
            mCheckBankCardInfo.setAccount(bindingAccountInfo.getAccount());
            mCheckBankCardInfo.setAccountType(bindingAccountInfo.getAccountType());
            mCheckBankCardInfo.setBankCardType(bindingAccountInfo.getBankCardType());
            mCheckBankCardInfo.setBankName(bindingAccountInfo.getBankName());
            mCheckBankCardInfo.setLogUrl(bindingAccountInfo.getLogUrl());
            mCheckBankCardInfo.setTrueName(bindingAccountInfo.getTrueName());

        }

    }

    /**
     * For an untouched form with a known auth state, shows the bottom bar as agreement text only:
     * the submit button and checkbox are hidden. The help link appears only while the state is
     * "未提交". Once the user edits, updateData2Button shows these controls again.
     */
    private void showRecordViewBottom() {
       if(mRecordAndCertificationRes ==null) {
           return;
       }
        DoctorMultiPointPracticeRecordInfo multiPointPracticeRecordInfo = mRecordAndCertificationRes.getMultiPointPracticeInfo();
        if (!hasUpdate && !TextUtils.isEmpty(multiPointPracticeRecordInfo.getAuthState())) {
            mLayoutBottomView.setVisibility(View.VISIBLE);
            mLayoutTvSubmit.setVisibility(View.GONE);
            mLayoutTvHelpMe.setVisibility(multiPointPracticeRecordInfo.getAuthState().equals("未提交") ? View.VISIBLE : View.GONE);
            mLayoutAgree.setVisibility(View.VISIBLE);
            mLayoutChkAgree.setVisibility(View.GONE);
        }
    }

    //更新记录数据信息
    private void updateRecordView() {
        // Applies the multi-point record to the record tab. The first successful call fills the
        // form and loads filed units; later calls, from tab switches, only refresh the status
        // banner and header icon. The server message is shown unless the record is "审核通过".
        if(mRecordAndCertificationRes ==null) {
            return;
        }
        DoctorMultiPointPracticeRecordInfo multiPointPracticeRecordInfo = mRecordAndCertificationRes.getMultiPointPracticeInfo();
        if (!mLoadRecordView) {
            mLoadRecordView = true;

            setRecordContentData();
            getFiledOrganUnit();
        }

        String message = multiPointPracticeRecordInfo.getMessage();
        if (!TextUtils.isEmpty(message) && !multiPointPracticeRecordInfo.getAuthState().equals("审核通过")) {
            mLayoutTvTopTooltip.setVisibility(View.VISIBLE);
            mLayoutTvTopTooltip.setText(message);
        } else {
            mLayoutTvTopTooltip.setVisibility(View.GONE);
        }

        setTopImageIcon(true);
    }

    //是否审核通过
    private void setTopImageIcon(boolean isRecordView) {
        // Shows the check badge in mLayoutImgIcon2 only when both the record and the certification
        // are "审核通过". Otherwise mLayoutImgIcon shows the tab's own picture: archives for the
        // record tab, data for the certification tab. Callers must ensure the server response is
        // loaded.
        DoctorMultiPointPracticeRecordInfo multiPointPracticeRecordInfo = mRecordAndCertificationRes.getMultiPointPracticeInfo();
        DoctorCertificationInfo doctorCertificationInfo = mRecordAndCertificationRes.getDoctorCertificationInfo();

        if(multiPointPracticeRecordInfo.getAuthState().equals("审核通过")
        && doctorCertificationInfo.getState().equals("审核通过")) {
            mLayoutImgIcon.setVisibility(View.GONE);
            mLayoutImgIcon2.setVisibility(View.VISIBLE);
            mLayoutImgIcon2.setImageResource(R.mipmap.authentication_check);
        } else {
            mLayoutImgIcon.setVisibility(View.VISIBLE);
            mLayoutImgIcon2.setVisibility(View.GONE);
            mLayoutImgIcon.setImageResource(isRecordView ? R.mipmap.person_archives : R.mipmap.person_data);
        }
    }

    /**
     * Applies the lock state, then attaches the editing listeners unless the state is "审核中" and
     * nothing was edited. In that case only the name watcher is detached; click listeners from an
     * earlier attach stay on the rows.
     */
    private void showCanEditListener(String authState) {
        setCanEdit(authState);

        boolean isCheck = authState.equals("审核中");
        if(hasUpdate || !isCheck) {
            addChangeListener();
        }
        else {
            removeChangeListener();
        }
    }

    /**
     * 更新用户信息
     */
    public void updateUserView() {
        // Dispatches to the visible tab's refresh; both refresh methods return at once while the
        // server response is still null.
        if (isRecordUnitShow()) {
            updateRecordView();
        } else {
            updateDoctorView();
        }
    }

    // 双击事件
    @Override
    public void setOnDoubleClickListener(View v) {
        // Routes row and button clicks by view id. The credentials row and the submit button tell
        // the tabs apart by the submit button's text, which the switch methods set to "提交资质认证" on
        // the certification tab and "提交备案资料" on the record tab.
        super.setOnDoubleClickListener(v);
        int i = v.getId();
        if (i == R.id.layout_tv_help_me) {
            launchActivity(RecordConfigHelpActivity.class);
        } else if (i == R.id.layout_tirv_institute) {
            institute();
        } else if (i == R.id.layout_tirv_department) {
            department();
        } else if (i == R.id.layout_tirv_professor) {
            professor();
        } else if (i == R.id.layout_tirv_credentials) {
            // Certification tab: optional images, up to 5, are edited in
            // UploadElectronicImagesActivity, and the result returns under request code 4.
            if (mLayoutTvSubmit.getText().toString().equals("提交资质认证")) {
                //资质认证页面
                UploadElectronicImagesActivity.UploadElectronicImagesParams uploadElectronicImagesParams = new UploadElectronicImagesActivity.UploadElectronicImagesParams();
                uploadElectronicImagesParams.mImages = mCredentials;
                uploadElectronicImagesParams.mMaxImage = 5;
                uploadElectronicImagesParams.mTooltipTop = "上传医师资格证、执业证等";
                uploadElectronicImagesParams.mTitle = "上传资质证明";
                uploadElectronicImagesParams.mCanNullImage = true;
                UploadElectronicImagesActivity.showActivity(mContext,
                        4, uploadElectronicImagesParams);
            } else {
                // Record tab: the whole request object goes to the step uploader, which gets a
                // re-upload dialog flag when the record is already approved. The result returns
                // under request code 6 and replaces mRecordOrganUnitReq.
                UploadCredentialsStepActivity.UploadCredentialsStepParams uploadCredentialsStepParams = new UploadCredentialsStepActivity.UploadCredentialsStepParams();
                uploadCredentialsStepParams.mSetRecordOrganUnitReq = mRecordOrganUnitReq;
                uploadCredentialsStepParams.mReUploadShowDialog =
                        mRecordAndCertificationRes.getMultiPointPracticeInfo().getAuthState().equals("审核通过");
                UploadCredentialsStepActivity.showActivity(mContext, 6,
                        uploadCredentialsStepParams);
            }
        } else if (i == R.id.layout_tirv_unit) {
            // With no loaded units the user searches for one; otherwise the loaded list is edited.
            // Both use request code 33, which onActivityResult does not handle; the unit list is
            // updated by the RecordUnitCheckedListEvent handler instead.
            if (mOrganUnitInfos == null || mOrganUnitInfos.size() == 0) {
                //查询备案机构
                RecordUnitsSearchActivity.RecordUnitsSearchParams recordUnitsSearchParams = new RecordUnitsSearchActivity.RecordUnitsSearchParams();
                RecordUnitsSearchActivity.showActivity(mContext, 33, recordUnitsSearchParams);
            } else {
                RecordUnitListActivity.RecordUnitListParams recordUnitListParams = new RecordUnitListActivity.RecordUnitListParams(mOrganUnitInfos);
                RecordUnitListActivity.showActivity(mContext, 33, recordUnitListParams);
            }
        } else if (i == R.id.layout_tirv_sign) {
            sign();
        } else if (i == R.id.layout_tirv_account) {
            // The account row first asks the server whether a withdraw password exists; see
            // getHasPwd.
            getHasPwd();
        } else if (i == R.id.layout_tv_submit) {
            if (mLayoutTvSubmit.getText().toString().equals("提交资质认证")) {
                submitDoctorAptitude(true);
            } else {
                submitRecord();
            }
        }
    }

    //选择机构
    void institute() {//进入搜索界面
        // Opens the workplace search seeded with the current hospital id; the pick returns under
        // request code 1 with result code 111.
        WorkSearchActivity.WorkSearchParams params = new WorkSearchActivity.WorkSearchParams(update_HospitalID);
        WorkSearchActivity.showActivity(mContext, 1, params);
    }

    // 选择职称
    void professor() {
        // Job titles are fetched once (column 0, DoctorScope use type) and cached. A null or empty
        // response is not cached, so the next tap fetches again.
        if (mColumnChildInfoList != null && mColumnChildInfoList.size() > 0) {
            showDoctorScopeDialog();
        } else {
            CaseTagReq caseTagReq = new CaseTagReq();
            caseTagReq.setColumnID(0L);
            caseTagReq.setUseType(CaseUseType.DoctorScope.getType());
            ServiceFactory.getInstance().getRxCaseHttp().getCaseTag(caseTagReq, new ProgressSubscriber<>(
                    columnList -> {
                        if (columnList == null || columnList.size() == 0) {
                            return;
                        }
                        mColumnChildInfoList = columnList;
                        showDoctorScopeDialog();
                    }));
        }
    }

    /**
     * 选择科室
     */
    void department() {
        // Departments load once and are cached in mChildInfoList. Unlike job titles, any non-null
        // response is cached, including an empty list.
        if (mChildInfoList == null) {
            CaseTagReq caseTagReq = new CaseTagReq();
            caseTagReq.setColumnID(0L);
            caseTagReq.setUseType(CaseUseType.DoctorDepartment.getType());
            caseTagReq.setAddAll(false);
            ServiceFactory.getInstance().getRxCaseHttp().getCaseTag(caseTagReq
                    , new ProgressSubscriber<>(columnChildInfos -> {
                        mChildInfoList = columnChildInfos;
                        showDepartmentDialog();
                    }, mContext));
        } else {
            showDepartmentDialog();
        }
    }

    List<ColumnChildInfo> mChildInfoList = null;

    /**
     * Shows the department picker. A pick marks the form edited, rebuilds mLicensedScopeIDs as one
     * id path joined with ",", and shows the deepest chosen level's name. For example, a first
     * level with id 12, a second with id 305 and no third level give the second level's name on
     * the row and a single path element built from 12 and 305.
     */
    private void showDepartmentDialog() {
        if (mChildInfoList == null) return;

        DoctorDepartmentPopupWindow doctorDepartmentPopupWindow = new DoctorDepartmentPopupWindow(mContext);
        doctorDepartmentPopupWindow.show();
        doctorDepartmentPopupWindow.addData(mChildInfoList);
        //把所选的正确传递回
        doctorDepartmentPopupWindow.setOnDoctorDepartmentListener((firsd, teo, third) -> {
            updateData2Button();

            if (mLicensedScopeIDs == null) {
                mLicensedScopeIDs = new ArrayList<>();
            }
            // Cleared in place so earlier picks never accumulate; the list may be the one taken
            // from the server record.
            mLicensedScopeIDs.clear();

            List<String> columnIds = new ArrayList<>();
            columnIds.add(String.valueOf(firsd.getColumnID()));
            mLayoutTirvDepartment.setRightValue(firsd.getColumnName());

            if (teo != null) {
                columnIds.add(String.valueOf(teo.getColumnID()));
                mLayoutTirvDepartment.setRightValue(teo.getColumnName());
            }
            if (third != null) {
                columnIds.add(String.valueOf(third.getColumnID()));
                mLayoutTirvDepartment.setRightValue(third.getColumnName());
            }
            mLicensedScopeIDs.add(StringUtils.listToString(columnIds, ","));
        });
    }

    /**
     * Shows the single-choice title list and pre-checks the entry whose name equals the current
     * row text, if there is one. Choosing an entry marks the form edited and sets both
     * update_professor and the row.
     */
    private void showDoctorScopeDialog() {
        BottomListDialog bottomListDialog = new BottomListDialog(mContext);
        bottomListDialog.setiListResult(columnChildInfo -> {
            updateData2Button();
            update_professor = columnChildInfo.getColumnName();
            mLayoutTirvProfessor.setRightValue(columnChildInfo.getColumnName());
        });
        bottomListDialog.show();
        bottomListDialog.addData(mColumnChildInfoList);
        String name = mLayoutTirvProfessor.getRightValue();
        if (!TextUtils.isEmpty(name)) {
            for (ColumnChildInfo columnChildInfo : mColumnChildInfoList) {
                if (columnChildInfo.getColumnName().equals(name)) {
                    bottomListDialog.setCheckItem(columnChildInfo);
                    break;
                }
            }
        }
        bottomListDialog.setDialogTitle("选择职称");
    }

    /**
     * 电子签名
     */
    void sign() {
        // Opens the signature screen with the current signature path. The new path returns under
        // request code 5, result code 118, in "Key_Params".
        GrassrootsClinicInfo clinicInfo = new GrassrootsClinicInfo();
        clinicInfo.setElectronicSign(mRecordOrganUnitReq.getElectronicSign());
        ElectronicSignatureActivity.showActivity(mContext, 5, clinicInfo);
    }

    //region ================================ 处理账号 ================================
    private void showBankActivity() {
        // Fetches up to 99 bank cards. With none, it goes straight to the password step that leads
        // to adding a card. Otherwise it offers the cards in a picker with the current card id
        // preselected, and the picker's manage action also goes through the password step.
        ServiceFactory.getInstance().getRxAccountHttp().getBankCard(new DataPager(99), new ProgressSubscriber<>(
                commonPagerDataPager -> {
                    if (commonPagerDataPager == null || commonPagerDataPager.getData() == null || commonPagerDataPager.getData().size() == 0) {
                        showPasswordDialog(true);
                        return;
                    }

                    ChoiceAccountDialog choiceAccountDialog = new ChoiceAccountDialog(mContext, commonPagerDataPager.getData(), mRecordOrganUnitReq.getCardID(), new ChoiceAccountDialog.IChoiceAccountResult() {
                        @Override
                        public void onResult(BankCardInfo bankCardInfo) {
                            setCurrentAccountView(bankCardInfo);
                        }

                        @Override
                        public void onStartManageActivity() {
                            showPasswordDialog(true);
                        }
                    });
                    choiceAccountDialog.show();
                    choiceAccountDialog.setTitleView("选择账户");
                    choiceAccountDialog.setTopTooltip("审核通过后，您的收入将通过转账到此账户，推荐使用<font color='#3E7FFF'>建行</font>");
                    choiceAccountDialog.showAddView();
                }, mContext));
    }

    /**
     * If an account is already known, from the record or an earlier pick, it offers only that card
     * and no fetch is needed; otherwise it falls back to the full fetched list. For an approved
     * record, the tooltip says that choosing another account needs another review.
     */
    private void checkHasAccount() {
        if (mCheckBankCardInfo == null) {
            showBankActivity();
            return;
        }

        List<BankCardInfo> bankCardInfoList = new ArrayList<>();
        bankCardInfoList.add(mCheckBankCardInfo);

        ChoiceAccountDialog choiceAccountDialog = new ChoiceAccountDialog(mContext, bankCardInfoList, mRecordOrganUnitReq.getCardID(), new ChoiceAccountDialog.IChoiceAccountResult() {
            @Override
            public void onResult(BankCardInfo bankCardInfo) {
                setCurrentAccountView(bankCardInfo);
            }

            @Override
            public void onStartManageActivity() {
                showPasswordDialog(true);
            }
        });
        choiceAccountDialog.show();
        choiceAccountDialog.setTitleView("选择账户");
        if (mRecordAndCertificationRes.getMultiPointPracticeInfo().getAuthState().equals("审核通过")) {
            choiceAccountDialog.setTopTooltip("选择其他账户备案，需要1-2个工作日审核。");
        } else {
            choiceAccountDialog.setTopTooltip("审核通过后，您的收入将通过转账到此账户，推荐使用<font color='#3E7FFF'>建行</font>");
        }
        choiceAccountDialog.showAddView();
    }

    /**
     * Entry point of the account flow. It stores the remaining attempt count, then either asks for
     * the existing password (leading to checkHasAccount) or sends the user to set one first in
     * BankCardAddActivity under request code 111. A 118 result from there reopens the card list
     * through showBankActivity. A null response does nothing.
     */
    private void getHasPwd() {
        ServiceFactory.getInstance().getRxAccountHttp().accountHasPassword(new ProgressSubscriber<>(
                hasPassword -> {
                    if (hasPassword == null)
                        return;
                    mHasPwdErrorCount = hasPassword.getPasswordCount();
                    if (hasPassword.isHas()) {
                        showPasswordDialog(false);
                    } else {
                        BankCardAddActivity.BankCardParams params = new BankCardAddActivity.BankCardParams();
                        params.mIsValid = true;
                        params.mDoType = "首次设置密码";
                        BankCardAddActivity.showActivity(mContext, 111, params);
                    }
                }));
    }

    /**
     * bindCard true leads, after validation, to adding a card; false leads to choosing an account.
     * A still-valid earlier check skips the dialog entirely. The forget-password action opens the
     * recovery screen under request code 222.
     */
    private void showPasswordDialog(boolean bindCard) {
        if (mBankCardValidResult != null && AppHelper.isValidTime(mBankCardValidResult.getValidTime())) {
            doValidSuccess(bindCard);
            return;
        }
        //账户有密码处理
        passwordDialog = new PasswordDialog(mContext, new PasswordDialog.INumberCodeCallback() {
            @Override
            public void onResult(String password) {
                validWithdrawPwd(password, bindCard);
            }

            @Override
            public void onForgetPwd() {
                launchActivity(FindWithdrawPwdActivity.class, 222);
            }
        });
        passwordDialog.show();
    }

    /**
     * The count comes only from getHasPwd; at zero or below, the dialog shows its error view with
     * 0 and nothing is sent. A successful check is cached for showPasswordDialog, closes the
     * dialog and continues. An error is shown inside the dialog if it is still open, otherwise as
     * a toast.
     */
    private void validWithdrawPwd(String password, boolean bindCard) {
        if (mHasPwdErrorCount <= 0) {
            passwordDialog.setPwdErrorView(0);
            return;
        }
        ServiceFactory.getInstance().getRxAccountHttp().checkPassword(password, new ProgressSubscriber<>(
                bankCardValidResult -> {
                    if (bankCardValidResult == null) return;
                    mBankCardValidResult = bankCardValidResult;

                    if (passwordDialog != null) {
                        passwordDialog.cancel();
                    }
                    doValidSuccess(bindCard);
                }, errMsg -> {
                    if (passwordDialog != null && passwordDialog.isShowing()) {
                        passwordDialog.setPwdErrorString(errMsg);
                    } else {
                        toast(errMsg);
                    }
                }, mContext));
    }

    /**
     * Adding a card passes the cached validation result, with mIsValid false, to
     * BankCardAddActivity under request code 111; false leads to the account picker instead.
     */
    private void doValidSuccess(boolean bindCard) {
        if (bindCard) {
            BankCardAddActivity.BankCardParams params = new BankCardAddActivity.BankCardParams();
            params.mIsValid = false;
            params.mBankCardValidResult = mBankCardValidResult;
            BankCardAddActivity.showActivity(mContext, 111, params);
        } else {
            checkHasAccount();
        }
    }

    /**
     * 设置当前账户
     */
    private void setCurrentAccountView(BankCardInfo bankCardInfo) {
        // Ignores null and a re-pick of the current card id, so choosing the same card does not
        // count as an edit. Otherwise it remembers the card, marks the form edited, and updates
        // the request and the row label, shown as bank name, a space and card type.
        if (bankCardInfo == null) return;
        if (mRecordOrganUnitReq != null && mRecordOrganUnitReq.getCardID() == bankCardInfo.getID()) {
            return;
        }
        mCheckBankCardInfo = bankCardInfo;
        updateData2Button();
        mRecordOrganUnitReq.setCardID(bankCardInfo.getID());
        mLayoutTirvAccount.setRightValue(bankCardInfo.getBankName() + " " + bankCardInfo.getBankCardType());
    }

    //endregion

    //region ================================ startActivity ================================

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles returns from the pickers started above. Each branch requires a non-null intent
        // except the password-setup one, and each accepted branch marks the form edited except the
        // password-setup one.
        super.onActivityResult(requestCode, resultCode, data);
        // Workplace pick: name, area ids and hospital id update together, so all three describe
        // the same institution.
        if (requestCode == 1 && resultCode == 111 && data != null) {//工作单位
            WorkInfo workInfo = data.getParcelableExtra("Key_Object");
            if (workInfo == null) return;
            update_institute = workInfo.getName();
            update_areaids = workInfo.getAreas();
            update_HospitalID = workInfo.getID();
            mLayoutTirvInstitute.setRightValue(update_institute);
            updateData2Button();
        } else if (requestCode == 5 && resultCode == 118 && data != null) {
            //电子签名上传完毕返回
            String drawingSignaturePath = data.getStringExtra("Key_Params");
            mRecordOrganUnitReq.setElectronicSign(drawingSignaturePath);
            mLayoutTirvSign.setRightValue("已上传");
            updateData2Button();
        } else if (requestCode == 4 && resultCode == 118 && data != null) {
            //资质证明上传返回
            UploadElectronicImagesActivity.UploadElectronicImagesParams uploadElectronicImagesParams =
                    data.getParcelableExtra("Key_Object");
            if (uploadElectronicImagesParams == null) return;
            mCredentials = uploadElectronicImagesParams.mImages;
            // The credentials row shows "已上传" only when at least one image came back; an empty or
            // null list clears it.
            mLayoutTirvCredentials.setRightValue(mCredentials == null || mCredentials.size() == 0 ? "" : "已上传");
            updateData2Button();
        } else if (requestCode == 6 && resultCode
                == 118 && data != null) {
            //医师多点执业上传证件
            SetRecordOrganUnitReq uploadCredentialsApiReq = data.getParcelableExtra("Key_Object");
            if (uploadCredentialsApiReq == null) return;
            // Replaces the whole request, so the signature, card id and images now come from the
            // returned copy, which started from this same object.
            mRecordOrganUnitReq = uploadCredentialsApiReq;
            setRecordCredentialsFinish();
            updateData2Button();
        } else if (requestCode == 111 && resultCode == 118) {
            //设置成功，打开选择银行卡
            showBankActivity();
        }
    }

    /**
     * 获取认证是否完成了
     */
    private boolean getRecordCredentialFinished() {
        // True only when all six required images have non-empty paths; submitRecord checks the
        // signature and the card separately.
        return mRecordOrganUnitReq != null
                && !TextUtils.isEmpty(mRecordOrganUnitReq.getIdentityCardFrontImage())
                && !TextUtils.isEmpty(mRecordOrganUnitReq.getIdentityCardReverseImage())
                && !TextUtils.isEmpty(mRecordOrganUnitReq.getLicensedCertificateHomeImage())
                && !TextUtils.isEmpty(mRecordOrganUnitReq.getProfessionalTitlesImage())
                && !TextUtils.isEmpty(mRecordOrganUnitReq.getCredentialsImage())
                && !TextUtils.isEmpty(mRecordOrganUnitReq.getFaceImage()) ;
    }

    private void setRecordCredentialsFinish() {
        boolean authFinish = getRecordCredentialFinished();
        mLayoutTirvCredentials.setRightValue(authFinish ? "已上传" : "");
    }

    /**
     * Central hook for any change: sets hasUpdate and shows the bottom bar. On the record tab it
     * also reveals the checkbox, help link and submit button that showRecordViewBottom hid.
     */
    private void updateData2Button() {
        hasUpdate = true;
        setButtonEnable(true);
        mLayoutBottomView.setVisibility(View.VISIBLE);
        if (isRecordUnitShow()) {
            mLayoutAgree.setVisibility(View.VISIBLE);
            mLayoutChkAgree.setVisibility(View.VISIBLE);
            mLayoutTvHelpMe.setVisibility(View.VISIBLE);
            mLayoutTvSubmit.setVisibility(View.VISIBLE);
        } else {
            this.mLayoutTvSubmit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the protocol's URL in the shared web view, titled with the protocol's name.
     */
    private void showRecordConfigAgreementActivity(ProtocolRes protocolRes) {
        WebViewParams params = new WebViewParams(protocolRes.getUrl(), protocolRes.getName(),
                null, null);
        WebViewActivity.showActivity(mContext, params);
    }

    //endregion

    //region ================================ 切换 ================================

    private boolean isRecordUnitShow() {
        // The tab state is derived from view visibility rather than stored, so anything that
        // toggles mLayoutRecordView switches the tab for every check in this class.
        return mLayoutRecordView.getVisibility() == View.VISIBLE;
    }

    /**
     * 多点执业备案
     */
    private void showMultiplePracticeView() {
        // Shows the record tab: the agreement, checkbox and help link appear, submit reads
        // "提交备案资料", and the credentials row reflects whether all six record images exist.
        // Editability then follows the record's auth state, and showRecordViewBottom may hide
        // submit again for an untouched form.
        if (isRecordUnitShow()) return;

        mLayoutAgree.setVisibility(View.VISIBLE);
        mLayoutChkAgree.setVisibility(View.VISIBLE);
        mLayoutTvHelpMe.setVisibility(View.VISIBLE);

        mLayoutRecordView.setVisibility(View.VISIBLE);
        mLayoutTvMenu1Title.setAlpha(1f);
        mLayoutTvMenu1Tip.setAlpha(1f);

        mLayoutTvMenu2Title.setAlpha(0.5f);
        mLayoutTvMenu2Tip.setAlpha(0.5f);

        mLayoutTvSubmit.setVisibility(View.VISIBLE);
        mLayoutTvSubmit.setText("提交备案资料");

        mLayoutTirvCredentials.getRightValueTextView().setHint("请上传有关证件");
        setRecordCredentialsFinish();

        updateRecordView();

        if (mRecordAndCertificationRes != null) {
            showCanEditListener(this.mRecordAndCertificationRes.getMultiPointPracticeInfo().getAuthState());
            showRecordViewBottom();
        }
    }

    /**
     * 医师资质认证
     */
    private void showDoctorAptitudeView() {
        // Shows the certification tab: hides the agreement block, help link and record rows, sets
        // submit to "提交资质认证", and makes the credentials row reflect mCredentials. Editability
        // follows the certification state instead of the record's.
        if (!isRecordUnitShow()) return;

        mLayoutAgree.setVisibility(View.GONE);
        mLayoutTvHelpMe.setVisibility(View.GONE);

        mLayoutRecordView.setVisibility(View.GONE);
        mLayoutTvMenu1Title.setAlpha(0.5f);
        mLayoutTvMenu1Tip.setAlpha(0.5f);

        mLayoutTvMenu2Title.setAlpha(1f);
        mLayoutTvMenu2Tip.setAlpha(1f);

        mLayoutTvSubmit.setVisibility(View.VISIBLE);
        mLayoutTvSubmit.setText("提交资质认证");


        mLayoutTirvCredentials.getRightValueTextView().setHint("请上传资质证明（选填）");
        mLayoutTirvCredentials.setRightValue("");
        if (mCredentials != null && mCredentials.size() > 0) {
            mLayoutTirvCredentials.setRightValue("已上传");
        }

        updateDoctorView();
        if (mRecordAndCertificationRes != null) {
            showCanEditListener(this.mRecordAndCertificationRes.getDoctorCertificationInfo().getState());
        }
    }

    /**
     * Certification counterpart of updateRecordView: fills the form once. On every call it shows
     * the certification message whenever that is non-empty, whatever the state, and refreshes the
     * header icon.
     */
    private void updateDoctorView() {
        if(mRecordAndCertificationRes ==null) {
            return;
        }

        DoctorCertificationInfo doctorCertificationInfo = mRecordAndCertificationRes.getDoctorCertificationInfo();

        if(!mLoadDoctorView) {
            mLoadDoctorView = true;
            setDoctorContentData();
        }

        String message = doctorCertificationInfo.getMessage();
        if (!TextUtils.isEmpty(message)) {
            mLayoutTvTopTooltip.setVisibility(View.VISIBLE);
            mLayoutTvTopTooltip.setText(message);
        } else {
            mLayoutTvTopTooltip.setVisibility(View.GONE);
        }
        setTopImageIcon(false);
    }

    //endregion

    //region ================================ 获取资料 ================================

    private void setDoctorContentData() {
        // Uses the same empty-only filling as setRecordContentData, but from the certification.
        // mCredentials is replaced unconditionally by the server's list.
        DoctorCertificationInfo doctorCertificationInfo = mRecordAndCertificationRes.getDoctorCertificationInfo();

        if (TextUtils.isEmpty(mLayoutEtName.getText().toString().trim())) {
            mLayoutEtName.setText(StringUtils.SafeString(doctorCertificationInfo.getTrueName()));
        }
        if (TextUtils.isEmpty(mLayoutTirvDepartment.getRightValue())) {
            mLicensedScopeIDs = doctorCertificationInfo.getLicensedScopeIDs();
            mLayoutTirvDepartment.setRightValue(StringUtils.SafeString(
                    doctorCertificationInfo.getLicensedScope()));
        }

        if (TextUtils.isEmpty(mLayoutTirvProfessor.getRightValue())) {
            mLayoutTirvProfessor.setRightValue(StringUtils.SafeString(doctorCertificationInfo.getProfessionalTitles()));
        }
        if (TextUtils.isEmpty(mLayoutTirvInstitute.getRightValue())) {
            mLayoutTirvInstitute.setRightValue(StringUtils.SafeString(doctorCertificationInfo.getLicensedPlace()));
            update_HospitalID = doctorCertificationInfo.getHospitalID();
            update_areaids = doctorCertificationInfo.getAreas();
        }

        mCredentials = doctorCertificationInfo.getCredentials();
        mLayoutTirvCredentials.setRightValue("");
        if (mCredentials != null && mCredentials.size() > 0) {
            mLayoutTirvCredentials.setRightValue("已上传");
        }
    }

    private void setDoctorCredentials() {
        mCredentials = mRecordAndCertificationRes.getDoctorCertificationInfo().getCredentials();
        if (mCredentials == null) {
            mCredentials = new ArrayList<>();
        }
        if (!TextUtils.isEmpty(mRecordOrganUnitReq.getIdentityCardFrontImage())) {
            mCredentials.add(mRecordOrganUnitReq.getIdentityCardFrontImage());
            mCredentials.add(mRecordOrganUnitReq.getIdentityCardReverseImage());
            mCredentials.add(mRecordOrganUnitReq.getLicensedCertificateHomeImage());

            mCredentials.add(mRecordOrganUnitReq.getCredentialsImage());
            mCredentials.add(mRecordOrganUnitReq.getProfessionalTitlesImage());
        }
        if (mCredentials != null && mCredentials.size() > 0) {
            HashSet<String> set = new HashSet<>(mCredentials);
            mCredentials.clear();
            mCredentials.addAll(set);
        }
    }

    //endregion

    //region ================================ 提交数据 ================================

    public void submitDoctorAptitude(boolean canMsg) {
        // Validates name, departments, job title and workplace in that order, toasting the first
        // missing one. Credentials are optional and sent as they are; hospital id and area ids are
        // whatever was last picked or loaded.
        String name = mLayoutEtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            toast("请填写真实姓名");
            return;
        }

        if (mLicensedScopeIDs == null || mLicensedScopeIDs.size() == 0) {
            toast("请选择科室");
            return;
        }

        update_professor = mLayoutTirvProfessor.getRightValue();
        if (TextUtils.isEmpty(update_professor)) {
            toast("请选择职称");
            return;
        }

        update_institute = mLayoutTirvInstitute.getRightValue();
        if (TextUtils.isEmpty(update_institute)) {
            toast("请选择工作单位");
            return;
        }
        DoctorInfo doctorInfo = new DoctorInfo();
        doctorInfo.setTrueName(name);
        doctorInfo.setAreas(update_areaids);
        doctorInfo.setLicensedPlace(update_institute);
        doctorInfo.setLicensedScopeIDs(mLicensedScopeIDs);
        doctorInfo.setProfessionalTitles(update_professor);
        doctorInfo.setUpdateCredentials(true);
        doctorInfo.setCredentials(mCredentials);
        doctorInfo.setHospitalID(update_HospitalID);

        updateDoctorInfo(doctorInfo);
    }

    /**
     * 修改医生信息
     */
    private void updateDoctorInfo(DoctorInfo doctorInfo) {
        // On success it marks the cached system settings as Verify_Now, posts DoctorAuthEvent on
        // the default bus, and opens the result screen. On failure it opens the same screen with
        // the failure flag; the server message is not shown.
        ProgressSubscriber<CommonJson> progressSubscriber = new ProgressSubscriber<>((CommonJson result) -> {

                    //变成审核中
                    SystemSettingInfo systemSettingInfo = DataHelper.getInstance().getSystemSettingInfo();
                    systemSettingInfo.setAuthState(VerifyState.Verify_Now.getVerifyValue());
                    DataHelper.getInstance().setSystemSettingInfo(systemSettingInfo);

                    EventBus.getDefault().post(new DoctorAuthEvent());

                    ElectronicPrescribingResultActivity.showActivity(mContext,
                            new ElectronicPrescribingResultActivity.ElectronicPrescribingResultParams("提交资质认证", true, null));
                },
                (String msg) -> ElectronicPrescribingResultActivity.showActivity(mContext,
                        new ElectronicPrescribingResultActivity.ElectronicPrescribingResultParams("提交资质认证", false, null)),
                mContext);
        ServiceFactory.getInstance().getRxDoctorHttp().setDoctorAuthInfo(doctorInfo, progressSubscriber);
    }

    /**
     * Validates in this order: agreement ticked, name (focused on failure), departments, job
     * title, workplace, all six record images, at least one non-deleted unit, signature, and a
     * card id above 0. The first failure toasts and stops.
     */
    private void submitRecord() {
        if (!mLayoutChkAgree.isChecked()) {
            toast("请勾选同意相关协议");
            return;
        }
        //姓名
        String name = mLayoutEtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            mLayoutEtName.requestFocus();
            toast("请填写真实姓名");
            return;
        }

        if (mLicensedScopeIDs == null || mLicensedScopeIDs.size() == 0) {
            toast("请选择科室");
            return;
        }

        update_professor = mLayoutTirvProfessor.getRightValue();
        if (TextUtils.isEmpty(update_professor)) {
            toast("请选择职称");
            return;
        }

        update_institute = mLayoutTirvInstitute.getRightValue();
        //工作单位
        if (TextUtils.isEmpty(update_institute)) {
            toast("请选择工作单位");
            return;
        }

        if (!getRecordCredentialFinished()) {
            toast("请上传相关证件");
            return;
        }

        // Deleted units stay in the list but are not counted, so a list holding only deleted units
        // fails here.
        int unitCount = 0;
        if (mOrganUnitInfos != null && mOrganUnitInfos.size() > 0) {
            for (OrganUnitInfo organUnitInfo : mOrganUnitInfos) {
                if(organUnitInfo.isDelete()) continue;
                unitCount++;
            }
        }
        if (unitCount == 0) {
            toast("请选择备案单位");
            return;
        }

        if (TextUtils.isEmpty(mRecordOrganUnitReq.getElectronicSign())) {
            toast("请上传电子签名");
            return;
        }

        if (mRecordOrganUnitReq.getCardID() <= 0) {
            toast("请添加银行卡");
            return;
        }

        // Runs only for a record whose overall state is "审核不通过": it counts non-deleted units with
        // that same status. Two or more ask for confirmation first; exactly one is reset without
        // asking.
        int rejectCount = 0;
        if (mRecordAndCertificationRes.getMultiPointPracticeInfo().getAuthState().equals("审核不通过")) {
            for (OrganUnitInfo organUnitInfo : mOrganUnitInfos) {
                if (organUnitInfo.isDelete() || !organUnitInfo.getAuthStatus().equals("审核不通过"))
                    continue;
                rejectCount++;
            }
            // On confirm, the rejected units become "未提交" and submitRecord runs again; there the
            // count is 0, so it goes straight to sending. For example, with three units of which
            // two are rejected, the dialog appears, and after OK both are resubmitted while the
            // third is unchanged.
            if (rejectCount >= 2) {
                DialogHelper.getInstance().showConfirmDialog(mContext, "是否要提交审核不通过的单位重新审核", "", "确定",
                        "取消", getResources().getColor(R.color.color_font_dark_gray), new ConfirmDialog.IConfirmDialog() {
                            //取消修改
                            @Override
                            public void onCancelClick() {
                            }

                            @Override
                            public void onOKClick() {
                                for (OrganUnitInfo organUnitInfo : mOrganUnitInfos) {
                                    if (organUnitInfo.isDelete() || !organUnitInfo.getAuthStatus().equals("审核不通过"))
                                        continue;
                                    organUnitInfo.setAuthStatus("未提交");
                                }
                                submitRecord();
                            }
                        });
                return;

            } else if (rejectCount == 1) {
                // A single rejected unit is reset to "未提交" without asking, so it is resubmitted
                // along with the rest.
                for (OrganUnitInfo organUnitInfo : mOrganUnitInfos) {
                    if (organUnitInfo.isDelete() || !organUnitInfo.getAuthStatus().equals("审核不通过"))
                        continue;
                    organUnitInfo.setAuthStatus("未提交");
                }
            }
        }

        // The unit list, deleted entries included, is put into the request as it is.
        mRecordOrganUnitReq.setRecordUnits(mOrganUnitInfos);
        mRecordOrganUnitReq.setTrueName(name);
        mRecordOrganUnitReq.setProfessionalTitles(update_professor);
        mRecordOrganUnitReq.setLicensedScopeIDs(mLicensedScopeIDs);
        mRecordOrganUnitReq.setLicensedPlace(update_institute);
        mRecordOrganUnitReq.setCardID(mRecordOrganUnitReq.getCardID());
        mRecordOrganUnitReq.setAreas(update_areaids);
        mRecordOrganUnitReq.setCredentials(mCredentials);
        mRecordOrganUnitReq.setHospitalID(update_HospitalID);

        // Before filing, the server is asked whether the chosen card needs a signing-permission
        // check. A returned verify URL opens CheckSignPermissionsActivity, and filing resumes in
        // the CheckSignPermissionsEvent handler with its key; otherwise filing proceeds at once
        // with a null key.
        CheckIsSuingPermissionsReq req = new CheckIsSuingPermissionsReq();
        req.setUserNumber("");
        req.setCardID(mRecordOrganUnitReq.getCardID());
        ServiceFactory.getInstance().getRxDoctorHttp().checkIsSuingPermissions(req,
                new ProgressSubscriber<>(res -> {
                    if(res != null && !TextUtils.isEmpty(res.getVerifyUrl())) {
                        //打开签名权限验证页面
                        WebViewParams webViewParams = new WebViewParams(res.getVerifyUrl(), null);
                        launchActivity(CheckSignPermissionsActivity.class, WebViewActivity.setBundle(webViewParams));
                    }
                    else {
                        setRecordInfo(null);
                    }

        }, mContext));
    }

    /**
     * Sends the filled request with the given key, null when no verification was needed, and opens
     * the result screen with the success or failure flag.
     */
    private void setRecordInfo(String key) {
        mRecordOrganUnitReq.setKey(key);
        ProgressSubscriber<CommonJson> progressSubscriber = new ProgressSubscriber<>((CommonJson result) ->
                ElectronicPrescribingResultActivity.showActivity(mContext,
                new ElectronicPrescribingResultActivity.ElectronicPrescribingResultParams("多点执业备案", true, null)),
                (String msg) -> ElectronicPrescribingResultActivity.showActivity(mContext,
                        new ElectronicPrescribingResultActivity.ElectronicPrescribingResultParams("多点执业备案", false, null)),
                mContext);
        ServiceFactory.getInstance().getRxDoctorHttp().setRecordInfoToOrgan(mRecordOrganUnitReq, progressSubscriber);
    }

    //endregion

    //region ================================ 重写基类方法 ================================

    @Override
    public void onBackListener() {
        // With no edits it leaves at once. With edits and both reviews approved, it offers to
        // resubmit the record or leave. Otherwise it asks whether to give up: the OK callback does
        // nothing, keeping the page open, and the cancel callback leaves.
        super.onBackListener();

        if (!hasUpdate) {
            finishActivity();
            return;
        }

        //判断是否是审核通过
        if (hasAuthPassed()) {
            DialogHelper.getInstance().showConfirmDialog(mContext, "上传的备案资料已经过修改，是否提交重新提交？"
                    , "", "重新提交", "取消", getResources().getColor(R.color.color_font_dark_gray), new ConfirmDialog.IConfirmDialog() {
                @Override
                public void onCancelClick() {
                    finishActivity();
                }

                @Override
                public void onOKClick() {
                    submitRecord();
                }
            });
        } else {
            DialogHelper.getInstance().showConfirmDialog(mContext, "是否放弃获取电子处方权？"
                    , "", "继续申请", "以后再说", getResources().getColor(R.color.color_font_dark_gray), new ConfirmDialog.IConfirmDialog() {
                @Override
                public void onCancelClick() {
                    finishActivity();
                }

                @Override
                public void onOKClick() {

                }
            });
        }
    }

    /**
     * True only when data is loaded and both the multi-point record and the certification are
     * "审核通过".
     */
    private boolean hasAuthPassed() {
        if (mRecordAndCertificationRes == null) {
            return false;
        }
        DoctorMultiPointPracticeRecordInfo multiPointPracticeRecordInfo = mRecordAndCertificationRes.getMultiPointPracticeInfo();
        DoctorCertificationInfo doctorCertificationInfo = mRecordAndCertificationRes.getDoctorCertificationInfo();
        return multiPointPracticeRecordInfo.getAuthState().equals("审核通过")
                && doctorCertificationInfo.getState().equals("审核通过");
    }

    //endregion

    //region ================================ EventBus ================================

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(RecordUnitEvent.RecordUnitCheckedListEvent recordUnitCheckedListEvent) {
        //备案单位处理
        mOrganUnitInfos = recordUnitCheckedListEvent.mDataList;
        // Replaces the unit list with the one picked on the unit screens. An empty list clears the
        // row. Otherwise the row shows the first non-deleted default unit, else the first
        // non-deleted unit, else an empty name when every unit is deleted. In each case the form
        // counts as edited.
        if (mOrganUnitInfos == null || mOrganUnitInfos.size() == 0) {
            mLayoutTirvUnit.setRightValue("");
            updateData2Button();
        } else {
            OrganUnitInfo defaultUnit = null;
            OrganUnitInfo noDefaultUnit = null;
            for (OrganUnitInfo organUnitInfo : mOrganUnitInfos) {
                if (organUnitInfo.isDelete() == true) continue;//选过但被删除了

                if (organUnitInfo.isDefault()) {//默认机构
                    defaultUnit = organUnitInfo;
                    // A default unit wins at once; non-default units are only remembered as a
                    // fallback.
                    break;
                } else {//非默认机构
                    if (noDefaultUnit == null) {
                        noDefaultUnit = organUnitInfo;
                    }
                }
            }

            String name = "";
            if (defaultUnit != null) {
                name = defaultUnit.getUnitName();
            } else if (noDefaultUnit != null) {
                name = noDefaultUnit.getUnitName();
            }

            mLayoutTirvUnit.setRightValue(name);
            updateData2Button();
        }
    }

    /**
     * Resumes filing after the signing-permission page, using the key that page produced.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(RecordUnitEvent.CheckSignPermissionsEvent checkSignPermissionsEvent) {
        setRecordInfo(checkSignPermissionsEvent.mKey);
    }

    //endregion

    //region ================================ 初始化控件 ================================
    private void initView() {
        // Binds all views. initPageView calls this first because every other method reads these
        // fields.
        mLayoutTitleView = findViewById(R.id.layout_title_view);
        mLayoutScrollView = findViewById(R.id.layout_scrollView);
        mLayoutCircleView = findViewById(R.id.layout_circle_view);
        mLayoutContentView = findViewById(R.id.layout_content_view);
        mLayoutMenu1 = findViewById(R.id.layout_menu_1);
        mLayoutTvMenu1Title = findViewById(R.id.layout_tv_menu_1_title);
        mLayoutTvMenu1Tip = findViewById(R.id.layout_tv_menu_1_tip);
        mLayoutMenu2 = findViewById(R.id.layout_menu_2);
        mLayoutTvMenu2Title = findViewById(R.id.layout_tv_menu_2_title);
        mLayoutTvMenu2Tip = findViewById(R.id.layout_tv_menu_2_tip);
        mLayoutEtName = findViewById(R.id.layout_et_name);
        mLayoutTirvDepartment = findViewById(R.id.layout_tirv_department);
        mLayoutTirvProfessor = findViewById(R.id.layout_tirv_professor);
        mLayoutTirvInstitute = findViewById(R.id.layout_tirv_institute);
        mLayoutTirvCredentials = findViewById(R.id.layout_tirv_credentials);
        mLayoutRecordView = findViewById(R.id.layout_record_view);
        mLayoutTirvUnit = findViewById(R.id.layout_tirv_unit);
        mLayoutTirvSign = findViewById(R.id.layout_tirv_sign);
        mLayoutTirvAccount = findViewById(R.id.layout_tirv_account);
        mLayoutTvTooltip = findViewById(R.id.layout_tv_tooltip);
        mLayoutImgIcon = findViewById(R.id.layout_img_icon);
        mLayoutImgIcon2 = findViewById(R.id.layout_img_icon2);
        mLayoutBottomView = findViewById(R.id.layout_bottom_view);
        mLayoutAgree = findViewById(R.id.layout_agree);
        mLayoutChkAgree = findViewById(R.id.layout_chk_agree);
        mLayoutTvAgree = findViewById(R.id.layout_tv_agree);
        mLayoutTvSubmit = findViewById(R.id.layout_tv_submit);
        mLayoutTvHelpMe = findViewById(R.id.layout_tv_help_me);
        mLayoutTvTopTooltip = findViewById(R.id.layout_tv_top_tooltip);
    }

    private void setButtonEnable(boolean enable) {


    }

    //endregion

}
