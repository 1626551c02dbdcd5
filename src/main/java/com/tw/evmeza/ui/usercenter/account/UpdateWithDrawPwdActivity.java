/*
 * Runs a screen that either changes an existing withdrawal password or sets one after a bank-card
 * check. process reads an optional BankCardValidResult and a doType string from the launching
 * intent. When there is no result, the old-password row and the forget link are shown (change
 * mode); when there is one, they are hidden and the title switches to "set" (set mode). The OK
 * button runs updatePwd, which checks the fields in order and then picks one of three account
 * requests from doType and validResult; each success ends in updateSuccessAndFinish. The forget
 * link opens BankCardAddActivity with request code 111, and onActivityResult finishes this screen
 * when that activity returns 118.
 */
package com.tw.evmeza.ui.usercenter.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.controls.customview.NoShadowButton;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.usercenter.account.BankCardValidResult;
import com.brabelor.library.ui.common.BaseActivity;

public class UpdateWithDrawPwdActivity extends BaseActivity {

    private ScrollView mLayoutContent;
    private TextView mLayoutTvOldPwd;
    private RelativeLayout mLayoutOldPwd;
    private EditText mLayoutEtOldPwd;
    private TextView mLayoutTvMobile;
    private RelativeLayout mLayoutMobile;
    private EditText mLayoutEtPwd;
    private TextView mLayoutTvConfirmPwd;
    private RelativeLayout mLayoutValid;
    private EditText mLayoutEtPwd2;
    private NoShadowButton mLayoutBtnOk;
    private TextView mLayoutTvForgetPwd;

    /**
     * Null means change mode; when present, its key is sent by firstSetPassword and
     * forgetPassword.
     */
    private BankCardValidResult validResult;
    /**
     * Routing tag for updatePwd: null, empty or the first-time-set literal selects
     * firstSetPassword, and any other value selects the change or forget request.
     */
    private String doType;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_update_with_draw_pwd;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        // Fills the view fields that initPageViewListener and process dereference, so it has to
        // run before either of them uses the views.
        initView();

