/*
 * Collects a bank card number, real name, ID card number and mobile number, checks them with the
 * account service, and on success opens UpdateWithDrawPwdActivity. Callers start it through
 * showActivity, which stores a CaseAccountAuthParams under "Key_Object" in a bundle passed as
 * "Key_Bundle"; initPageView reads it back and uses its tips as field hints. One shared text
 * watcher keeps the save button enabled only while all four fields hold text. process fetches
 * balance info to prefill and lock the name and ID fields. A result code of 118 from any started
 * activity calls updateSuccessAndFinish.
 */
package com.tw.evmeza.ui.usercenter.account;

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
import com.ag.common.other.AGActivity;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.databinding.ActivityCaseAccountAuthBinding;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.usercenter.account.CheckBankCardReq;
import com.brabelor.library.ui.common.BaseBindingActivity;

public class CashAccountAuthActivity extends BaseBindingActivity<ActivityCaseAccountAuthBinding> {

    //////////////////////////////// 静态参数和返回值初始化 ////////////////////////////////


    public static void showActivity(Activity activity, int reqCode, CaseAccountAuthParams params) {
        // The params travel as a Parcelable, so CaseAccountAuthParams must keep its Parcel write
        // and read order in step.
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", params);
        AGActivity.showActivityForResult(activity, CashAccountAuthActivity.class, reqCode, "Key_Bundle", bundle);
    }

