/*
 * Collects a bank card number, real name, ID and mobile, then binds the card using the key of the
 * BankCardValidResult the page is launched with. The save button starts disabled and half
 * transparent. A single TextWatcher shared by all four fields enables it once none of them is
 * empty. On start, the account balance info prefills and locks whichever of the name and ID fields
 * has a value. A successful bind returns result code 118 and closes the page, and a 118 from any
 * page started here calls updateSuccessAndFinish.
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
import com.tw.evmeza.databinding.ActivityCashAccountAddBinding;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.UrlInfo;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.model.usercenter.account.BankCardValidResult;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.ui.common.WebViewActivity;
import com.brabelor.library.utils.helper.DataHelper;

public class CashAccountAddActivity extends BaseBindingActivity<ActivityCashAccountAddBinding> {

    private CashAccountAddParams mAddParams;

    /**
     * Carries only the password check result, whose key is sent with the bind; writeToParcel and
     * the Parcel constructor handle this single field.
     */
    public static class CashAccountAddParams implements Parcelable {
        public BankCardValidResult mBankCardValidResult;

        public CashAccountAddParams(BankCardValidResult bankCardValidResult) {
            mBankCardValidResult = bankCardValidResult;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.mBankCardValidResult, flags);
        }

        public CashAccountAddParams() {
        }

        protected CashAccountAddParams(Parcel in) {
            this.mBankCardValidResult = in.readParcelable(BankCardValidResult.class.getClassLoader());
        }

        public static final Creator<CashAccountAddParams> CREATOR = new Creator<CashAccountAddParams>() {
            @Override
            public CashAccountAddParams createFromParcel(Parcel source) {
                return new CashAccountAddParams(source);
            }

            @Override
            public CashAccountAddParams[] newArray(int size) {
                return new CashAccountAddParams[size];
            }
        };
    }

    /**
     * Uses the same "Key_Object" and "Key_Bundle" names that initPageView reads back.
     */
    public static void showActivity(Activity activity, int requestCode, CashAccountAddParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", params);
        AGActivity.showActivityForResult(activity, CashAccountAddActivity.class, requestCode, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_cash_account_add;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mAddParams = (CashAccountAddParams) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        // A missing argument stops the page at once with the parameter-error message.
        if (mAddParams == null) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }
        // Stays disabled until checkEditTextAll sees all four fields filled.
        setButtonEnable(false);
    }

    @Override
    protected void initTitleView() {
        setTitleViewBackClick(getBinding().layoutTitleView);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        getBinding().layoutTitleView.setRightImage(R.mipmap.question_mark_icon, "常见问题", view -> showWebViewActivity());

        getBinding().layoutBtnSave.setOnClickListener(mDoubleClickListener);
        getBinding().layoutEtBank.addTextChangedListener(textWatcher);
        getBinding().layoutEtIdcard.addTextChangedListener(textWatcher);
        getBinding().layoutEtTruename.addTextChangedListener(textWatcher);
        getBinding().layoutEtMobile.addTextChangedListener(textWatcher);
    }

    /**
     * One watcher serves all four fields, so any keystroke in any of them re-evaluates the whole
     * form.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            checkEditTextAll();
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    /**
     * Uses untrimmed text, so a field holding only spaces counts as filled: four fields of " "
     * enable the button, and save then rejects the bank number once it is trimmed.
     */
    private void checkEditTextAll() {
        if (!(TextUtils.isEmpty(getBinding().layoutEtBank.getText().toString()) ||
                TextUtils.isEmpty(getBinding().layoutEtMobile.getText().toString()) ||
                TextUtils.isEmpty(getBinding().layoutEtIdcard.getText().toString()) ||
                TextUtils.isEmpty(getBinding().layoutEtTruename.getText().toString()))) {
            setButtonEnable(true);
        } else {
            setButtonEnable(false);
        }
    }

    /**
     * Alpha 1.0 or 0.5 matches the enabled state, so the user can see whether save will respond.
     */
    private void setButtonEnable(boolean isEnable) {
        if (isEnable) {
            getBinding().layoutBtnSave.setAlpha(1.0f);
            getBinding().layoutBtnSave.setEnabled(true);
        } else {
            getBinding().layoutBtnSave.setAlpha(0.5f);
            getBinding().layoutBtnSave.setEnabled(false);
        }
    }

    private void showWebViewActivity() {
        // 【常见问题】例如: 可使用哪些银行卡
        UrlInfo urlInfo = DataHelper.getInstance().getSystemSettingInfo().getUrlInfo();
        WebViewActivity.showActivity(mContext, new WebViewParams(urlInfo.getAddBankCardQuestionUrl(), "常见问题"));
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        // Each identity field is filled and locked on its own, and only when its value is
        // non-empty; setText also fires the TextWatcher, so prefilling can enable the button if
        // the other fields are already filled.
        ServiceFactory.getInstance().getRxAccountHttp().getBalance(new ProgressSubscriber<>(info -> {
            if (info == null) {
                return;
            }
            if (!TextUtils.isEmpty(info.getTrueName())) {
                getBinding().layoutEtTruename.setText(info.getTrueName());
                getBinding().layoutEtTruename.setEnabled(false);
            }
            if (!TextUtils.isEmpty(info.getIDCard())) {
                getBinding().layoutEtIdcard.setText(info.getIDCard());
                getBinding().layoutEtIdcard.setEnabled(false);
            }
        }, this));
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        if (v.getId() == R.id.layout_btn_save) {
            save();
        }
    }

    /**
     * Checks each field again after trimming, in the order bank, name, ID, mobile, and toasts a
     * fixed message for the first empty one; an enabled button by itself does not guarantee
     * non-empty trimmed values.
     */
    void save() {
        String bankNo = getBinding().layoutEtBank.getText().toString().trim();
        if (TextUtils.isEmpty(bankNo)) {
            toast(getString(R.string.str_input_bank_card_no));
            return;
        }

        String trueName = getBinding().layoutEtTruename.getText().toString().trim();
        if (TextUtils.isEmpty(trueName)) {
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
        bindBankCard(bankNo, trueName, idCard, mobile);
    }

    /**
     * Expects a non-null launch result for getKey; BankCardAddHelper passes a non-null one on both
     * of its paths. Success returns 118 and closes the page.
     */
    private void bindBankCard(String bankNo, String trueName, String idCard, String mobile) {
        ServiceFactory.getInstance().getRxAccountHttp()
                .bindBankCard(bankNo, trueName, idCard, mobile,
                        mAddParams.mBankCardValidResult.getKey(), new ProgressSubscriber<>(json -> {
                            setResult(118);
                            finishActivity();
                        }, this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts here: a 118 result from any page started by this one ends this
        // page through updateSuccessAndFinish.
        if (resultCode == 118) {
            updateSuccessAndFinish();
        }
    }
}