        // Default title for change mode; process replaces it only in set mode.
        mNormalTitleView.setTitleName(getString(R.string.str_update_pwd_tx));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Both views share the base double-click listener; setOnDoubleClickListener tells them
        // apart by view id.
        mLayoutBtnOk.setOnClickListener(mDoubleClickListener);
        mLayoutTvForgetPwd.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        // These keys must match the ones written by setBundle, or both values read as absent and
        // the screen falls into change mode.
        validResult = (BankCardValidResult) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        doType = BundleHelper.getBundleString(getIntent(), "Key_1");
        // A missing validation result means the user already has a password and must type the old
        // one; a present result hides that row and the forget link, since identity was already
        // proven.
        if (validResult == null){
            // 修改密码
            mLayoutTvOldPwd.setVisibility(View.VISIBLE);
            mLayoutOldPwd.setVisibility(View.VISIBLE);
            mLayoutTvForgetPwd.setVisibility(View.VISIBLE);
        }else {
            // 设置密码
            mNormalTitleView.setTitleName(getString(R.string.str_set_pwd_tx));
            mLayoutTvOldPwd.setVisibility(View.GONE);
            mLayoutOldPwd.setVisibility(View.GONE);
            mLayoutTvForgetPwd.setVisibility(View.GONE);
        }
    }

    // region setbundle

    public static Bundle setBundle(BankCardValidResult validResult,String doType)
    {
        // Builds the launch extras for this screen; pass a null validResult to open it in change
        // mode.
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", validResult);
        bundle.putString("Key_1",doType);
        return bundle;
    }

    // endregion

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_btn_ok) {
            updatePwd();
        } else if (id == R.id.layout_tv_forget_pwd) {
            forgetPwd();
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which focuses that field and
     * shows a toast; only a fully valid form reaches a network call.
     */
    void updatePwd(){
        String oldPwd = "";
        String newPwd = "";
        String rePwd = "";
        oldPwd = mLayoutEtOldPwd.getText().toString().trim();
        // isShown is false when the row is GONE in set mode, so an empty old password is accepted
        // there.
        if (TextUtils.isEmpty(oldPwd) && mLayoutOldPwd.isShown()){
            mLayoutEtOldPwd.requestFocus();
            toast(getString(R.string.str_please_input_pwd_old));
            return;
        }

        newPwd = mLayoutEtPwd.getText().toString().trim();
        // Length is measured after trim, so "12345 " counts as 5 characters and is rejected, while
        // "abc123" passes.
        if (TextUtils.isEmpty(newPwd) || newPwd.length() < 6){
            mLayoutEtPwd.requestFocus();
            toast(getString(R.string.str_set_word_6));
            return;
        }

        rePwd = mLayoutEtPwd2.getText().toString().trim();
        if (TextUtils.isEmpty(rePwd)){
            mLayoutEtPwd2.requestFocus();
            toast(getString(R.string.str_input_again_pwd));
            return;
        }

        // Both values are trimmed before comparing, so "abcdef" and "abcdef " count as equal.
        if (!newPwd.equals(rePwd)){
            toast(getString(R.string.str_pwd_2_nosame));
            return;
        }

        // Route: doType null, empty or the first-time literal calls firstSetPassword; otherwise a
        // null validResult calls updatePassword with the old password, and a non-null one calls
        // forgetPassword.
        if(!TextUtils.isEmpty(doType) && !doType.equals("首次设置密码"))
        {
            if(validResult==null){
                this.updatePassword(oldPwd,newPwd);
            }else {
                this.forgetPassword(newPwd);
            }
        }
        else {
            this.firstSetPassword(newPwd);
        }
    }

    private void firstSetPassword(String newPwd) {
        // Only the success path is handled here; the subscriber is also given this activity and
        // mDialog.
        ProgressSubscriber<CommonJson> progressSubscriber = new ProgressSubscriber<>(commonJson -> {
            updateSuccessAndFinish();
        },this,mDialog);
        // Sends the validation key with the new password; this requires a non-null validResult.
        ServiceFactory.getInstance().getRxAccountHttp().firstSetPassword(validResult.getKey(),newPwd,progressSubscriber);
    }

    private void updatePassword(String oldPwd,String newPwd){
        ProgressSubscriber<CommonJson> progressSubscriber = new ProgressSubscriber<>(commonJson -> {
            updateSuccessAndFinish();
        },this,mDialog);
        // Change request: the old password authorises the change, and no validation key is sent.
        ServiceFactory.getInstance().getRxAccountHttp().accountSetPassword(oldPwd,newPwd,progressSubscriber);
    }

    private void forgetPassword(String newPwd)
    {
        ProgressSubscriber<CommonJson> progressSubscriber = new ProgressSubscriber<>(commonJson -> {
            updateSuccessAndFinish();
        },this,mDialog);

        // Resets the password using the key from the bank-card validation instead of the old
        // password.
        ServiceFactory.getInstance().getRxAccountHttp().accountForgetPassword(validResult.getKey(),newPwd,progressSubscriber);
    }

    void forgetPwd(){
        // 忘记密码
        BankCardAddActivity.BankCardParams bankCardParams = new BankCardAddActivity.BankCardParams();
        // Opens the bank-card screen in validation mode, with the forget literal as its doType, so
        // the password can be reset after identity is proven.
        bankCardParams.mIsValid = true;
        bankCardParams.mDoType = "忘记密码";
        // Request code 111 must match the check in onActivityResult.
        BankCardAddActivity.showActivity(mContext, 111,bankCardParams);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match; any other result, such as a cancel, leaves this screen open.
        if (requestCode == 111 && resultCode == 118){
            updateSuccessAndFinish();
        }
    }

    private void initView()
    {
        // Each cast must match the view type in the layout, or a ClassCastException is thrown at
        // startup.
        mLayoutContent = (ScrollView) findViewById(R.id.layout_scrollView);
        mLayoutTvOldPwd = (TextView) findViewById(R.id.layout_tv_old_pwd);
        mLayoutOldPwd = (RelativeLayout) findViewById(R.id.layout_old_pwd);
        mLayoutEtOldPwd = (EditText) findViewById(R.id.layout_et_old_pwd);
        mLayoutTvMobile = (TextView) findViewById(R.id.layout_tv_mobile);
        mLayoutMobile = (RelativeLayout) findViewById(R.id.layout_mobile);
        mLayoutEtPwd = (EditText) findViewById(R.id.layout_et_pwd);
        mLayoutTvConfirmPwd = (TextView) findViewById(R.id.layout_tv_confirm_pwd);
        mLayoutValid = (RelativeLayout) findViewById(R.id.layout_valid);
        mLayoutEtPwd2 = (EditText) findViewById(R.id.layout_et_pwd2);
        mLayoutBtnOk = (NoShadowButton) findViewById(R.id.layout_btn_ok);
        mLayoutTvForgetPwd = (TextView) findViewById(R.id.layout_tv_forget_pwd);
    }
}
