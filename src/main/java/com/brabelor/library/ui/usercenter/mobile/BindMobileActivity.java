/*
 * Binds a mobile number to a WeChat login: the user requests an SMS code, then submits the number
 * with that code. getValidCode checks the number and sends a code of type WeiXinBind. On success
 * it records from the response whether a password must still be set, stores the returned token and
 * starts a countdown. onceBind reads that flag: when false it binds directly and returns the
 * LoginResult to the caller; when true it first verifies the code and opens ResetPwdActivity.
 * Result code 118 carries the LoginResult back, both after a direct bind and when a child screen
 * finishes with 118.
 */
package com.brabelor.library.ui.usercenter.mobile;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.KeyboardUtils;
import com.ag.common.pattern.PatternUtil;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.databinding.ActivityBindMobileBinding;
import com.brabelor.library.model.enums.MobileUseType;
import com.brabelor.library.model.usercenter.LoginResult;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.ui.usercenter.password.ResetPwdActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.CountdownHelper;
import com.brabelor.library.utils.helper.DataHelper;

/**
 * 绑定手机号
 */
public class BindMobileActivity extends BaseBindingActivity<ActivityBindMobileBinding> {

    private CountdownHelper timerHelper;
    private LoginResult mLoginResult;
    /**
     * Set only by a successful code request and false until then, so a submit without a requested
     * code takes the direct bind path.
     */
    private boolean isNeedSetPasswork;//是否去设置密码

    /**
     * @param loginResult 登录返回的对象
     */
    public static Bundle setBundle(LoginResult loginResult) {
        // The key must match the one read back in initPageView.
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", loginResult);
        return bundle;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_bind_mobile;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mLoginResult = (LoginResult) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
    }

    @Override
    protected void initTitleView() {
        setTitleViewBackClick(getBinding().layoutTitleView);
        getBinding().layoutTitleView.setTitleName(getString(R.string.str_bind_mobile));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        getBinding().layoutBtnCheck.setOnClickListener(mDoubleClickListener);
        getBinding().layoutGetValidcode.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initMobileValid();
    }

    private void initMobileValid() {
        // The countdown is tied to the get-code button and the seconds text and counts from 60; it
        // starts only after a code is sent.
        timerHelper = new CountdownHelper(60, getBinding().layoutGetValidcode, getBinding().layoutTvValidSecond);
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);

        if (view.getId() == R.id.layout_get_validcode) {
            getValidCode();
        } else if (view.getId() == R.id.layout_btn_check) {
            onceBind();
        }
    }

    void getValidCode() {
        String mobile = getBinding().layoutEtMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            toast(getString(R.string.str_input_mobile_number));
            return;
        }
        // checkMobile yields an empty value for a number it rejects, so an empty result means a
        // bad format.
        if (TextUtils.isEmpty(PatternUtil.checkMobile(mobile))) {
            toast(getString(R.string.str_mobile_error_format));
            return;
        }
        // Disabled while the request runs, and both callbacks re-enable it, so no second send
        // starts while one is pending.
        getBinding().layoutGetValidcode.setEnabled(false);
        KeyboardUtils.hideKeyboard(this);
        ServiceFactory.getInstance().getRxUserHttp().sendMobileCode(mobile, MobileUseType.WeiXinBind, new ProgressSubscriber<>(response -> {
            isNeedSetPasswork = response.isNeedSetPasswork();
            timerHelper.startTimer();
            // The token from the code response is stored in DataHelper as soon as the code request
            // succeeds.
            DataHelper.getInstance().setToken(response.getToken());
            getBinding().layoutEtValid.setText(AppHelper.getMobileValidCode(response));
            getBinding().layoutGetValidcode.setEnabled(true);
            // The button label follows the flag, showing whether the next tap binds at once or
            // goes on to password setup.
            if (isNeedSetPasswork) {
                getBinding().layoutBtnCheck.setText("下一步");
            } else {
                getBinding().layoutBtnCheck.setText(getString(R.string.str_bind_once));
            }
        }, message -> {
            getBinding().layoutGetValidcode.setEnabled(true);
            toast(message);
        }, this, mDialog));
    }

    //无需设置密码时直接绑定,否则先检测验证码是否正确,再跳转到设置密码页面
    void onceBind() {
        String mobile = getBinding().layoutEtMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            toast(getString(R.string.str_input_mobile_number));
            return;
        }
        if (TextUtils.isEmpty(PatternUtil.checkMobile(mobile))) {
            toast(getString(R.string.str_mobile_error_format));
            return;
        }
        final String validCode = getBinding().layoutEtValid.getText().toString().trim();
        if (TextUtils.isEmpty(validCode)) {
            toast(getString(R.string.str_input_message_code));
            return;
        }

        if (!isNeedSetPasswork) {
            // Direct bind: the server's LoginResult goes straight back to the caller through
            // backResult.
            ServiceFactory.getInstance().getRxUserHttp().weiXinLoginBind(mobile, validCode, new ProgressSubscriber<>(result -> backResult(result), this, mDialog));
        } else {
            // The code is verified first; the same bind type, code and number are then handed to
            // ResetPwdActivity.
            ServiceFactory.getInstance().getRxUserHttp().verifyMobileCode(mobile, MobileUseType.WeiXinBind, validCode, new ProgressSubscriber<>(result
                    -> launchActivity(ResetPwdActivity.class, ResetPwdActivity.setBundle(MobileUseType.WeiXinBind.getTypeValue(), validCode, mobile)), this, mDialog));
        }
    }

    private void backResult(LoginResult result) {
        Intent data = new Intent();
        data.putExtra("Key_Object", result);
        // 118 is the result code used both here and in onActivityResult for a bind result carrying
        // a LoginResult under "Key_Object".
        setResult(118, data);
        finishActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that arrives here with 118 is passed on unchanged to this screen's caller
        // through backResult.
        if (resultCode == 118 && data != null) {
            LoginResult result = data.getParcelableExtra("Key_Object");
            backResult(result);
        }
    }
}
