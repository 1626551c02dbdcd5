/*
 * Builds the payment method list for an order and runs account-balance payment, handing WeChat and
 * Alipay to the base class. Balance payment is a chain of server calls: getHasPwd checks that a
 * payment password exists and attempts remain, applyBalance opens a trade and shows the password
 * dialog, and the dialog result drives balancePay. The balance, the attempt count and the applied
 * trade are kept in fields shared along this chain. Rows are matched by left title text, so the
 * titles in initPayList, onItemClick and pay must stay in step.
 */
package com.tw.evmeza.ui.usercenter;

import android.content.Intent;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.ui.usercenter.account.FindWithdrawPwdActivity;
import com.tw.evmeza.utils.helper.NewClinicsDialogHelper;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.usercenter.account.ApplyBalanceResult;
import com.brabelor.library.modules.pay.BaseOnlinePayActivity;
import com.brabelor.library.modules.pay.PaySuccessActivity;
import com.brabelor.library.widgets.dialog.PasswordDialog;

import java.util.Locale;

public class OnlinePayActivity extends BaseOnlinePayActivity {
    private boolean mHasPwd;
    private int mHasPwdErrorCount;
    private PasswordDialog passwordDialog;
    private ApplyBalanceResult mBalanceResult;
    /**
     * Stays 0 when the balance reply is null, so the balance row reads as insufficient for any
     * positive price.
     */
    double balance = 0;

    @Override
    public void initPayList() {
        ServiceFactory.getInstance().getRxAccountHttp().getBalance(new ProgressSubscriber<>(balanceInfo -> {
            if (balanceInfo != null) {
                balance = balanceInfo.getBalance();
            }
            // Example: a price of 50 with a balance of 30.5 shows （余额不足）, meaning insufficient
            // balance, while a balance of 80 shows （￥80.00）.
            String sBalance = balance < mAppPayParams.getPrice() ? "（余额不足）" : String.format(Locale.CHINA,"（￥%.2f）",balance);
            mAdapter.add(new NormalTextImageRightView.NormalTextImageInfo(R.mipmap.pay_icon_1, "账户余额",sBalance,R.drawable.list_checkbox_off));
            mAdapter.add(new NormalTextImageRightView.NormalTextImageInfo(R.mipmap.pay_icon_2, "微信支付", null,R.drawable.list_checkbox_off));

            // Sets mPosition to 1, the WeChat row's index when the list holds only these two rows,
            // and refreshes; with enough balance mPosition is left as the base class set it.
            if (balance < mAppPayParams.getPrice()){
                mPosition = 1;
                mAdapter.notifyDataSetChanged();
            }
        }));
    }

    @Override
    public void onItemClick(NormalTextImageRightView.NormalTextImageInfo item) {
        // The confirm button is greyed and disabled only for the balance row when the balance is
        // below the price; any other row re-enables it.
        if (item.leftTitle.contains("余额")){
            boolean disable = balance < mAppPayParams.getPrice();
            mLayoutBtnConfirmPay.setEnabled(!disable);
            mLayoutBtnConfirmPay.setBackgroundResource(disable ? com.tw.evmeza.R.drawable.corner_gray_layout : com.tw.evmeza.R.drawable.button_blue_corner_style);
        }else {
            mLayoutBtnConfirmPay.setEnabled(true);
            mLayoutBtnConfirmPay.setBackgroundResource(com.tw.evmeza.R.drawable.button_blue_corner_style);
        }
    }

    @Override
    public void pay(NormalTextImageRightView.NormalTextImageInfo item) {
        // Balance payment does not pay at once but starts the password check in getHasPwd; a title
        // matching no branch does nothing.
        if (item.leftTitle.contains("余额")){
            //余额支付
            getHasPwd();
        }else if (item.leftTitle.contains("微信")){
            //微信支付
            weixinPay();
        }else if (item.leftTitle.contains("支付宝")){
            //支付宝支付
            alipayPay();
        }
    }

    private void applyBalance(){
        // The trade is stored before the dialog opens because the dialog callback reads its trade
        // number later.
        ServiceFactory.getInstance().getRxAccountHttp().applyBalance(mAppPayParams.getOrderID(), mAppPayParams.getPayType(), new ProgressSubscriber<>(result -> {
            mBalanceResult = result;
            createPasswordDialog();
            passwordDialog.show();
        },this,mDialog));
    }

    private void createPasswordDialog(){
        // Built once and reused; its callback reads the current fields, not values from the time
        // it was created.
        if (passwordDialog == null){
            passwordDialog = new PasswordDialog(this, new PasswordDialog.INumberCodeCallback() {
                @Override
                public void onResult(String pwd) {
                    // The count comes from the last getHasPwd reply; at zero or below, input is
                    // refused with the error view, which also keeps balancePay from running when
                    // no trade was applied.
                    if (mHasPwdErrorCount <= 0){
                        passwordDialog.setPwdErrorView(0);
                        return;
                    }
                    balancePay(mBalanceResult,pwd);
                }
                @Override
                public void onForgetPwd() {
                    launchActivity(FindWithdrawPwdActivity.class);
                }
            });
        }
    }

    private void balancePay(ApplyBalanceResult result,String pwd){
        // On success the dialog closes and the success screen opens; on failure the server message
        // appears in the still-open dialog so the user can try again.
        ServiceFactory.getInstance().getRxAccountHttp().balancePay(result.getTradeNo(), pwd, new ProgressSubscriber<>(_json -> {
            passwordDialog.dismiss();
            PaySuccessActivity.PaySuccessParams params = new PaySuccessActivity.PaySuccessParams();
            params.mTitle = "支付成功";
            params.mCountDownTooltipPrefix = "";
            params.mSuccessTooltip = "恭喜您，支付成功";
            PaySuccessActivity.showActivity(mContext,4,params);
        }, msg -> {
            passwordDialog.setPwdErrorString(msg);
        },this,mDialog));
    }

    private void getHasPwd(){
        ServiceFactory.getInstance().getRxAccountHttp().accountHasPassword(new ProgressSubscriber<>(accountHasPassword -> {
            if (accountHasPassword == null){
                toast(getString(com.tw.evmeza.R.string.str_unknown_error));
                return;
            }

            mHasPwd = accountHasPassword.isHas();
            mHasPwdErrorCount = accountHasPassword.getPasswordCount();

            // Without a payment password the helper's prompt is shown and no trade is opened.
            if (!mHasPwd){
                NewClinicsDialogHelper.getInstance().showHasWithdrawPwdDialog(this);
                return;
            }
            // With no attempts left the dialog opens straight away in its error state and
            // applyBalance is skipped.
            if (mHasPwdErrorCount <= 0){
                createPasswordDialog();
                passwordDialog.show();
                passwordDialog.setPwdErrorView(0);
                return;
            }
            applyBalance();
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 299 from a started screen is passed on to this screen's caller before it
        // closes.
        if (resultCode == 299){
            setResult(299);
            finishActivity();
        }
    }

    @Override
    public void onPaySuccessCallback() {
        // Unlike the balance success in balancePay, these params also carry the order ID as a
        // string and the order type.
        PaySuccessActivity.PaySuccessParams params = new PaySuccessActivity.PaySuccessParams();
        params.mTitle = "支付成功";
        params.mCountDownTooltipPrefix = "";
        params.mSuccessTooltip = "恭喜您，支付成功";
        //订单ID
        params.orderID = mAppPayParams.getOrderID() + "";
        //订单类型
        params.orderType = mAppPayParams.getPayType().getType();
        PaySuccessActivity.showActivity(mContext,4,params);
    }


}
