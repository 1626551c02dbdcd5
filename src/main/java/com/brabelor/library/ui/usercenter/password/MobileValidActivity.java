/*
 * Drives the phone verification step before a password is changed. The caller's use type, read
 * from "Key_Params" and defaulting to ForgetPwd, decides whether the user types a number or the
 * stored number of the signed-in user is used. Requesting a code sends the number and mapped use
 * type to the server, starts a countdown, stores the returned token and prefills the code field.
 * Submitting verifies the number and code, then hands use type, code and number to
 * ResetPwdActivity. A 117 result coming back is passed on to this screen's own caller before
 * finishing.
 */
package com.brabelor.library.ui.usercenter.password;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ag.common.helper.BundleHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.common.pattern.PatternUtil;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.databinding.ActivityFindPwdBinding;
import com.brabelor.library.model.enums.MobileUseType;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.CountdownHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.widgets.dialog.AppDialog;

/**
 * @desc 更新密码 手机动态验证码 修改密码
 */

public class MobileValidActivity extends BaseBindingActivity<ActivityFindPwdBinding> {
    /**
     * Overwritten in initMobileValid, so this initializer only covers the time before process
     * runs.
     */
    private String useType = MobileUseType.ForgetPwd.getTypeValue();
    /**
     * Caches the number used for requests; null or empty means it must be read again from the
     * input field.
     */
    private String mUpdateMobileNumber;
    private CountdownHelper timerHelper;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_find_pwd;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
    }

    @Override
    protected void initTitleView() {
        setTitleViewBackClick(getBinding().layoutTitleView);
        getBinding().layoutTitleView.setTitleName(getString(R.string.str_mobile_valid_code));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        getBinding().layoutUpdate.setOnClickListener(mDoubleClickListener);
        getBinding().layoutGetValidcode.setOnClickListener(mDoubleClickListener);
        getBinding().layoutTvContactCustomer.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initMobileValid();
    }

    private void initMobileValid() {
        // Built before any click can reach getValidCode, which starts this timer on success; the
        // count of 60 is tied to the get-code button and the seconds label.
        timerHelper = new CountdownHelper(60, getBinding().layoutGetValidcode, getBinding().layoutTvValidSecond);
        useType = BundleHelper.getBundleString(getIntent(), "Key_Params");
        if (TextUtils.isEmpty(useType)) {
            useType = MobileUseType.ForgetPwd.getTypeValue();
        }
        // Only the forgot-password flow shows the contact-support link.
        if (!useType.equals(MobileUseType.ForgetPwd.getTypeValue())) {
            getBinding().layoutTvContactCustomer.setVisibility(View.GONE);
        }
        if (useType.equals(MobileUseType.UpdatePwd.getTypeValue())) {
            //修改账号密码 获取用户手机号
            mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
            getBinding().layoutEtMobile.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            // For UpdatePwd the number comes from the stored profile, so the field is locked and
            // only the masked number appears as a hint.
            getBinding().layoutEtMobile.setEnabled(false);
            // Caching the real number here lets both actions skip reading the field, which stays
            // empty because only its hint is set.
            mUpdateMobileNumber = mUserBaseInfo.getMobileNumber();
            String mobile = AppHelper.getMobileAsXX(mUserBaseInfo.getMobileNumber());
            getBinding().layoutEtMobile.setHint(TextUtils.isEmpty(mobile) ? getString(R.string.str_input_mobile) : mobile);
        }
        getBinding().layoutEtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit drops the cached number so the next action reads the current field text
                // instead of a stale value.
                mUpdateMobileNumber = null;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        if (view.getId() == R.id.layout_update) {
            pwdValid();
        } else if (view.getId() == R.id.layout_get_validcode) {
            getValidCode();
        } else if (view.getId() == R.id.layout_tv_contact_customer) {
            contactCustomer();
        }
    }

    /**
     * 验证手机动态验证码
     */
    void pwdValid() {
        // Fills the number from the field only when nothing is cached, as for ForgetPwd or after
        // an edit.
        if (TextUtils.isEmpty(mUpdateMobileNumber)) {
            mUpdateMobileNumber = getBinding().layoutEtMobile.getText().toString().trim();
        }
        if (TextUtils.isEmpty(mUpdateMobileNumber)) {
            toast(getString(R.string.str_input_mobile_number));
            return;
        }
        // An empty result from checkMobile is treated as an invalid format.
        if (TextUtils.isEmpty(PatternUtil.checkMobile(mUpdateMobileNumber))) {
            toast(getString(R.string.str_mobile_error_format));
            return;
        }
        String message = getBinding().layoutEtValid.getText().toString().trim();
        if (TextUtils.isEmpty(message)) {
            toast(getString(R.string.str_input_message_code));
            return;
        }
        ServiceFactory.getInstance()
                .getRxUserHttp()
                .verifyMobileCode(mUpdateMobileNumber, AppHelper.getMobileUseType(useType), message,
                        new ProgressSubscriber<CommonJson>(json -> {
                            // Runs only after the server accepts the code; the same code and
                            // number are passed on because the reset step sends them again.
                            launchActivity(ResetPwdActivity.class,
                                    ResetPwdActivity.setBundle(useType,
                                            message, mUpdateMobileNumber));
                        }, this, mDialog));
    }

    /**
     * 获取验证码
     */
    void getValidCode() {
        // Same number resolution and checks as pwdValid, so both actions always act on the same
        // number.
        if (TextUtils.isEmpty(mUpdateMobileNumber)) {
            mUpdateMobileNumber = getBinding().layoutEtMobile.getText().toString().trim();
        }
        if (TextUtils.isEmpty(mUpdateMobileNumber)) {
            toast(getString(R.string.str_input_mobile_number));
            return;
        }
        if (TextUtils.isEmpty(PatternUtil.checkMobile(mUpdateMobileNumber))) {
            toast(getString(R.string.str_mobile_error_format));
            return;
        }
        // Disabled while the request is in flight so repeated taps cannot send several codes; both
        // the success and error callbacks enable it again.
        getBinding().layoutGetValidcode.setEnabled(false);
        ServiceFactory.getInstance().getRxUserHttp().sendMobileCode(mUpdateMobileNumber, AppHelper.getMobileUseType(useType), new ProgressSubscriber<>(sendMobileResponse -> {
            timerHelper.startTimer();
            // The token from the send response is stored for later calls that depend on it.
            DataHelper.getInstance().setToken(sendMobileResponse.getToken());
            // Prefills the code field with whatever AppHelper derives from the response, so the
            // user may not need to type it.
            getBinding().layoutEtValid.setText(AppHelper.getMobileValidCode(sendMobileResponse));
            getBinding().layoutGetValidcode.setEnabled(true);
        }, message -> {
            getBinding().layoutGetValidcode.setEnabled(true);
            toast(message);
        }, this, mDialog));
    }

    /**
     * 联系客服
     */
    void contactCustomer() {
        new AppDialog(this, AppDialog.AppDialogStyle.Phone).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 117 is the code ResetPwdActivity sets after a successful reset or update; passing it on
        // lets the screen that opened this one react and close too.
        if (resultCode == 117) {  //重置密码
            setResult(117);
            finishActivity();
        }
    }

    /**
     * Builds the extras read in initMobileValid; the enum's type value is stored as a string under
     * "Key_Params".
     */
    public static Bundle setBundle(MobileUseType mobileUseType) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", mobileUseType.getTypeValue());
        return bundle;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is created only in process, so the null check covers destruction before that
        // point.
        if (timerHelper != null) {
            timerHelper.stopTimer();
        }
    }
}
