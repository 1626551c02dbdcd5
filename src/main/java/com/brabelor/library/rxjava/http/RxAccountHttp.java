/*
 * Sends account and payment requests: transaction lists, balance, payment password, bank cards,
 * withdrawals and order payment. Each method builds a JSON data string, either by filling a format
 * template or by serializing a request object with Gson. HttpHelper.getMapString then wraps that
 * string into signed parameters. The matching RxAccountService endpoint is called, its response is
 * mapped through one of the HttpResultFunc variants, and toSubscribe connects the result to the
 * caller's subscriber. Passwords are BASE64 encoded with AGEncryptUtil before they enter the data
 * string.
 */
package com.brabelor.library.rxjava.http;

import android.text.TextUtils;

import com.ag.common.encode.AGEncryptUtil;
import com.ag.common.http.model.CommonJson;
import com.ag.common.other.StringUtils;
import com.ag.http.RetrofixHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.ag.pay.wxpay.WXPayInfo;
import com.google.gson.Gson;
import com.google.gson.JsonPrimitive;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.common.IDsReq;
import com.brabelor.library.model.common.OpsPayReq;
import com.brabelor.library.model.common.OpsPayRes;
import com.brabelor.library.model.enums.OrderPayType;
import com.brabelor.library.model.usercenter.PayFinishOrderRes;
import com.brabelor.library.model.usercenter.account.ApplyBalanceResult;
import com.brabelor.library.model.usercenter.account.BalanceInfo;
import com.brabelor.library.model.usercenter.account.BalanceReq;
import com.brabelor.library.model.usercenter.account.BankCardInfo;
import com.brabelor.library.model.usercenter.account.BankCardValidResult;
import com.brabelor.library.model.usercenter.account.CheckBankCardReq;
import com.brabelor.library.model.usercenter.account.HasPassword;
import com.brabelor.library.model.usercenter.account.TransactionDetailInfo;
import com.brabelor.library.model.usercenter.account.TransactionDetailReq;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.rxjava.interfaces.RxAccountService;

import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Subscriber;

public class RxAccountHttp extends RxBaseHttp<RxAccountService> {
    @Override
    protected void setService() {
        // Every request method below calls through the service created here.
        mService = RetrofixHelper.getInstance().createHttpService(RxAccountService.class);
    }

    /**
     * Returns the value as a quoted, escaped JSON string literal, so templates use a bare %s for
     * it. Input a"b yields "a\"b". A null passes through String.valueOf and arrives as the quoted
     * text "null".
     */
    private static String jsonString(String value) {
        return new JsonPrimitive(String.valueOf(value)).toString();
    }


    /**
     * 获取账户交易明细
     *
     * @param mPager         分页
     * @param mStringList    标示
     * @param mStartDateTime 开始时间
     * @param mEndDateTime   结束时间
     * @param mSubscriber    监听
     */
    public void transactionList(DataPager mPager, List<String> mStringList, String mStartDateTime, String mEndDateTime, Subscriber<CommonPager<TransactionDetailInfo>> mSubscriber) {
        Gson mGson = new Gson();
        // The pager and the type list are written as Gson JSON, and the dates as string literals.
        // A null date becomes an empty string first.
        String mPostString = "{\"Pager\":%s,\"TransactionTypes\":%s,\"BeginDate\":%s,\"EndDate\":%s}";
        mPostString = String.format(mPostString, mGson.toJson(mPager), mGson.toJson(mStringList),
                jsonString(StringUtils.SafeString(mStartDateTime)), jsonString(StringUtils.SafeString(mEndDateTime)));
        Observable mObservable = mService.transactionList(HttpHelper.getMapString(mPostString)).map(new HttpResultFunc<CommonPager<TransactionDetailInfo>>());
        toSubscribe(mObservable, mSubscriber);
    }

    public void transactionList(TransactionDetailReq mReq, Subscriber<CommonPager<TransactionDetailInfo>> mSubscriber) {
        // Same endpoint as the overload above, but Gson serializes the whole request object
        // through the generic getMapString.
        Observable mObservable = mService.transactionList(HttpHelper.getMapString(mReq)).map(new HttpResultFunc<CommonPager<TransactionDetailInfo>>());
        toSubscribe(mObservable, mSubscriber);
    }

    public void delTransaction(IDsReq mReq, ProgressSubscriber<CommonJson> mSubscriber) {
        String mData = new Gson().toJson(mReq);
        // HttpResultFunc2 receives the subscriber itself, unlike the HttpResultFunc mapping used
        // for typed results.
        Observable mObservable = mService.delTransaction(HttpHelper.getMapString(mData)).map(new HttpResultFunc2(mSubscriber));
        toSubscribe(mObservable, mSubscriber);
    }

