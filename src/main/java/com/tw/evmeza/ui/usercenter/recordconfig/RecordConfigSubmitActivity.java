/*
 * Collects a doctor's filing documents into one request and submits it. Each of the four
 * certificate rows and the signature row opens a child screen for a result. onActivityResult
 * copies the returned image path or signature into the shared mRecordConfigReq and marks that row
 * as uploaded. After each result, checkButtonActivate enables submit only when all five image
 * fields are non-empty and the agreement box is checked; the signature is not part of that check.
 * Submitting posts the request, then fetches the filing state, opens the state screen, closes this
 * screen and the agreement screen, and posts a state-change event.
 */
package com.tw.evmeza.ui.usercenter.recordconfig;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.SystemSettingInfo;
import com.brabelor.library.model.common.UserNumberReq;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.model.doctor.RecordConfigReq;
import com.brabelor.library.model.doctor.RecordConfigRes;
import com.brabelor.library.model.eventbus.RecordConfigEvent;
import com.brabelor.library.model.learning.CheckArticleUrl;
import com.brabelor.library.model.usercenter.GrassrootsClinicInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * function:备案提交页面
 */
@Deprecated
public class RecordConfigSubmitActivity extends BaseActivity {
    private TextView mLayoutTvTooltip;
    private NormalTextImageRightView mLayoutNtirvIdentity;
    private NormalTextImageRightView mLayoutNtirvCertLicensed;
    private NormalTextImageRightView mLayoutNtirvCredentials;
    private NormalTextImageRightView mLayoutNtirvProfessional;
    private NormalTextImageRightView mLayoutNtirvSign;
    private CheckBox mLayoutChkAgree;
    private TextView mLayoutTvAgree;
    private LinearLayout mLayoutHelpMe;
    private RoundTextView mLayoutTvSubmit;
    private ScrollView mLayoutScrollView;

    /**
     * One request filled in step by step by the child screens. It is created in the constructor
     * and only ever changed through setters afterwards, so every upload adds to the same object.
     */
    private RecordConfigReq mRecordConfigReq;
    /**
     * Filing status passed in by the launcher. It is required: initPageView throws if it is
     * missing. Its URL is the one checked before the agreement page opens.
     */
    private RecordConfigRes mRecordConfigRes;
    /**
     * Cached result of the article URL check. It stays null until the first successful lookup;
     * after that, later taps on the agreement link open the page without another request.
     */
    private CheckArticleUrl mRecordConfigUrl;

