/*
 * Withdraws balance to a bound bank account. process starts three independent requests: balance
 * into mBalance, bank cards with the first card selected into mAccountID, and password state into
 * mHasPwd and mHasPwdErrorCount. The amount field is cut to two decimals and enables the withdraw
 * button whenever it has text. withdraw() checks account, amount, balance and password in order,
 * then a PasswordDialog passes the entered password to the overload that posts the request.
 * Request codes 3 and 4 bring back results from password setup and the success screen, and account
 * add or delete events reload the cards.
 */
package com.tw.evmeza.ui.usercenter.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.databinding.ActivityBalanceWithdrawBinding;
import com.tw.evmeza.utils.helper.NewClinicsDialogHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.usercenter.account.AccountManageEvent;
import com.brabelor.library.model.usercenter.account.BankCardInfo;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.widgets.dialog.ChoiceAccountDialog;
import com.brabelor.library.widgets.dialog.PasswordDialog;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BalanceWithdrawActivity
        extends BaseBindingActivity<ActivityBalanceWithdrawBinding> {
    /**
     * False until the password check returns, so withdraw() sends the user to password setup if
     * pressed earlier.
     */
    private boolean mHasPwd;
    /**
     * Upper limit for the amount and the value filled in by the "all" button; stays 0 until
     * getBalance returns.
     */
    private double mBalance;
    /**
     * 0 means no account is selected; getBankCards resets it to 0 when there are no cards, and
     * withdraw() rejects any value of 0 or below.
     */
    private long mAccountID;
    /**
     * Passed on to BankCardAddHelper when the user goes to manage accounts from the choice dialog.
     */
    private int mHasPwdErrorCount;
    private List<BankCardInfo> mBankCards;

    /**
     * Kept as a field so the withdrawal callbacks can dismiss it on success or show the server
     * error inside it on failure.
     */
    private PasswordDialog passwordDialog = null;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_balance_withdraw;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        registerEventBus();

        // The button starts disabled and is enabled by the text watcher once an amount is typed.
        setButtonEnable(false);
    }

    @Override
    protected void initTitleView() {
        setTitleViewBackClick(getBinding().layoutTitleView);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        getBinding().layoutAccountCurrent.setOnClickListener(mDoubleClickListener);
        getBinding().layoutBtnWithdraw.setOnClickListener(mDoubleClickListener);
        getBinding().layoutTvAllBalance.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        getBinding().layoutEtBalance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    setButtonEnable(false);
                } else {
                    setButtonEnable(true);
                    String text = s.toString();
                    if (text.contains(".")) {
                        // Cuts the input to two decimals, e.g. "12.345": the dot is at 2, and 2 +
                        // 3 = 5 is less than the length 6, so it becomes "12.34". The setText call
                        // fires this watcher again, but then 5 is not less than 5, so the
                        // recursion stops.
                        if (text.indexOf(".") + 3 < text.length()) {
                            text = text.substring(0, text.indexOf(".") + 3);
                            getBinding().layoutEtBalance.setText(text);
                            // setText resets the cursor, so it is moved back to the end to let
                            // typing continue.
                            getBinding().layoutEtBalance.setSelection(getBinding().layoutEtBalance
                                    .getText().length());
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        getBinding().layoutAccountAdd.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                launchActivity(CashAccountManageActivity.class, 2);
            }
        });

        // The three requests are not ordered against each other; each callback fills its own
        // fields.
        getBalance();
        getBankCards();
        getHasPwd();
    }

    private void setButtonEnable(boolean isEnabled) {
        if (isEnabled) {
            getBinding().layoutBtnWithdraw.setAlpha(1.0f);
            getBinding().layoutBtnWithdraw.setEnabled(true);
        } else {
            getBinding().layoutBtnWithdraw.setAlpha(0.5f);
            getBinding().layoutBtnWithdraw.setEnabled(false);
        }
    }

    /**
     * 获取余额信息
     */
    private void getBalance() {
        ServiceFactory.getInstance()
                .getRxAccountHttp()
                .getBalance(new ProgressSubscriber<>(balanceInfo -> {
                    if (balanceInfo == null) return;

                    // Only the withdrawable balance is kept; the label shows the same value with
                    // two decimals.
                    mBalance = balanceInfo.getBalance();
                    getBinding().layoutTvBalance.setText(
                            String.format(Locale.CHINA, "可提现余额%.2f", balanceInfo.getBalance()));
                }));
    }

    private void getBankCards() {
        ServiceFactory.getInstance().getRxAccountHttp()
                .getBankCard(new DataPager(99), new ProgressSubscriber<>(pager -> {
                    // A null pager is treated like an empty card list.
                    mBankCards = pager == null ? null : pager.getData();
                    // A null pager or an empty list swaps the account row for the "add account"
                    // entry. mAccountID is cleared to 0.
                    if (mBankCards == null || mBankCards.size() == 0) {
                        mAccountID = 0;
                        getBinding().layoutAccountCurrent.setVisibility(View.GONE);
                        getBinding().layoutAccountAdd.setVisibility(View.VISIBLE);
                        return;
                    }

                    getBinding().layoutAccountCurrent.setVisibility(View.VISIBLE);
                    getBinding().layoutAccountAdd.setVisibility(View.GONE);
                    // The first card becomes the selection each time the cards are loaded,
                    // replacing any earlier choice.
                    setCurrentAccountView(mBankCards.get(0));
                }, this, mDialog));
    }

    private void getHasPwd() {
        ServiceFactory.getInstance()
                .getRxAccountHttp()
                .accountHasPassword(new ProgressSubscriber<>(hasPassword -> {
                    if (hasPassword == null) {
                        return;
                    }
                    mHasPwd = hasPassword.isHas();
                    mHasPwdErrorCount = hasPassword.getPasswordCount();
                }));
    }

    private void setCurrentAccountView(BankCardInfo bankCardInfo) {
        // Sets the ID that withdraw() sends and that the choice dialog marks as current.
        mAccountID = bankCardInfo.getID();
        ImageHelper.loadBigImageOld2(bankCardInfo.getLogUrl(), getBinding().layoutImgBank);
        getBinding().layoutTvAccountType.setText(String.format("%s(%s)", bankCardInfo.getBankName(),
                bankCardInfo.getAccount()));
    }

    /**
     * 防快速重复点击
     */
    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_account_current) {
            //选择账户
            choiceAccount();
        } else if (id == R.id.layout_btn_withdraw) {
            //提现
            withdraw();
        } else if (id == R.id.layout_tv_all_balance) {
            //全部
            getBinding().layoutEtBalance.setText(String.format(Locale.CHINA, "%.2f", mBalance));
            getBinding().layoutEtBalance.setSelection(getBinding().layoutEtBalance.getText().length());
        }
    }

    void choiceAccount() {
        // With no cards there is nothing to choose from, so the tap is ignored.
        if (mBankCards == null || mBankCards.size() == 0) {
            return;
        }
        ChoiceAccountDialog choiceAccountDialog = new ChoiceAccountDialog(this, mBankCards, mAccountID,
                new ChoiceAccountDialog.IChoiceAccountResult() {
                    @Override
                    public void onResult(BankCardInfo bankCardInfo) {
                        setCurrentAccountView(bankCardInfo);
                    }

                    @Override
                    public void onStartManageActivity() {
                        //跳转绑定银行卡界面
                        BankCardAddHelper bankCardAddHelper = new BankCardAddHelper(mContext);
                        // Going to account management first asks for the withdraw password,
                        // passing on the stored error count.
                        bankCardAddHelper.showPasswordDialog(mHasPwdErrorCount, true);
                    }
                });
        choiceAccountDialog.show();
    }

    void withdraw() {
        if (mAccountID <= 0) {
            toast("请选择提现银行卡账号");
            return;
        }

        // Unparsable text, including a lone ".", becomes 0 and is rejected by the next check.
        double money = StringUtils.SafeDouble(
                getBinding().layoutEtBalance.getText().toString().trim(), 0d);
        if (money <= 0d) {
            toast("请输入提现金额");
            return;
        }

        // Compared against mBalance as loaded, e.g. a balance of 100.00 rejects an input of
        // 100.01.
        if (money > mBalance) {
            toast("金额大于可提现余额");
            return;
        }

        if (!mHasPwd) {
            // Request code 3 opens password setup; on result 118, onActivityResult marks the
            // password as set and calls withdraw() again.
            launchActivity(WithdrawPwdActivity.class, 3);
            return;
        }

        passwordDialog = new PasswordDialog(this, new PasswordDialog.INumberCodeCallback() {
            @Override
            public void onResult(String password) {
                // The amount is the one checked when the dialog was opened, so later edits to the
                // field do not affect this request.
                withdraw(money, password);
            }

            @Override
            public void onForgetPwd() {
                launchActivity(FindWithdrawPwdActivity.class);
            }
        });
        passwordDialog.show();
    }

    private void withdraw(double money, String password) {
        ServiceFactory.getInstance()
                .getRxAccountHttp()
                .withDrawals(mAccountID, money, password, new ProgressSubscriber<>(stringCommonJson -> {
                    // On success the dialog closes and the success screen opens with request code
                    // 4; on error the message is shown in the still-open dialog so the password
                    // can be entered again.
                    passwordDialog.dismiss();

                    launchActivity(BalanceWithdrawSuccessActivity.class, 4);
                }, errMsg -> passwordDialog.setPwdErrorString(errMsg), mContext));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //设置提现密码成功
        if (requestCode == 3 && resultCode == 118) {
            mHasPwd = true;
            withdraw();
        } else if (requestCode == 4 && resultCode == 118) {
            //提现成功
            updateSuccessAndFinish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addAccountManage(AccountManageEvent.AccountManageAddEvent event) {
        // Both account events close any open set-password dialog and reload the cards, which
        // selects the first card again.
        NewClinicsDialogHelper.getInstance().cancelHasWithdrawPwdDialog();
        getBankCards();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delAccountManage(AccountManageEvent.AccountManageDelEvent event) {
        NewClinicsDialogHelper.getInstance().cancelHasWithdrawPwdDialog();
        getBankCards();
    }
}