    public void delAllTransaction(ProgressSubscriber<CommonJson> mSubscriber) {
        // The empty data string means the request carries only the signed common fields.
        Observable mObservable = mService.delAllTransaction(HttpHelper.getMapString("")).map(new HttpResultFunc2(mSubscriber));
        toSubscribe(mObservable, mSubscriber);
    }

    public void getBalance(Subscriber<BalanceInfo> mSubscriber) {
        Observable mObservable = mService.getBalance(HttpHelper.getMapString("")).map(new HttpResultFunc<BalanceInfo>());
        toSubscribe(mObservable, mSubscriber);
    }

    public void getBalance(BalanceReq req, Subscriber<BalanceInfo> mSubscriber) {
        // Same endpoint as the no-argument overload, with the request object serialized into the
        // data field.
        Observable mObservable = mService.getBalance(HttpHelper.getMapString(req)).map(new HttpResultFunc<BalanceInfo>());
        toSubscribe(mObservable, mSubscriber);
    }

    public void accountHasPassword(Subscriber<HasPassword> mSubscriber) {
        Observable mObservable = mService.accountHasPassword(HttpHelper.getMapString("")).map(new HttpResultFunc<HasPassword>());
        toSubscribe(mObservable, mSubscriber);
    }

    public void accountSetPassword(String oldPassword, String newPassword, ProgressSubscriber<CommonJson> mSubscriber) {
        // A null or empty old password stays unencoded and ends up as an empty string in the JSON;
        // a non-empty one is BASE64 encoded. The new password is always encoded.
        oldPassword = !TextUtils.isEmpty(oldPassword) ? AGEncryptUtil.encryptBASE64(oldPassword) : oldPassword;
        newPassword = AGEncryptUtil.encryptBASE64(newPassword);

        String mData = "{\"OldPassword\":\"%s\",\"Password\":\"%s\"}";
        // The template supplies the quotes around both passwords, so the encoded text is inserted
        // without jsonString.
        mData = String.format(mData, StringUtils.SafeString(oldPassword), newPassword);
        Observable mObservable = mService.accountSetPassword(HttpHelper.getMapString(mData)).map(new HttpResultFunc2(mSubscriber));
        toSubscribe(mObservable, mSubscriber);
    }

    public void accountForgetPassword(String key, String newPassword, ProgressSubscriber<CommonJson> mSubscriber) {
        String password = AGEncryptUtil.encryptBASE64(newPassword);
        String data = "{\"Key\":%s,\"Password\":\"%s\"}";
        // A null key becomes an empty string and is then quoted and escaped by jsonString.
        data = String.format(data, jsonString(StringUtils.SafeString(key)), password);
        Observable mObservable = mService.accountForgetPassword(HttpHelper.getMapString(data)).map(new HttpResultFunc2(mSubscriber));
        toSubscribe(mObservable, mSubscriber);
    }

    public void checkBankCard(CheckBankCardReq req, Subscriber<BankCardValidResult> mSubscriber) {
        // The result passes through HttpResultFunc4 rather than HttpResultFunc.
        Observable mObservable = mService.checkBankCard(HttpHelper.getMapString(req)).map(new HttpResultFunc4<BankCardValidResult>());
        toSubscribe(mObservable, mSubscriber);
    }

    public void bindBankCard(String cardNumber, String name, String idCard, String phone, String keyCode, ProgressSubscriber<CommonJson> mSubscriber) {
        String data = "{\"CardNumber\":%s,\"TrueName\":%s,\"IDCard\":%s,\"MobileNumber\":%s,\"PasswordKey\":%s}";
        // All five values go through jsonString without SafeString, so a null arrives as the text
        // "null" rather than an empty string.
        data = String.format(data, jsonString(cardNumber), jsonString(name), jsonString(idCard), jsonString(phone), jsonString(keyCode));
        Observable mObservable = mService.bindBankCard(HttpHelper.getMapString(data)).map(new HttpResultFunc2(mSubscriber));
        toSubscribe(mObservable, mSubscriber);
    }

    public void deleteBankCard(List<Long> ids, ProgressSubscriber<CommonJson> mSubscriber) {
        String data = "{\"IDs\":%s}";
        // Gson turns the id list into a JSON array: ids 3 and 7 give {"IDs":[3,7]}.
        data = String.format(data, new Gson().toJson(ids));
        Observable mObservable = mService.deleteBankCard(HttpHelper.getMapString(data)).map(new HttpResultFunc2(mSubscriber));
        toSubscribe(mObservable, mSubscriber);
    }

    public void getBankCard(DataPager pager, Subscriber<CommonPager<BankCardInfo>> mSubscriber) {
        String data = "{\"Pager\":%s}";
        // Only the pager is sent, wrapped under the Pager key.
        data = String.format(data, new Gson().toJson(pager));
        Observable mObservable = mService.getBankCard(HttpHelper.getMapString(data)).map(new HttpResultFunc<CommonPager<BankCardInfo>>());
        toSubscribe(mObservable, mSubscriber);
    }