    /**
     * Opens this screen for a result with request code 1. The status object is parcelled under
     * "Key_Object" inside a bundle stored under "Key_Bundle", which is where initPageView reads it
     * back.
     */
    public static void showActivity(Activity activity, RecordConfigRes recordConfigRes) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", recordConfigRes);
        AGActivity.showActivityForResult(activity, RecordConfigSubmitActivity.class, 1, "Key_Bundle",
                bundle);
    }

    public RecordConfigSubmitActivity() {
        // Created before any view exists, so onActivityResult always has a request to copy into.
        mRecordConfigReq = new RecordConfigReq();
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_record_config_submit;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        // Submit starts disabled and grey; only checkButtonActivate turns it back on.
        setButtonEnable(false);
        mRecordConfigRes = (RecordConfigRes) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if (mRecordConfigRes == null) {
            // A missing status stops page setup with an exception that carries the parameter-error
            // string.
            throw new NullPointerException(getString(R.string.str_param_error));
        }
        SystemSettingInfo info = DataHelper.getInstance().getSystemSettingInfo();
        // Fixed fallback number, replaced only when the system settings have a contact with a
        // non-empty service phone.
        String phone = "4000000000";
        if (info != null && info.getContact() != null && !TextUtils.isEmpty(info.getContact().getServicePhone())) {
            phone = info.getContact().getServicePhone();
        }
        // A red asterisk marks the four certificate rows as required. The signature row gets none,
        // which matches checkButtonActivate ignoring the signature.
        mLayoutNtirvIdentity.setLeftHtml("<font color='#ff3333'>*</font>" + "身份证");
        mLayoutNtirvCertLicensed.setLeftHtml("<font color='#ff3333'>*</font>" + "医师执业证");
        mLayoutNtirvCredentials.setLeftHtml("<font color='#ff3333'>*</font>" + "医师资格证");
        mLayoutNtirvProfessional.setLeftHtml("<font color='#ff3333'>*</font>" + "职称证书");

        ViewAdapterHelper.setSpanTel(mContext, mLayoutTvTooltip, "上传相关证件照片后，客服人员第一时间为您办理备案事宜。如有疑问，请及时联系客服：" + phone);
        ViewAdapterHelper.setSpanClick(mContext, mLayoutTvAgree, "我已阅读并同意", null, "《执业医师多点执业协议书》",
                view -> showRecordConfigAgreementActivity());
        // The box starts checked, but the button stays disabled. setButtonEnable(false) already
        // ran, and setChecked does not fire the click listener, so nothing re-evaluates until a
        // child result or a user tap.
        mLayoutChkAgree.setChecked(true);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutNtirvIdentity.setOnClickListener(mDoubleClickListener);
        mLayoutNtirvCertLicensed.setOnClickListener(mDoubleClickListener);
        mLayoutNtirvCredentials.setOnClickListener(mDoubleClickListener);
        mLayoutNtirvProfessional.setOnClickListener(mDoubleClickListener);
        mLayoutNtirvSign.setOnClickListener(mDoubleClickListener);

        mLayoutTvSubmit.setOnClickListener(mDoubleClickListener);
        mLayoutHelpMe.setOnClickListener(mDoubleClickListener);

        // This is a click listener, not a checked-change listener, so only user taps re-evaluate
        // the button. Code paths that call setChecked must call checkButtonActivate themselves, as
        // the agreement result does.
        mLayoutChkAgree.setOnClickListener(view -> {
            checkButtonActivate();
        });
    }

    @Override
    protected void process(Bundle bundle) {
        super.process(bundle);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        // Request codes 1 to 5 tie each row to its child screen, and onActivityResult uses the
        // same codes to decide which field to copy. The identity screen receives the whole
        // request. The certificate screens receive only the current image path, so a previous
        // upload can be shown. The signature screen receives the current signature wrapped in a
        // GrassrootsClinicInfo.
        int id = v.getId();
        if (id == R.id.layout_ntirv_identity) {
            // 身份证
            RecordConfigUploadIdentityActivity.showActivity(mContext, 1, mRecordConfigReq);
        } else if (id == R.id.layout_ntirv_cert_licensed) {
            // 执业证
            RecordConfigUploadCertsActivity.showActivity(mContext, "执业证", mRecordConfigReq.getLicensedCertificateHomeImage(), 2);
        } else if (id == R.id.layout_ntirv_credentials) {
            // 资格证
            RecordConfigUploadCertsActivity.showActivity(mContext, "资格证", mRecordConfigReq.getCredentialsImage(), 3);
        } else if (id == R.id.layout_ntirv_professional) {
            // 职称证
            RecordConfigUploadCertsActivity.showActivity(mContext, "职称证", mRecordConfigReq.getProfessionalTitlesImage(), 4);
        } else if (id == R.id.layout_ntirv_sign) {
            // 签名
            GrassrootsClinicInfo grassrootsClinicInfo = new GrassrootsClinicInfo();
            grassrootsClinicInfo.setElectronicSign(mRecordConfigReq.getElectronicSign());
            ElectronicSignatureActivity.showActivity(mContext, 5, grassrootsClinicInfo);
        } else if (id == R.id.layout_tv_submit) {
            submit();
        } else if (id == R.id.layout_help_me) {
            // 帮帮我
            launchActivity(RecordConfigHelpActivity.class);
        }
    }

    /**
     * 显示多点执业协议检查
     */
    private void showRecordConfigAgreementActivity() {
        // On the first call the agreement URL is checked through the network and the response is
        // cached in mRecordConfigUrl. Later calls take this cached branch. A null response is
        // dropped silently and no page opens. Both branches open the agreement with request code
        // 99, whose result re-checks the box.
        if (mRecordConfigUrl != null) {
            WebViewParams params = new WebViewParams(mRecordConfigUrl.getUrl(), "执业医师多点执业协议书", null,
                    mRecordConfigUrl.getCookie());
            params.setAppControl(BaseApplication.getInstance().mWXAppId);
            RecordConfigAgreementActivity.showActivity(mContext, mRecordConfigRes, params, 99);
            return;
        }
        ServiceFactory.getInstance().getRxFoundHttp().checkArticleUrl(mRecordConfigRes.getUrl(),
                new ProgressSubscriber<>(checkArticleUrl -> {
                    if (checkArticleUrl == null) {
                        return;
                    }

                    mRecordConfigUrl = checkArticleUrl;
                    WebViewParams params = new WebViewParams(mRecordConfigUrl.getUrl(), "执业医师多点执业协议书", null,
                            mRecordConfigUrl.getCookie());
                    params.setAppControl(BaseApplication.getInstance().mWXAppId);
                    RecordConfigAgreementActivity.showActivity(mContext, mRecordConfigRes, params, 99);
                }, mContext));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The checks run in a fixed order: agreement (99), then signature (5), then a generic
        // branch for codes 1 to 4. The first two return early, so the generic branch never tries
        // to read a parcelled request from their intents. Only result code 118 is acted on; any
        // other result leaves the state unchanged.
        if (requestCode == 99 && resultCode == 118) {
            mLayoutChkAgree.setChecked(true);
            checkButtonActivate();
            return;
        }
        if (requestCode == 5 && resultCode == 118) {
            // 签名
            if (data == null) {
                return;
            }
            // The signature comes back as a plain string under "Key_Params", not inside a
            // RecordConfigReq.
            String sign = data.getStringExtra("Key_Params");
            mRecordConfigReq.setElectronicSign(sign);
            mLayoutNtirvSign.setRightValue("已上传");
            mLayoutNtirvSign.setRightTextColor(getResources().getColor(R.color.color_green));
            checkButtonActivate();
            return;
        }
        if (resultCode == 118) {
            if (data == null) {
                return;
            }
            // The child returns its own RecordConfigReq. Only the fields belonging to the request
            // code are copied, so the empty fields of that fresh object never overwrite earlier
            // uploads. For example, request code 3 copies only the credentials image and leaves
            // the identity images alone.
            RecordConfigReq reqCopy = data.getParcelableExtra("Key_Object");
            if (reqCopy == null) {
                return;
            }
            if (requestCode == 1) {
                // 身份证
                mRecordConfigReq.setIdentityCardFrontImage(reqCopy.getIdentityCardFrontImage());
                mRecordConfigReq.setIdentityCardReverseImage(reqCopy.getIdentityCardReverseImage());
                mLayoutNtirvIdentity.setRightValue("已上传");
                mLayoutNtirvIdentity.setRightTextColor(getResources().getColor(R.color.color_green));
            } else if (requestCode == 2) {
                // 执业证
                mRecordConfigReq.setLicensedCertificateHomeImage(reqCopy.getLicensedCertificateHomeImage());
                mLayoutNtirvCertLicensed.setRightValue("已上传");
                mLayoutNtirvCertLicensed.setRightTextColor(getResources().getColor(R.color.color_green));
            } else if (requestCode == 3) {
                // 资格证
                mRecordConfigReq.setCredentialsImage(reqCopy.getCredentialsImage());
                mLayoutNtirvCredentials.setRightValue("已上传");
                mLayoutNtirvCredentials.setRightTextColor(getResources().getColor(R.color.color_green));
            } else if (requestCode == 4) {
                // 职称证
                mRecordConfigReq.setProfessionalTitlesImage(reqCopy.getProfessionalTitlesImage());
                mLayoutNtirvProfessional.setRightValue("已上传");
                mLayoutNtirvProfessional.setRightTextColor(getResources().getColor(R.color.color_green));
            }
            // Runs for any request code that reaches this branch with a non-null payload,
            // including codes outside 1 to 4.
            checkButtonActivate();
        }
    }

    /**
     * function:激活按钮
     */
    private void checkButtonActivate() {
        if (mRecordConfigReq == null) {
            setButtonEnable(false);
            return;
        }
        // Example: if all four certificates and the identity front are set but the identity back
        // is empty, the result is false. The electronic signature is not required here.
        setButtonEnable(!TextUtils.isEmpty(mRecordConfigReq.getIdentityCardFrontImage()) &&
                !TextUtils.isEmpty(mRecordConfigReq.getIdentityCardReverseImage()) &&
                !TextUtils.isEmpty(mRecordConfigReq.getLicensedCertificateHomeImage()) &&
                !TextUtils.isEmpty(mRecordConfigReq.getCredentialsImage()) &&
                !TextUtils.isEmpty(mRecordConfigReq.getProfessionalTitlesImage()) &&
                mLayoutChkAgree.isChecked());
    }

    /**
     * function:设置按钮状态
     */
    private void setButtonEnable(boolean enable) {
        mLayoutTvSubmit.setEnabled(enable);
        // The enabled flag and the background colour always change together, so a grey button is
        // never clickable.
        mLayoutTvSubmit.getDelegate().setBackgroundColor(getResources().getColor(enable ?
                R.color.color_main_theme : R.color.color_font_light_gray));
    }

    /**
     * function:提交
     */
    private void submit() {
        // On success the response body is ignored; only the follow-up state query decides what is
        // shown next.
        ServiceFactory.getInstance().getRxDoctorHttp().setRecordConfig(mRecordConfigReq, new ProgressSubscriber<>(baseJson -> {
            getConfigState();
        }, mContext));
    }

    private void getConfigState() {
        // Reads the doctor info from the shared DataHelper into the inherited field, then sends
        // its user number to query the filing state.
        mDoctorInfo = DataHelper.getInstance().getDoctorInfo();
        UserNumberReq stateReq = new UserNumberReq();
        stateReq.setUserNumber(mDoctorInfo.getUserNumber());
        ServiceFactory.getInstance().getRxDoctorHttp().getRecordConfigState(stateReq,
                new ProgressSubscriber<>(recordConfigRes -> {
                    // The state screen opens first. Then this screen and any open agreement screen
                    // are finished, and the event tells subscribers that the filing state changed.
                    RecordConfigStateActivity.showActivity(mContext, recordConfigRes);
                    finishActivity();
                    ActivityHelper.getInstance().finishActivity(RecordConfigAgreementActivity.class);
                    EventBus.getDefault().post(new RecordConfigEvent.RecordConfigStateChangeEvent());
                }));
    }

    private void initView() {
        // Binds every view field. initPageView calls this before touching any view, so it must
        // stay first there.
        mLayoutScrollView = (ScrollView) findViewById(R.id.layout_scrollView);
        mLayoutTvTooltip = (TextView) findViewById(R.id.layout_tv_tooltip);
        mLayoutNtirvIdentity = (NormalTextImageRightView) findViewById(R.id.layout_ntirv_identity);
        mLayoutNtirvCertLicensed = (NormalTextImageRightView) findViewById(R.id.layout_ntirv_cert_licensed);
        mLayoutNtirvCredentials = (NormalTextImageRightView) findViewById(R.id.layout_ntirv_credentials);
        mLayoutNtirvProfessional = (NormalTextImageRightView) findViewById(R.id.layout_ntirv_professional);
        mLayoutNtirvSign = (NormalTextImageRightView) findViewById(R.id.layout_ntirv_sign);
        mLayoutChkAgree = (CheckBox) findViewById(R.id.layout_chk_agree);
        mLayoutTvAgree = (TextView) findViewById(R.id.layout_tv_agree);
        mLayoutHelpMe = (LinearLayout) findViewById(R.id.layout_help_me);
        mLayoutTvSubmit = (RoundTextView) findViewById(R.id.layout_tv_submit);
    }
}
