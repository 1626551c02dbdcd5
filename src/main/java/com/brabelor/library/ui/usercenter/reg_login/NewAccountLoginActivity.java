/*
 * Signs a user in with a mobile number and password once the agreement checkbox is ticked. The
 * agreement line is a span string with two clickable titles, and each opens a web page whose URL
 * is read from cached system settings at tap time. Taps on login and forgot-password arrive
 * through the base class's double-click listener in setOnDoubleClickListener. Login checks both
 * fields, clears stored data, calls one of two server endpoints chosen by brand, and on success
 * finishes, stores a launch-guide flag and posts LoginSuccessEvent.
 */
package com.brabelor.library.ui.usercenter.reg_login;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.ag.common.config.AGSharedPreferences;
import com.ag.common.other.KeyboardUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.databinding.ActivityNewAccountLoginBinding;
import com.brabelor.library.model.common.SystemSettingInfo;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.model.enums.MobileUseType;
import com.brabelor.library.model.eventbus.LoginEvent;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.ui.common.WebViewActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.dialog.AdvertDialog;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.greenrobot.eventbus.EventBus;

public class NewAccountLoginActivity extends BaseBindingActivity<ActivityNewAccountLoginBinding> {

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_new_account_login;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Runs after the base view setup so the binding's agreement views can be filled.
        initCheckBoxView();
    }

    @Override
    protected void initTitleView() {
        setTitleViewBackClick(getBinding().layoutTitleView);
    }

    private void initCheckBoxView() {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append("我同意并愿意遵守");

        String privacyTitle = getString(R.string.str_protocol_title);
        // Settings are read when the span is tapped, not when it is built, so settings loaded
        // later still apply; a null settings object, URL holder or URL makes the tap do nothing.
        stringBuilder.append(ViewAdapterHelper.setSpanClick2(mContext, privacyTitle, view -> {
            SystemSettingInfo privacyInfo = DataHelper.getInstance().getSystemSettingInfo();
            if (privacyInfo == null || privacyInfo.getUrlInfo() == null) {
                return;
            }
            String url = privacyInfo.getUrlInfo().getRegisterAgreementUrl();

            if (url == null) return;

            WebViewActivity.showActivity(mContext, new WebViewParams(url, privacyTitle));
        }));

        stringBuilder.append("和");

        // Unlike the first title, this one is a literal rather than a string resource.
        String protocolTitle = "《隐私政策》";
        stringBuilder.append(ViewAdapterHelper.setSpanClick2(mContext, protocolTitle, view -> {
            SystemSettingInfo privacyInfo = DataHelper.getInstance().getSystemSettingInfo();
            if (privacyInfo == null || privacyInfo.getUrlInfo() == null) {
                return;
            }
            String url = privacyInfo.getUrlInfo().getPrivacyProtocolUrl();

            if (url == null) return;

            WebViewActivity.showActivity(mContext, new WebViewParams(url, protocolTitle));
        }));

        getBinding().layoutTvChkValue.setText(stringBuilder);
        // Without LinkMovementMethod the clickable spans would not receive taps.
        getBinding().layoutTvChkValue.setMovementMethod(LinkMovementMethod.getInstance());
        // Tapping the text flips the checkbox, so users need not hit the small box itself.
        getBinding().layoutTvChkValue.setOnClickListener((v) -> {
            getBinding().layoutCheckbox.setChecked(!getBinding().layoutCheckbox.isChecked());
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        getBinding().layoutTvForgetPwd.setOnClickListener(mDoubleClickListener);
        getBinding().layoutTvLogin.setOnClickListener(mDoubleClickListener);
        // Hides the agreement row while the soft keyboard is open and shows it again when it
        // closes.
        KeyboardVisibilityEvent.setEventListener(
                mContext,
                isOpen -> {
                    getBinding().layoutChk.setVisibility(isOpen ? View.GONE : View.VISIBLE);
                });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }


    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_tv_forget_pwd) {
            // Reuses the SMS screen in ForgetPwd mode, opened for result with request code 4.
            NewBindMobileActivity.BindMobileParams params = new NewBindMobileActivity.BindMobileParams("找回密码", MobileUseType.ForgetPwd);
            NewBindMobileActivity.showActivity(mContext, 4, params);
        } else if (id == R.id.layout_tv_login) {
            if (!checkAgreement()) {
                return;
            }
            login();
        }
    }

    /**
     * Returns the checkbox state; when it is unchecked it first hides the keyboard and shows a
     * toast.
     */
    private boolean checkAgreement() {
        if (!getBinding().layoutCheckbox.isChecked()) {
            hideKeyboard();
            toast("请阅读并勾选下方协议");
        }
        return getBinding().layoutCheckbox.isChecked();
    }

    /**
     * 登录处理
     */
    void login() {
        // Input is trimmed, so whitespace-only input counts as empty and stops the login.
        String mobile = getBinding().layoutEtMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            toast(getString(R.string.str_toolip_no_null));
            return;
        }
        String pwd = getBinding().layoutEtPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            toast(getString(R.string.str_toolip_pwd_null));
            return;
        }
        //清空所有保存的信息记录
        DataHelper.getInstance().clearInfo();

        //清除新朋友消息记录
        NewFriendHelper.getInstance().clearData();
        KeyboardUtils.hideKeyboard(this);

        loginServer(mobile, pwd);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    public void loginServer(String mobile, String pwd) {
        // Brand "doctor" uses login and every other brand uses loginByPatient; both branches share
        // the same success callback.
        if (HttpHelper.getBrand().equals("doctor")) {
            ServiceFactory.getInstance().getRxUserHttp().login(mobile, pwd, new ProgressSubscriber<>(v -> loginSuccess(), this, mDialog));
        } else {
            ServiceFactory.getInstance().getRxUserHttp().loginByPatient(mobile, pwd, new ProgressSubscriber<>(v -> loginSuccess(), this, mDialog));
        }

    }

    protected void loginSuccess() {
        // Finishes first, then marks the launch-guide key with "1", then posts the event so
        // listeners learn of the new session.
        finishActivity();
        AGSharedPreferences.setSharePReferencesValue(AdvertDialog.getLaunchGuideKey(), "1", mContext.getApplicationContext());
        EventBus.getDefault().post(new LoginEvent.LoginSuccessEvent());
    }
}
