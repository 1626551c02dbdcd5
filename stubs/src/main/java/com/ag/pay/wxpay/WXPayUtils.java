package com.ag.pay.wxpay;

import android.content.Context;

import com.ag.pay.common.bean.AGPayResult;
import com.ag.pay.common.interfaces.IPayResult;

/**
 * Stand-in for the author's WeChat Pay helper (WeChat Pay is a billing service that no registry
 * serves). WeChat is never installed here, so pay() answers payError with "未安装微信" and nothing
 * is paid. Only a test's own call to {@link #markNextPaymentPaidForTest()} makes the next pay()
 * answer paySuccess.
 */
public class WXPayUtils {

    /**
     * pay() 失败时的提示
     */
    public static final String NOT_INSTALLED_MESSAGE = "未安装微信";

    private static final WXPayUtils sInstance = new WXPayUtils();

    private static boolean sNextPaymentPaid;

    private IPayResult mPayResult;

    private WXPayUtils() {
    }

    public static WXPayUtils getInstance() {
        return sInstance;
    }

    /**
     * 设置应用id与结果回调，pay 之前调用
     */
    public void initialize(Context context, String appId, IPayResult payResult) {
        mPayResult = payResult;
    }

    /**
     * 发起支付：结果交给 initialize 设置的回调
     */
    public void pay(WXPayInfo payInfo) {
        IPayResult payResult = mPayResult;
        if (payResult == null) {
            return;
        }
        AGPayResult result = new AGPayResult(payInfo == null ? null : payInfo.getPrepayId());
        boolean paid;
        synchronized (WXPayUtils.class) {
            paid = sNextPaymentPaid;
            sNextPaymentPaid = false;
        }
        if (paid) {
            payResult.paySuccess(result);
        } else {
            payResult.payError(result, NOT_INSTALLED_MESSAGE);
        }
    }

    /**
     * For tests only: the next pay() reports success once.
     */
    public static void markNextPaymentPaidForTest() {
        synchronized (WXPayUtils.class) {
            sNextPaymentPaid = true;
        }
    }
}