    //////////////////////////////// UI初始化 ////////////////////////////////

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_case_account_auth;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Reads back the object that showActivity stored under the same "Key_Object" key.
        mAuthParams = (CaseAccountAuthParams) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        // Fails at once with the parameter-error text, because save later reads
        // mAuthParams.mDoType and cannot run without it.
        if (mAuthParams == null) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }
        // A null or empty tip keeps the layout's own hint; otherwise a suffix asking for the full
        // number is appended, so a tip "T" shows as "T（请输入完整卡号）".
        if (!TextUtils.isEmpty(mAuthParams.mCardTip)) {
            getBinding().layoutEtBank.setHint(String.format("%s（请输入完整卡号）", mAuthParams.mCardTip));
        }
        if (!TextUtils.isEmpty(mAuthParams.mNameTip)) {
            getBinding().layoutEtTruename.setHint(String.format("%s（请输入完整姓名）", mAuthParams.mNameTip));
        }
        // The button starts disabled; checkEditTextAll enables it once all four fields have text.
        setButtonEnable(false);
    }

    @Override
    protected void initTitleView() {
        setTitleViewBackClick(getBinding().layoutTitleView);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        getBinding().layoutBtnSave.setOnClickListener(mDoubleClickListener);
        getBinding().layoutEtBank.addTextChangedListener(textWatcher);
        getBinding().layoutEtIdcard.addTextChangedListener(textWatcher);
        getBinding().layoutEtTruename.addTextChangedListener(textWatcher);
        getBinding().layoutEtMobile.addTextChangedListener(textWatcher);
    }

    /**
     * Only onTextChanged acts, re-checking all four fields after each change in any of them,
     * including text set from code in initData.
     */
    TextWatcher textWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            checkEditTextAll();
        }

        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Text is not trimmed here, so a field holding only spaces still enables the button; save
     * trims it and rejects it with a toast.
     */
    private void checkEditTextAll() {
        if (TextUtils.isEmpty(getBinding().layoutEtBank.getText().toString())
                || TextUtils.isEmpty(getBinding().layoutEtMobile.getText().toString())
                || TextUtils.isEmpty(getBinding().layoutEtIdcard.getText().toString())
                || TextUtils.isEmpty(getBinding().layoutEtTruename.getText().toString())) {
            setButtonEnable(false);
        } else {
            setButtonEnable(true);
        }
    }

    /**
     * The disabled state is shown by half opacity as well as by setEnabled.
     */
    private void setButtonEnable(boolean enable) {
        if (enable) {
            getBinding().layoutBtnSave.setAlpha(1f);
            getBinding().layoutBtnSave.setEnabled(true);
        } else {
            getBinding().layoutBtnSave.setAlpha(0.5f);
            getBinding().layoutBtnSave.setEnabled(false);
        }
    }

    //////////////////////////////// 逻辑处理 ////////////////////////////////

    CaseAccountAuthParams mAuthParams;

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // Prefill starts only after the base class's process step has run.
        initData();
    }

    private void initData() {
        // A null balance leaves all fields editable; a non-empty name or ID is filled in and its
        // field disabled so the user cannot change it.
        ServiceFactory.getInstance().getRxAccountHttp().getBalance(new ProgressSubscriber<>(balanceInfo -> {
            if (balanceInfo == null) {
                return;
            }
            if (!TextUtils.isEmpty(balanceInfo.getTrueName())) {
                getBinding().layoutEtTruename.setText(balanceInfo.getTrueName());
                getBinding().layoutEtTruename.setEnabled(false);
            }
            if (!TextUtils.isEmpty(balanceInfo.getIDCard())) {
                getBinding().layoutEtIdcard.setText(balanceInfo.getIDCard());
                getBinding().layoutEtIdcard.setEnabled(false);
            }
        }, mContext));
    }

    //////////////////////////////// 响应点击事件 ////////////////////////////////

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        if (view.getId() == R.id.layout_btn_save) {
            save();
        }
    }

    //////////////////////////////// 调取接口 ////////////////////////////////


    void save() {
        // Fields are checked in the order bank card, name, ID card, mobile; the first empty
        // trimmed value shows its toast and stops, so no request is sent.
        String bankCard = getBinding().layoutEtBank.getText().toString().trim();
        if (TextUtils.isEmpty(bankCard)) {
            toast(getString(R.string.str_input_bank_card_no));
            return;
        }
        String name = getBinding().layoutEtTruename.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            toast(getString(R.string.str_input_truename));
            return;
        }
        String idCard = getBinding().layoutEtIdcard.getText().toString().trim();
        if (TextUtils.isEmpty(idCard)) {
            toast(getString(R.string.str_input_idcard));
            return;
        }
        String mobile = getBinding().layoutEtMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            toast(getString(R.string.str_input_mobile_number_bank));
            return;
        }
        CheckBankCardReq req = new CheckBankCardReq();
        req.setTrueName(name);
        req.setMobileNumber(mobile);
        req.setIDCard(idCard);
        req.setCardNumber(bankCard);
        // The do-type comes from the caller's params and is passed both to this request and to the
        // next screen.
        req.setDoType(mAuthParams.mDoType);
        ServiceFactory.getInstance().getRxAccountHttp().checkBankCard(req, new ProgressSubscriber<>(result -> {
            // A null verification result closes this screen without going on; otherwise the result
            // and do-type are bundled for UpdateWithDrawPwdActivity.
            if (result == null) {
                finishActivity();
                return;
            }
            launchActivity(UpdateWithDrawPwdActivity.class, UpdateWithDrawPwdActivity.setBundle(result, mAuthParams.mDoType));
        }, mContext));

    }

    //////////////////////////////// 实现和接口回调 ////////////////////////////////


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 118 ends this screen; other codes leave it open.
        if (resultCode == 118) {
            updateSuccessAndFinish();
        }
    }

    //////////////////////////////// 辅助开发方法 ////////////////////////////////

    public static class CaseAccountAuthParams implements android.os.Parcelable {

        /**
         * 银行卡填写提示，在当前页面展示
         */
        public String mCardTip;
        /**
         * 姓名填写提示，在当前页面展示
         */
        public String mNameTip;
        /**
         * 接口入参
         */
        public String mDoType;

        /**
         * Leaves both tips null, so initPageView keeps the default hints.
         */
        public CaseAccountAuthParams(String doType) {
            mDoType = doType;
        }

        public CaseAccountAuthParams() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes card tip, name tip and do-type in that order; the Parcel constructor below must
         * read them in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mCardTip);
            dest.writeString(mNameTip);
            dest.writeString(mDoType);
        }

        /**
         * Reads the fields back in the order writeToParcel wrote them.
         */
        protected CaseAccountAuthParams(Parcel in) {
            mCardTip = in.readString();
            mNameTip = in.readString();
            mDoType = in.readString();
        }

        /**
         * Used by the Parcelable framework to rebuild the params from the bundle read in
         * initPageView.
         */
        public static final Creator<CaseAccountAuthParams> CREATOR = new Creator<CaseAccountAuthParams>() {
            @Override
            public CaseAccountAuthParams createFromParcel(Parcel source) {
                return new CaseAccountAuthParams(source);
            }

            @Override
            public CaseAccountAuthParams[] newArray(int size) {
                return new CaseAccountAuthParams[size];
            }
        };

    }
}
