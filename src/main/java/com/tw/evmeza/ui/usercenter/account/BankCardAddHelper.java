/*
 * Asks for the withdrawal password before opening CashAccountAddActivity, and keeps the validation
 * result it gets so that a later call can skip the prompt while that result's valid time holds.
 * showPasswordDialog either reuses the cached result or shows a PasswordDialog. Input from that
 * dialog goes to validWithdrawPwd, which checks the password on the server; on success it caches
 * the result, closes the dialog and calls doValidSuccess.
 */
package com.tw.evmeza.ui.usercenter.account;

import android.app.Activity;
import android.content.Context;

import com.ag.common.other.AGActivity;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.usercenter.account.BankCardValidResult;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.widgets.dialog.PasswordDialog;

public class BankCardAddHelper {

    private PasswordDialog passwordDialog;
    private Context mContext;
    /**
     * Remaining password attempts supplied by the caller; zero or less blocks the server check.
     */
    private int mHasPwdErrorCount;
    /**
     * Last successful check result, reused while AppHelper.isValidTime accepts its valid time.
     */
    private BankCardValidResult mBankCardValidResult;

    public BankCardAddHelper(Context context) {
        this.mContext = context;
    }

    public void showPasswordDialog(int hasPwdErrorCount, boolean isBindCard) {
        mHasPwdErrorCount = hasPwdErrorCount;
        if (mBankCardValidResult != null && AppHelper.isValidTime(mBankCardValidResult.getValidTime())) {
            doValidSuccess(isBindCard);
            return;
        }


        passwordDialog = new PasswordDialog(mContext, new PasswordDialog.INumberCodeCallback() {
            @Override
            public void onResult(String code) {
                validWithdrawPwd(code, isBindCard);
            }

            @Override
            public void onForgetPwd() {
                // 找回
                AGActivity.showActivityForResult((Activity) mContext, FindWithdrawPwdActivity.class,
                        222);
            }
        });
        passwordDialog.show();
    }

    private void validWithdrawPwd(String payPwd, boolean isBindCard) {
        // With no attempts left, the dialog shows its error view and no request is sent.
        if (mHasPwdErrorCount <= 0) {
            passwordDialog.setPwdErrorView(0);
            return;
        }
        // The lambda parameter shadows the field, so the field has to be set through this; a null
        // result leaves the dialog open.
        ServiceFactory.getInstance().getRxAccountHttp().checkPassword(payPwd, new ProgressSubscriber<>(mBankCardValidResult -> {
            if (mBankCardValidResult == null) {
                return;
            }
            this.mBankCardValidResult = mBankCardValidResult;
            if (passwordDialog != null) {
                passwordDialog.cancel();
            }
            doValidSuccess(isBindCard);
        }, errorMsg -> {
            // Errors appear inside the dialog while it is open, otherwise as an application toast.
            if (passwordDialog != null && passwordDialog.isShowing()) {
                passwordDialog.setPwdErrorString(errorMsg);
            } else {
                BaseApplication.getInstance().toast(errorMsg);
            }
        }, mContext));
    }

    private void doValidSuccess(boolean isBindCard) {
        // Only the bind-card flow opens the next page, with request code 1 and the cached result;
        // otherwise nothing further happens.
        if (isBindCard) {
            CashAccountAddActivity.showActivity((Activity) mContext, 1,
                    new CashAccountAddActivity.CashAccountAddParams(mBankCardValidResult));
        }
    }
}
