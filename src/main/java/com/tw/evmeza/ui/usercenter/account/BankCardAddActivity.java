/*
 * Collects a bank card number, real name, ID number and mobile number, then submits them to bind a
 * card. The BankCardParams the page is launched with decide which path runs. When mIsValid is
 * false, save sends the bind request at once, passing the key of any BankCardValidResult already
 * held. When it is true, the details are first checked on the server, and the result opens
 * UpdatePayPwdActivity with request code 2 to set a payment password; a 118 result from there
 * supplies a new BankCardValidResult, and the bind then runs with the fields' current text. A
 * successful bind returns result code 118 to the caller and closes the page.
 */
package com.tw.evmeza.ui.usercenter.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.UrlInfo;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.model.usercenter.account.BankCardValidResult;
import com.brabelor.library.model.usercenter.account.CheckBankCardReq;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.common.WebViewActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.DataHelper;

import java.util.Locale;

public class BankCardAddActivity extends BaseActivity {

    private TextView mLayoutTvTopTooltip;
    private TextView mLayoutTvTopTooltip2;
    private EditText mLayoutEtBank;
    private EditText mLayoutEtIdcard;
    private EditText mLayoutEtTruename;
    private EditText mLayoutEtMobile;
    private RoundTextView mLayoutBtnSave;
    private TextView mLayoutTvValidTooltip;

    /**
     * Launch arguments read from the intent in initPageView; save and the two request methods read
     * mIsValid, mDoType and mBankCardValidResult from here, and onActivityResult replaces the
     * result after a password is set.
     */
    private BankCardParams mBankCardParams;

    /**
     * Launch arguments sent through the intent bundle. mIsValid picks between binding directly and
     * check-then-set-password, mDoType is passed on to the check and to the password page, and
     * mBankCardValidResult supplies the key sent with the bind.
     */
    public static class BankCardParams implements Parcelable {
        public String mBindCardTip;
        public String mBindCardNameTip;
        public String mDoType;
        public boolean mIsValid;
        public BankCardValidResult mBankCardValidResult;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fields are written in the order mIsValid, result, mDoType, mBindCardTip,
            // mBindCardNameTip, and the Parcel constructor reads them back in that same order, so
            // adding or moving a field means changing both places together; the boolean goes out
            // as a single byte, 1 or 0.
            dest.writeByte(this.mIsValid ? (byte) 1 : (byte) 0);
            dest.writeParcelable(this.mBankCardValidResult, flags);
            dest.writeString(this.mDoType);
            dest.writeString(this.mBindCardTip);
            dest.writeString(this.mBindCardNameTip);
        }

        public BankCardParams() {
        }

        protected BankCardParams(Parcel in) {
            // Any non-zero byte reads back as true.
            this.mIsValid = in.readByte() != 0;
            // The class loader of BankCardValidResult is needed to rebuild the nested Parcelable;
            // a null that was written here reads back as null.
            this.mBankCardValidResult = in.readParcelable(BankCardValidResult.class.getClassLoader());
            this.mDoType = in.readString();
            this.mBindCardTip = in.readString();
            this.mBindCardNameTip = in.readString();
        }

