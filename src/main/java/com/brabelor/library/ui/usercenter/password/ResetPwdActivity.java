/*
 * Final step of the password flow: takes a new password and sends it to the endpoint matching the
 * use type. Use type ("Key_Params", defaulting to ForgetPwd), verified code ("Key_1") and phone
 * number ("Key_2") arrive through setBundle's extras. ForgetPwd sends number, code and password;
 * UpdatePwd sends code and password; WeiXinBind registers with number, code and password. The
 * first two finish with result 117, and WeiXinBind returns 118 with the login result under
 * "Key_Object".
 */
package com.brabelor.library.ui.usercenter.password;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.KeyboardUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.databinding.ActivityResetPwdBinding;
import com.brabelor.library.model.enums.MobileUseType;
import com.brabelor.library.ui.common.BaseBindingActivity;

/**
 * @desc 重置密码
 */

public class ResetPwdActivity extends BaseBindingActivity<ActivityResetPwdBinding> {

    private String userType;
    private String mobileCode;
    private String mobileNumber;
    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Extras are read here, before any click, so clickOK can rely on userType being non-null.
        userType = BundleHelper.getBundleString(getIntent(), "Key_Params");
        if (TextUtils.isEmpty(userType)) {
            userType = MobileUseType.ForgetPwd.getTypeValue();
        }
        mobileCode = BundleHelper.getBundleString(getIntent(), "Key_1");
        mobileNumber = BundleHelper.getBundleString(getIntent(), "Key_2");
        // WeiXinBind is setting a first password, so it gets its own title; every other type reads
        // as a reset.
        if (userType.equals(MobileUseType.WeiXinBind.getTypeValue())) {
            getBinding().layoutTitleView.setTitleName(getString(R.string.str_set_pwd));
        } else {
            getBinding().layoutTitleView.setTitleName(getString(R.string.str_reset_pwd));
        }
    }

    @Override
    protected void initTitleView() {
        setTitleViewBackClick(getBinding().layoutTitleView);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        getBinding().layoutOk.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    /**
     * Keys must match those read in initPageView; MobileValidActivity passes its use type, the
     * verified code and the number in that order.
     */
    public static Bundle setBundle(String useType, String mobileCode, String mobileNumber) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", useType);
        bundle.putString("Key_1", mobileCode);
        bundle.putString("Key_2", mobileNumber);
        return bundle;
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        if (view.getId() == R.id.layout_ok) {
            clickOK();
        }
    }

    void clickOK() {
        String pwd = getBinding().layoutEtPwd.getText().toString().trim();
        // Only a minimum length of six is checked on the trimmed text: "abc12" is rejected, while
        // " abc123 " trims to "abc123" and passes.
        if (TextUtils.isEmpty(pwd) || pwd.length() < 6) {
            getBinding().layoutEtPwd.requestFocus();
            toast(getString(R.string.str_set_word_6_20));
            return;
        }
        String pwd2 = getBinding().layoutEtPwd2.getText().toString().trim();
        if (TextUtils.isEmpty(pwd2)) {
            getBinding().layoutEtPwd2.requestFocus();
            toast(getString(R.string.str_input_again_pwd));
            return;
        }

        // Both entries are trimmed before comparing, so extra spaces around either do not cause a
        // mismatch.
        if (!pwd.equals(pwd2)) {
            toast(getString(R.string.str_pwd_2_nosame));
            return;
        }
        // A use type matching none of the three branches makes the button do nothing.
        if (userType.equals(MobileUseType.ForgetPwd.getTypeValue())) {      //重置密码
            forgetPassword(pwd);
        } else if (userType.equals(MobileUseType.UpdatePwd.getTypeValue())) {   //修改密码
            setPassword(pwd);
        } else if (userType.equals(MobileUseType.WeiXinBind.getTypeValue())) {  //生成新密码
            wxBind(pwd);
        }
    }


    //修改密码
    private void setPassword(String password) {
        // Unlike forgetPassword, this call sends no phone number, only the verified code and the
        // new password.
        ServiceFactory.getInstance().getRxUserHttp().setPassword(mobileCode, password, new ProgressSubscriber<>(json -> {
            KeyboardUtils.hideKeyboard(this);
            // 117 tells MobileValidActivity that the change succeeded, so it closes as well.
            setResult(117);
            finishActivity();
        }, this));
    }

    /**
     * 重置密码
     */
    private void forgetPassword(String password) {
        ServiceFactory.getInstance().getRxUserHttp().forgetPassword(mobileNumber, mobileCode, password, new ProgressSubscriber<>(json -> {
            KeyboardUtils.hideKeyboard(this);
            setResult(117);
            finishActivity();
        }, this));
    }

    /**
     * 设置密码
     */
    private void wxBind(String password) {
        ServiceFactory.getInstance().getRxUserHttp().register(mobileNumber, mobileCode, password, new ProgressSubscriber<>(loginResult -> {
            KeyboardUtils.hideKeyboard(this);
            Intent intent = new Intent();
            intent.putExtra("Key_Object", loginResult);
            // 118 with the login result separates this path from the 117 reset and update results.
            setResult(118, intent);
            finishActivity();
        }, this));
    }
}
