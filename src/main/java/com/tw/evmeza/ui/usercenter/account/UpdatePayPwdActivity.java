/*
 * Collects the old, new and confirmed pay passwords, checks them on the device, then calls one of
 * three account-service requests chosen by the UpdatePayPwdParams passed in at launch.
 * showActivity puts the params under Key_Object inside a bundle named Key_Bundle, and initPageView
 * reads them back to set the title, the button text and whether the old-password row shows. A
 * first-time set is followed by checkPassword, whose response is returned with result code 118.
 * The change and forget paths end in updateSuccessAndFinish, as does a 118 result from any screen
 * this one starts.
 */
package com.tw.evmeza.ui.usercenter.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.usercenter.account.BankCardValidResult;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

/**
 * description：设置支付密码
 */
public class UpdatePayPwdActivity extends BaseActivity {

    private NestedScrollView mLayoutScrollView;
    private TextView mLayoutTvTopTooltip;
    private LinearLayout mLayoutOldPwd;
    private EditText mLayoutEtPwdOld;
    private View mLayoutOldPwdLine;
    private EditText mLayoutEtPwd;
    private EditText mLayoutEtPwd2;
    private RoundTextView mLayoutBtnOk;
    private TextView mLayoutTvForgetPwd;

    /**
     * initPageView throws if these are missing, so later methods use them without a null check.
     */
    private UpdatePayPwdParams mPayPwdParams;

