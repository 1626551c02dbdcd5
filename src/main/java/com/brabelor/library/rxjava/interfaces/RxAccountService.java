package com.brabelor.library.rxjava.interfaces;

import com.ag.common.http.model.CommonJson;
import com.ag.pay.wxpay.WXPayInfo;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.OpsPayRes;
import com.brabelor.library.model.usercenter.PayFinishOrderRes;
import com.brabelor.library.model.usercenter.account.ApplyBalanceResult;
import com.brabelor.library.model.usercenter.account.BalanceInfo;
import com.brabelor.library.model.usercenter.account.BankCardInfo;
import com.brabelor.library.model.usercenter.account.BankCardValidResult;
import com.brabelor.library.model.usercenter.account.HasPassword;
import com.brabelor.library.model.usercenter.account.TransactionDetailInfo;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 账户：余额、交易明细、提现密码、银行卡、提现与支付。
 * Each call posts the signed form fields that HttpHelper.getMapString builds to
 * "<Dir>/<Handler>.ashx?action=<verb>" and is sent when the returned Observable is subscribed.
 */
public interface RxAccountService {
    /**
     * 账户交易明细
     */
    @FormUrlEncoded
    @POST("Users/Transaction.ashx?action=getlist")
    Observable<CommonJson<CommonPager<TransactionDetailInfo>>> transactionList(@FieldMap Map<String, String> maps);

    /**
     * 删除交易明细
     */
    @FormUrlEncoded
    @POST("Users/Transaction.ashx?action=delete")
    Observable<CommonJson> delTransaction(@FieldMap Map<String, String> maps);

    /**
     * 删除全部交易明细
     */
    @FormUrlEncoded
    @POST("Users/Transaction.ashx?action=deleteall")
    Observable<CommonJson> delAllTransaction(@FieldMap Map<String, String> maps);

    /**
     * 账户余额
     */
    @FormUrlEncoded
    @POST("Users/Account.ashx?action=getbalance")
    Observable<CommonJson<BalanceInfo>> getBalance(@FieldMap Map<String, String> maps);

    /**
     * 是否已设置提现密码
     */
    @FormUrlEncoded
    @POST("Users/Account.ashx?action=haspassword")
    Observable<CommonJson<HasPassword>> accountHasPassword(@FieldMap Map<String, String> maps);

    /**
     * 修改提现密码
     */
    @FormUrlEncoded
    @POST("Users/Account.ashx?action=setpassword")
    Observable<CommonJson> accountSetPassword(@FieldMap Map<String, String> maps);

    /**
     * 找回提现密码
     */
    @FormUrlEncoded
    @POST("Users/Account.ashx?action=forgetpassword")
    Observable<CommonJson> accountForgetPassword(@FieldMap Map<String, String> maps);

    /**
     * 校验银行卡
     */
    @FormUrlEncoded
    @POST("Users/BankCard.ashx?action=check")
    Observable<CommonJson<BankCardValidResult>> checkBankCard(@FieldMap Map<String, String> maps);

    /**
     * 绑定银行卡
     */
    @FormUrlEncoded
    @POST("Users/BankCard.ashx?action=bind")
    Observable<CommonJson> bindBankCard(@FieldMap Map<String, String> maps);

    /**
     * 删除银行卡
     */
    @FormUrlEncoded
    @POST("Users/BankCard.ashx?action=delete")
    Observable<CommonJson> deleteBankCard(@FieldMap Map<String, String> maps);

    /**
     * 银行卡列表
     */
    @FormUrlEncoded
    @POST("Users/BankCard.ashx?action=getlist")
    Observable<CommonJson<CommonPager<BankCardInfo>>> getBankCard(@FieldMap Map<String, String> maps);

    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("Users/Account.ashx?action=withdrawals")
    Observable<CommonJson> withDrawals(@FieldMap Map<String, String> maps);

    /**
     * 首次设置提现密码
     */
    @FormUrlEncoded
    @POST("Users/Account.ashx?action=firstsetpassword")
    Observable<CommonJson> firstSetPassword(@FieldMap Map<String, String> maps);

    /**
     * 校验提现密码
     */
    @FormUrlEncoded
    @POST("Users/Account.ashx?action=checkpassword")
    Observable<CommonJson<BankCardValidResult>> checkPassword(@FieldMap Map<String, String> maps);

    /**
     * 微信支付下单
     */
    @FormUrlEncoded
    @POST("Pays/Pay.ashx?action=weixinpay")
    Observable<CommonJson<WXPayInfo>> weixinPay(@FieldMap Map<String, String> maps);

    /**
     * 支付完成后查询订单
     */
    @FormUrlEncoded
    @POST("Pays/Pay.ashx?action=queryorder")
    Observable<CommonJson<PayFinishOrderRes>> payFinishQueryOrder(@FieldMap Map<String, String> maps);

    /**
     * 余额支付下单
     */
    @FormUrlEncoded
    @POST("Pays/Pay.ashx?action=applybalance")
    Observable<CommonJson<ApplyBalanceResult>> applyBalance(@FieldMap Map<String, String> maps);

    /**
     * 余额支付
     */
    @FormUrlEncoded
    @POST("Pays/Pay.ashx?action=balancepay")
    Observable<CommonJson> balancePay(@FieldMap Map<String, String> maps);

    /**
     * 聚合支付下单
     */
    @FormUrlEncoded
    @POST("Pays/Pay.ashx?action=opspay")
    Observable<CommonJson<OpsPayRes>> opsPay(@FieldMap Map<String, String> maps);
}
