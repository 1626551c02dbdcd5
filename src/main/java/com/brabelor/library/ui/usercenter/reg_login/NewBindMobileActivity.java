/*
 * Verifies a mobile number by SMS code for the use type passed in BindMobileParams, then either
 * completes a WeChat bind or hands off to NewResetPwdActivity. Requesting a code stores the
 * returned token and need-set-password flag, and the verify step later reads that flag. For
 * WeiXinBind without a password step, weiXinLoginBind runs and its LoginResult goes back to the
 * caller with result code 118. In other cases the password screen opens with request code 2, and
 * its ResetPwdSuccessEvent, received over EventBus, returns the same result.
 */
package com.brabelor.library.ui.usercenter.reg_login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ag.common.helper.BundleHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.common.other.AGActivity;
import com.ag.common.other.KeyboardUtils;
import com.ag.common.other.StringUtils;
import com.ag.common.pattern.PatternUtil;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.databinding.ActivityNewBindMobileBinding;
import com.brabelor.library.model.enums.MobileUseType;
import com.brabelor.library.model.eventbus.LoginEvent;
import com.brabelor.library.model.usercenter.LoginResult;
import com.brabelor.library.model.usercenter.SendMobileResponse;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.CountdownHelper;
import com.brabelor.library.utils.helper.DataHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewBindMobileActivity extends BaseBindingActivity<ActivityNewBindMobileBinding> {
    /**
     * Read from the intent in initPageView; a missing value throws there, so later methods can use
     * it without a null check.
     */
    private BindMobileParams mBindMobileParams;
    /**
     * Drives the 60-second resend countdown on the get-code button.
     */
    private CountdownHelper mCountdownHelper;

    /**
     * 是否需要重设密码，如果为true，则执行设置密码操作
     */
    private boolean isNeedSetPassword;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_new_bind_mobile;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // The object is read under "Key_Object", the same key showActivity uses when it builds the
        // bundle.
        mBindMobileParams = (BindMobileParams) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if (mBindMobileParams == null) {
            // Missing params are treated as a fatal setup error instead of letting the screen
            // continue in an unknown mode.
            throw new NullPointerException(getString(R.string.str_param_error));
        }
        getBinding().layoutTvTitle.setText(StringUtils.SafeString(mBindMobileParams.mTitle));
        // Registration is needed for event to receive ResetPwdSuccessEvent from the password
        // screen.
        registerEventBus();
        mCountdownHelper = new CountdownHelper(60, getBinding().layoutTvValidGet, getBinding().layoutTvValidGet);
        mCountdownHelper.setLoadText("获取验证码");
        // The countdown text is HTML, with %d filled by the seconds left and shown in the app's
        // main colour.
        mCountdownHelper.setSuffixFormat("重新发送 <font color='" + BaseApplication.getInstance().mMainColor + "'>(%d)</font>");
        mCountdownHelper.setShowLoadView(true);

    }

    @Override
    protected void initTitleView() {
        setTitleViewBackClick(getBinding().layoutTitleView);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        getBinding().layoutImgClear.setOnClickListener(mDoubleClickListener);
        getBinding().layoutTvSend.setOnClickListener(mDoubleClickListener);
        getBinding().layoutTvValidGet.setOnClickListener(mDoubleClickListener);
        getBinding().layoutEtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE rather than GONE keeps the clear icon's space, so the layout does not
                // shift as text appears.
                getBinding().layoutImgClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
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
        if (id == R.id.layout_img_clear) {
            getBinding().layoutEtMobile.setText("");
        } else if (id == R.id.layout_tv_valid_get) {
            getValidCode();
        } else if (id == R.id.layout_tv_send) {
            validChecked();
        }
    }

    private void getValidCode() {
        String mobile = getBinding().layoutEtMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            toast(getString(R.string.str_input_mobile_new));
            return;
        }
        // An empty result from checkMobile is taken as a bad number format.
        if (TextUtils.isEmpty(PatternUtil.checkMobile(mobile))) {
            toast(getString(R.string.str_mobile_error_format));
            return;
        }
        KeyboardUtils.hideKeyboard(this);
        // Disabled during the request to stop duplicate sends; both the success and error
        // callbacks enable it again.
        getBinding().layoutTvValidGet.setEnabled(false);
        ServiceFactory.getInstance().getRxUserHttp().sendMobileCode(mobile, mBindMobileParams.mMobileUseType, new ProgressSubscriber<SendMobileResponse>(result -> {
            // The token and flag from this response are kept for later calls, and the countdown
            // starts only after the server accepts the send.
            DataHelper.getInstance().setToken(result.getToken());
            isNeedSetPassword = result.isNeedSetPasswork();
            mCountdownHelper.startTimer();
            getBinding().layoutTvValidGet.setEnabled(true);
        }, errorMsg -> {
            getBinding().layoutTvValidGet.setEnabled(true);
            toast(errorMsg);
        }, this, mDialog));
    }

    /**
     * Runs the same number checks as getValidCode, then requires a non-empty code, before asking
     * the server to verify.
     */
    private void validChecked() {
        String mobile = getBinding().layoutEtMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            toast("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(PatternUtil.checkMobile(mobile))) {
            toast("请输入正确手机号码");
            return;
        }

        String code = getBinding().layoutEtValid.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            toast("请输入短信验证码");
            return;
        }

        ServiceFactory.getInstance().getRxUserHttp().verifyMobileCode(mobile, mBindMobileParams.mMobileUseType, code, new ProgressSubscriber<CommonJson>(result -> {

            // Only WeiXinBind takes the bind path; every other use type goes to the new-password
            // screen with the verified number and code.
            if (mBindMobileParams.mMobileUseType == MobileUseType.WeiXinBind) {
                //判断是否需要重设密码
                bindMobile(mobile, code, isNeedSetPassword);
            } else {
                NewResetPwdActivity.ResetPwdParams params = new NewResetPwdActivity.ResetPwdParams(mobile, code, mBindMobileParams.mMobileUseType);
                params.mTitle = "设置新密码";
                NewResetPwdActivity.showActivity(mContext, 2, params);
            }

        }, mContext, mDialog));
    }

    /**
     * 微信绑定手机号处理
     */
    private void bindMobile(String mobile, String code, boolean isNeedSetPassword) {
        // This parameter shadows the field of the same name; the caller passes the field's value
        // as it stood when verification succeeded.
        if (!isNeedSetPassword) {
            ServiceFactory.getInstance().getRxUserHttp().weiXinLoginBind(mobile, code, new ProgressSubscriber<LoginResult>(this::bindSuccess, this, mDialog));
        } else {
            NewResetPwdActivity.ResetPwdParams params = new NewResetPwdActivity.ResetPwdParams(mobile, code, mBindMobileParams.mMobileUseType);
            params.mTitle = "设置密码";
            NewResetPwdActivity.showActivity(mContext, 2, params);
        }
    }

    /**
     * Hands the LoginResult back under "Key_Object" with result code 118, then closes this screen.
     */
    private void bindSuccess(LoginResult result) {
        Intent data = new Intent();
        data.putExtra("Key_Object", result);
        setResult(118, data);
        finishActivity();
    }

    /**
     * 重设密码成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(LoginEvent.ResetPwdSuccessEvent event) {
        bindSuccess(event.mLoginResult);
    }

    /**
     * The params are wrapped in a bundle that is passed under "Key_Bundle", and the screen is
     * started for result with the caller's request code.
     */
    public static void showActivity(Activity activity, int requestCode, BindMobileParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", params);
        AGActivity.showActivityForResult(activity, NewBindMobileActivity.class, requestCode, "Key_Bundle", bundle);
    }

    /**
     * Parcelable carrier for the screen's title and use type; writeToParcel and the Parcel
     * constructor must keep the same field order, title then type.
     */
    public static class BindMobileParams implements Parcelable {
        public MobileUseType mMobileUseType;
        /**
         * Default title, overwritten by both constructors.
         */
        public String mTitle = "绑定手机";

        protected BindMobileParams(Parcel in) {
            this.mTitle = in.readString();
            int tmpMMobileUseType = in.readInt();
            // -1 stands for a null use type; any other value is an enum ordinal, so a written
            // ordinal of 2 maps back to values()[2], which depends on the enum's declaration
            // order.
            this.mMobileUseType = tmpMMobileUseType == -1 ? null : MobileUseType.values()[tmpMMobileUseType];
        }

        public static final Creator<BindMobileParams> CREATOR = new Creator<BindMobileParams>() {
            @Override
            public BindMobileParams createFromParcel(Parcel in) {
                return new BindMobileParams(in);
            }

            @Override
            public BindMobileParams[] newArray(int size) {
                return new BindMobileParams[size];
            }
        };

        public BindMobileParams(String title, MobileUseType mobileUseType) {
            this.mTitle = title;
            this.mMobileUseType = mobileUseType;
        }


        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mTitle);
            dest.writeInt(this.mMobileUseType == null ? -1 : this.mMobileUseType.ordinal());
        }
    }
}