    public static void showActivity(Activity activity, int requestCode, UpdatePayPwdParams params){
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", params);
        AGActivity.showActivityForResult(activity, UpdatePayPwdActivity.class, requestCode, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_update_pay_pwd;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();

        mPayPwdParams = BundleHelper.getBundleParcelable(getIntent(), "Key_Object", this.getClass());

        if (mPayPwdParams == null) {
            // Launching without params stops the screen with a NullPointerException that carries
            // the param-error text.
            throw new NullPointerException(getString(R.string.str_param_error));
        }
        // Empty strings keep the layout's own text instead of the defaults.
        if (!TextUtils.isEmpty(mPayPwdParams.mTitle)) {
            mLayoutTvTopTooltip.setText(mPayPwdParams.mTitle);
        }
        if (!TextUtils.isEmpty(mPayPwdParams.mButtonName)) {
            mLayoutBtnOk.setText(mPayPwdParams.mButtonName);
        }
        // An empty type or 首次设置密码 both count as a first-time set; updatePwd uses the same test, so
        // the two must change together.
        if (TextUtils.isEmpty(mPayPwdParams.mDoType) || mPayPwdParams.mDoType.equals("首次设置密码")) {//首次设置密码请求
            // 隐藏旧密码控件 和 忘记密码文字按钮
            mLayoutOldPwd.setVisibility(View.GONE);
            mLayoutTvForgetPwd.setVisibility(View.GONE);
        } else {
            mLayoutOldPwd.setVisibility(View.VISIBLE);
            mLayoutTvForgetPwd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initPageViewListener()
    {
        super.initPageViewListener();

        ViewAdapterHelper.disableAutoScrollToBottom(mLayoutScrollView);
        mLayoutBtnOk.setOnClickListener(mDoubleClickListener);
        mLayoutTvForgetPwd.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);

        int id = v.getId();
        if (id == R.id.layout_btn_ok) { //提交
            updatePwd();
        } else if (id == R.id.layout_tv_forget_pwd) { //忘记密码
            forgetPwd();
        }
    }

    /**
     * 提交支付密码
     * 1.首次设置密码
     * 2.忘记密码
     * 3.修改密码
     */
    void updatePwd() {

        //获取旧密码
        String oldPwd = mLayoutEtPwdOld.getText().toString().trim();
        // The old password is required only while its row is visible; isShown is false once
        // mLayoutOldPwd is GONE.
        if (TextUtils.isEmpty(oldPwd) && mLayoutEtPwdOld.isShown()) {
            mLayoutEtPwdOld.requestFocus();
            toast(mLayoutEtPwdOld.getHint().toString());
            return;
        }

        //获取新密码
        String newPwd = mLayoutEtPwd.getText().toString().trim();
        // At least 6 characters after trimming: "12345 " trims to 5 and is rejected. The field's
        // hint is shown as the error text.
        if (TextUtils.isEmpty(newPwd) || newPwd.length() < 6) {
            mLayoutEtPwd.requestFocus();
            toast(mLayoutEtPwd.getHint().toString());
            return;
        }

        //确认新密码
        String newPwd2 = mLayoutEtPwd2.getText().toString().trim();
        if (TextUtils.isEmpty(newPwd2)) {
            mLayoutEtPwd2.requestFocus();
            toast(mLayoutEtPwd2.getHint().toString());
            return;
        }

        // The two new entries must match exactly after trimming.
        if (!newPwd.equals(newPwd2)) {
            toast(getString(R.string.str_pwd_2_nosame));
            return;
        }

        // Outside first-time set, a null mValidResult means a change checked by the old password,
        // and a non-null one means a reset that uses its key.
        if (TextUtils.isEmpty(mPayPwdParams.mDoType) || mPayPwdParams.mDoType.equals("首次设置密码")) {
            //首次设置密码
            firstSetPassword(newPwd);
        } else if (mPayPwdParams.mValidResult == null) {
            //修改支付密码
            updatePassword(oldPwd, newPwd);
        } else {
            //忘记密码
            forgetPassword(newPwd);
        }
    }

    private void firstSetPassword(String newPwd) {
        // On success the new password is checked at once, and that response becomes this screen's
        // result.
        ServiceFactory.getInstance().getRxAccountHttp().firstSetPassword(mPayPwdParams.mValidResult.getKey(), newPwd,
                new ProgressSubscriber<>(aBoolean -> checkPassword(newPwd), this, mDialog));
    }

    private void checkPassword(String newPwd) {
        ServiceFactory.getInstance().getRxAccountHttp().checkPassword(newPwd, new ProgressSubscriber<>(objectCommonJson -> {
            Intent intent = new Intent();
            intent.putExtra("Key_Object", objectCommonJson);
            // The checkPassword response goes back under Key_Object with result code 118.
            setResult(118, intent);
            finishActivity();
        }, mContext, mDialog));
    }

    private void updatePassword(String oldPwd, String newPwd) {
        ServiceFactory.getInstance().getRxAccountHttp().accountSetPassword(oldPwd, newPwd,
                new ProgressSubscriber<>(aBoolean -> updateSuccessAndFinish(), this, mDialog));
    }

    private void forgetPassword(String newPwd) {
        ServiceFactory.getInstance().getRxAccountHttp().accountForgetPassword(mPayPwdParams.mValidResult.getKey(), newPwd,
                new ProgressSubscriber<>(aBoolean -> updateSuccessAndFinish(), this, mDialog));
    }

    /**
     * 忘记支付密码
     */
    void forgetPwd() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //设置/修改/忘记 成功后, 以接受该返回码.
        if (resultCode == 118) {
            updateSuccessAndFinish();
        }
    }

    private void initView() {
        mLayoutScrollView = findViewById(R.id.layout_scrollView);
        mLayoutTvTopTooltip = findViewById(R.id.layout_tv_top_tooltip);
        mLayoutOldPwd = findViewById(R.id.layout_old_pwd);
        mLayoutEtPwdOld = findViewById(R.id.layout_et_pwd_old);
        mLayoutOldPwdLine = findViewById(R.id.layout_old_pwd_line);
        mLayoutEtPwd = findViewById(R.id.layout_et_pwd);
        mLayoutEtPwd2 = findViewById(R.id.layout_et_pwd2);
        mLayoutBtnOk = findViewById(R.id.layout_btn_ok);
        mLayoutTvForgetPwd = findViewById(R.id.layout_tv_forget_pwd);
    }


    /**
     * Launch options, sent through the bundle as a Parcelable. The constructor must read fields in
     * the same order writeToParcel writes them: title, button name, validation result, type.
     */
    public static class UpdatePayPwdParams implements Parcelable {

        /**
         * These defaults stay unless the caller overwrites them before launch.
         */
        public String mTitle = "设置密码";
        public String mButtonName = "保存设置";
        /**
         * Filled in after a successful check; updatePwd uses it to choose between the change and
         * reset requests.
         */
        public BankCardValidResult mValidResult; //校验成功返回参数
        public String mDoType;                   //操作类型 : "首次设置密码"

        public UpdatePayPwdParams() {
        }

        protected UpdatePayPwdParams(Parcel in) {
            mTitle = in.readString();
            mButtonName = in.readString();
            mValidResult = in.readParcelable(BankCardValidResult.class.getClassLoader());
            mDoType = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mTitle);
            dest.writeString(mButtonName);
            dest.writeParcelable(mValidResult, flags);
            dest.writeString(mDoType);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<UpdatePayPwdParams> CREATOR = new Creator<UpdatePayPwdParams>() {
            @Override
            public UpdatePayPwdParams createFromParcel(Parcel in) {
                return new UpdatePayPwdParams(in);
            }

            @Override
            public UpdatePayPwdParams[] newArray(int size) {
                return new UpdatePayPwdParams[size];
            }
        };
    }

}