    public void withDrawals(long id, double money, String password, ProgressSubscriber<CommonJson> mSubscriber) {
        password = AGEncryptUtil.encryptBASE64(password);
        String data = "{\"AccountID\":%d,\"Money\":%.2f,\"Password\":\"%s\"}";
        // Locale.CHINA keeps '.' as the decimal separator. %.2f writes money 12.5 as 12.50, and %d
        // writes the account id as a plain integer.
        data = String.format(Locale.CHINA, data, id, money, password);
        Observable mObservable = mService.withDrawals(HttpHelper.getMapString(data)).map(new HttpResultFunc2(mSubscriber));
        toSubscribe(mObservable, mSubscriber);
    }

    public void firstSetPassword(String key, String password, ProgressSubscriber<CommonJson> mSubscriber) {
        password = AGEncryptUtil.encryptBASE64(password);
        String data = "{\"Key\":%s,\"Password\":\"%s\"}";
        // The body has the same shape as accountForgetPassword, but it goes to the
        // firstSetPassword endpoint.
        data = String.format(data, jsonString(StringUtils.SafeString(key)), password);
        Observable mObservable = mService.firstSetPassword(HttpHelper.getMapString(data)).map(new HttpResultFunc2(mSubscriber));
        toSubscribe(mObservable, mSubscriber);
    }

    public void checkPassword(String password, Subscriber<BankCardValidResult> mSubscriber) {
        password = AGEncryptUtil.encryptBASE64(password);
        String data = "{\"Password\":\"%s\"}";
        data = String.format(data, password);
        // Unlike checkBankCard, the BankCardValidResult here is mapped through HttpResultFunc.
        Observable mObservable = mService.checkPassword(HttpHelper.getMapString(data)).map(new HttpResultFunc<BankCardValidResult>());
        toSubscribe(mObservable, mSubscriber);
    }

    public void weixinPay(long orderId, OrderPayType orderPayType, Subscriber<WXPayInfo> mSubscriber) {
        String data = "{\"OrderID\":%d,\"OrderType\":\"%s\"}";
        // OrderID is a bare JSON number and OrderType a quoted string taken from getType().
        data = String.format(Locale.CHINA, data, orderId, orderPayType.getType());
        Observable mObservable = mService.weixinPay(HttpHelper.getMapString(data)).map(new HttpResultFunc<WXPayInfo>());
        toSubscribe(mObservable, mSubscriber);
    }

    public void payFinishQueryOrder(String orderId, String orderType, ProgressSubscriber<PayFinishOrderRes> mSubscriber) {
        String mData = "{\"OrderID\":%s,\"OrderType\":%s}";
        // Both ids are sent as JSON strings, not numbers, so any text is escaped rather than
        // checked as numeric.
        mData = String.format(Locale.CHINA, mData, jsonString(orderId), jsonString(orderType));
        Observable mObservable = mService.payFinishQueryOrder(HttpHelper.getMapString(mData)).map(new HttpResultFunc4<PayFinishOrderRes>());
        toSubscribe(mObservable, mSubscriber);
    }

    public void applyBalance(long orderId, OrderPayType orderPayType, Subscriber<ApplyBalanceResult> mSubscriber) {
        String data = "{\"OrderID\":%d,\"OrderType\":\"%s\"}";
        // The data is identical to weixinPay's; only the endpoint and result type differ.
        data = String.format(Locale.CHINA, data, orderId, orderPayType.getType());
        Observable mObservable = mService.applyBalance(HttpHelper.getMapString(data)).map(new HttpResultFunc<ApplyBalanceResult>());
        toSubscribe(mObservable, mSubscriber);
    }

    public void balancePay(String tradeNo, String password, ProgressSubscriber<CommonJson> mSubscriber) {
        password = AGEncryptUtil.encryptBASE64(password);
        String data = "{\"TradeNo\":%s,\"Password\":\"%s\"}";
        // The trade number is escaped through jsonString, while the encoded password goes between
        // the template's own quotes.
        data = String.format(Locale.CHINA, data, jsonString(tradeNo), password);
        Observable mObservable = mService.balancePay(HttpHelper.getMapString(data)).map(new HttpResultFunc2(mSubscriber));
        toSubscribe(mObservable, mSubscriber);
    }

    public void opsPay(OpsPayReq req, ProgressSubscriber<OpsPayRes> mSubscriber) {
        // Gson serializes the whole request object; the result is mapped into OpsPayRes.
        Observable mObservable = mService.opsPay(HttpHelper.getMapString(req)).map(new HttpResultFunc<OpsPayRes>());
        toSubscribe(mObservable, mSubscriber);
    }


}