        public static final Creator<BankCardParams> CREATOR = new Creator<BankCardParams>() {
            @Override
            public BankCardParams createFromParcel(Parcel source) {
                return new BankCardParams(source);
            }

            @Override
            public BankCardParams[] newArray(int size) {
                return new BankCardParams[size];
            }
        };
    }

    /**
     * Wraps the params under "Key_Object" inside a bundle stored as "Key_Bundle" and starts the
     * page for a result; initPageView reads the same key back, so the names must stay in step.
     */
    public static void showActivity(Activity activity, int requestedCode, BankCardParams cardParams) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", cardParams);
        AGActivity.showActivityForResult(activity, BankCardAddActivity.class, requestedCode, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_bank_card_add;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Views must be looked up before the tooltip text below is set on one of them.
        initView();

        // A missing argument leaves this null, and the page stops at once with the parameter-error
        // message rather than failing later in save.
        mBankCardParams = (BankCardParams) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if (mBankCardParams == null) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }

        mNormalTitleView.setTitleName("添加银行卡");
        mNormalTitleView.setRightText("常见问题", view -> showWebViewActivity());
        // The %s slot takes the application's main colour string, so Html.fromHtml draws the
        // recommendation part of the tooltip in that colour.
        mLayoutTvTopTooltip2.setText(Html.fromHtml(String.format(Locale.CHINA, "您在平台的收入可在绑定的银行卡提现，<font color='%s'>推荐使用建行</font>",
                BaseApplication.getInstance().mMainColor)));

    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        mLayoutBtnSave.setOnClickListener(mDoubleClickListener);

    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        initBankData();
    }

    /**
     * Prefills the identity fields from the account balance info.
     */
    private void initBankData() {
        // 拉取当前信息
        ServiceFactory.getInstance().getRxAccountHttp().getBalance(new ProgressSubscriber<>(info -> {
            // Both fields are filled and locked only when a real name is present; the ID number is
            // copied as it comes, so a record with a name but an empty ID leaves the ID field
            // blank and not editable.
            if (info != null && !TextUtils.isEmpty(info.getTrueName())) {
                mLayoutEtTruename.setText(info.getTrueName());
                mLayoutEtIdcard.setText(info.getIDCard());

                mLayoutEtTruename.setEnabled(false);
                mLayoutEtIdcard.setEnabled(false);
            }
        }, mContext, mDialog));
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        if (v.getId() == R.id.layout_btn_save) {
            save();
        }
    }

    /**
     * Checks the fields in screen order: bank number, real name, ID number, mobile. Each is
     * trimmed, and the first empty one gets focus and a toast of its own hint, so one tap shows
     * only one message; for example, a bank number of "  " trims to empty and stops the save
     * there.
     */
    void save() {
        String bankNo = mLayoutEtBank.getText().toString().trim();
        if (TextUtils.isEmpty(bankNo)) {
            mLayoutEtBank.requestFocus();
            toast(mLayoutEtBank.getHint().toString());
            return;
        }

        String trueName = mLayoutEtTruename.getText().toString().trim();
        if (TextUtils.isEmpty(trueName)) {
            mLayoutEtTruename.requestFocus();
            toast(mLayoutEtTruename.getHint().toString());
            return;
        }

        String idCard = mLayoutEtIdcard.getText().toString().trim();
        if (TextUtils.isEmpty(idCard)) {
            mLayoutEtIdcard.requestFocus();
            toast(mLayoutEtIdcard.getHint().toString());
            return;
        }

        String mobile = mLayoutEtMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            mLayoutEtMobile.requestFocus();
            toast(mLayoutEtMobile.getHint().toString());
            return;
        }

        // mIsValid false binds straight away; true first verifies the details and has a payment
        // password set.
        if (!mBankCardParams.mIsValid) {
            bindBankCard(bankNo, trueName, idCard, mobile);
        } else {
            //校验银行卡信息
            checkBankCard(bankNo, trueName, idCard, mobile);
        }
    }

    /**
     * Sends the four values plus the key from the held validation result, or null when none is
     * held. On success it returns 118 to the caller and closes; onActivityResult also calls it
     * after a password is set.
     */
    private void bindBankCard(String bankNo, String trueName, String idCard, String mobile) {
        ServiceFactory.getInstance().getRxAccountHttp()
                .bindBankCard(bankNo, trueName, idCard, mobile,
                        mBankCardParams.mBankCardValidResult != null ?
                                mBankCardParams.mBankCardValidResult.getKey() : null, new ProgressSubscriber<>(json -> {
                            setResult(118);
                            finishActivity();
                        }, this, mDialog));
    }

    /**
     * Builds the check request from the trimmed field values and mDoType.
     */
    private void checkBankCard(String bankNo, String trueName, String idCard, String mobile) {
        CheckBankCardReq req = new CheckBankCardReq();
        req.setCardNumber(bankNo);
        req.setDoType(mBankCardParams.mDoType);
        req.setIDCard(idCard);
        req.setMobileNumber(mobile);
        req.setTrueName(trueName);
        ServiceFactory.getInstance().getRxAccountHttp().checkBankCard(req, new ProgressSubscriber<>(mValidResult -> {
            // A null check result just closes the page; no result code is set on this path.
            if (mValidResult == null) {
                finishActivity();
                return;
            }
            // 设置支付密码
            UpdatePayPwdActivity.UpdatePayPwdParams pwdParams = new UpdatePayPwdActivity.UpdatePayPwdParams();
            pwdParams.mTitle = "设置支付密码";
            pwdParams.mButtonName = "保存设置";
            pwdParams.mValidResult = mValidResult;
            pwdParams.mDoType = mBankCardParams.mDoType;
            // Request code 2 is the value onActivityResult tests for; the params carry the check
            // result and mDoType forward.
            UpdatePayPwdActivity.showActivity(mContext, 2, pwdParams);
        }, this, mDialog));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from the password page (request 2) with result 118 continues; any other
        // result leaves the page as it is.
        if (requestCode == 2 && resultCode == 118) {
            // 设置密码成功
            BankCardValidResult intentExtra = data.getParcelableExtra("Key_Object");
            if (intentExtra == null) {
                return;
            }
            mBankCardParams.mBankCardValidResult = intentExtra;
            // The field text is read again here because save's local values are not kept after it
            // returns.
            bindBankCard(mLayoutEtBank.getText().toString().trim(), mLayoutEtTruename.getText().toString().trim(),
                    mLayoutEtIdcard.getText().toString().trim(), mLayoutEtMobile.getText().toString().trim());
        }
    }

    /**
     * Opens the common-questions page at the URL held in the cached system settings.
     */
    private void showWebViewActivity() {
        // 【常见问题】例如: 可使用哪些银行卡
        UrlInfo urlInfo = DataHelper.getInstance().getSystemSettingInfo().getUrlInfo();
        WebViewActivity.showActivity(mContext, new WebViewParams(urlInfo.getAddBankCardQuestionUrl(), "常见问题"));
    }

    /**
     * Binds the widget fields to the layout views; it must run before any field is used.
     */
    private void initView() {
        mLayoutTvTopTooltip = (TextView) findViewById(R.id.layout_tv_top_tooltip);
        mLayoutTvTopTooltip2 = (TextView) findViewById(R.id.layout_tv_top_tooltip2);
        mLayoutEtBank = (EditText) findViewById(R.id.layout_et_bank);
        mLayoutEtIdcard = (EditText) findViewById(R.id.layout_et_idcard);
        mLayoutEtTruename = (EditText) findViewById(R.id.layout_et_truename);
        mLayoutEtMobile = (EditText) findViewById(R.id.layout_et_mobile);
        mLayoutBtnSave = (RoundTextView) findViewById(R.id.layout_btn_save);
        mLayoutTvValidTooltip = (TextView) findViewById(R.id.layout_tv_valid_tooltip);
    }
}
