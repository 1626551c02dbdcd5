/*
 * Sends the signed-expert requests: collecting and liking an expert by user number and cancelling
 * either, applying to become an expert or cancelling the application, the paged expert list and a
 * single expert's detail. Methods that take plain values build the JSON body text themselves with
 * String.format and toJson before passing it to HttpHelper.getMapString. The two application calls
 * send no fields. Each stream is the RxMavinService call in mService. It is mapped by
 * HttpResultFunc2 for subscribers of CommonJson, or by HttpResultFunc<T> for bare data, and then
 * handed to toSubscribe.
 */
package com.brabelor.library.rxjava.http;

import com.ag.common.http.model.CommonJson;
import com.ag.http.RetrofixHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.model.cases.MavinInfo;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.enums.SubscribeType;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.rxjava.interfaces.RxMavinService;

/**
 * Rxjava请求拆分类：签约专家
 */
public class RxMavinHttp extends RxBaseHttp<RxMavinService> {

    @Override
    protected void setService() {
        mService = RetrofixHelper.getInstance().createHttpService(RxMavinService.class);
    }

    //收藏专家
    public void addMavinCollection(long userNumber, ProgressSubscriber<CommonJson> subscriber) {
        // The body is a JSON object with the single key UserNumber, whose value is the text toJson
        // gives for the number; the like, cancel and detail calls build the same shape.
        String data = String.format("{\"UserNumber\":%s}", toJson(userNumber));
        toSubscribe(mService.addMavinCollection(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //点赞专家
    public void addMavinLike(long userNumber, ProgressSubscriber<CommonJson> subscriber) {
        String data = String.format("{\"UserNumber\":%s}", toJson(userNumber));
        toSubscribe(mService.addMavinLike(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //申请成为签约专家
    public void applyMavin(ProgressSubscriber<CommonJson> subscriber) {
        // Applying carries no parameters of its own, so no request object or formatted body is
        // converted; cancelApplyMavin does the same.
        toSubscribe(mService.applyMavin(HttpHelper.getMapString("")).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //取消申请
    public void cancelApplyMavin(ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.cancelApplyMavin(HttpHelper.getMapString("")).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //取消收藏专家
    public void cancelMavinCollection(long userNumber, ProgressSubscriber<CommonJson> subscriber) {
        String data = String.format("{\"UserNumber\":%s}", toJson(userNumber));
        toSubscribe(mService.cancelMavinCollection(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //取消点赞专家
    public void cancelMavinLike(long userNumber, ProgressSubscriber<CommonJson> subscriber) {
        String data = String.format("{\"UserNumber\":%s}", toJson(userNumber));
        toSubscribe(mService.cancelMavinLike(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //专家列表
    public void getMavins(DataPager pager, String keyword, int subscribeType, SubscribeType collectionType, ProgressSubscriber<CommonPager<MavinInfo>> subscriber) {
        // The four values are written in the order Pager, Keyword, SubscribeType, CollectionType.
        // A null collectionType is sent as toJson(null) rather than calling getType on it. The
        // keyword is passed to toJson unchanged, even when it is null.
        String data = String.format("{\"Pager\":%s,\"Keyword\":%s,\"SubscribeType\":%s,\"CollectionType\":%s}", toJson(pager), toJson(keyword), toJson(subscribeType), toJson(collectionType == null ? null : collectionType.getType()));
        toSubscribe(mService.getMavins(HttpHelper.getMapString(data)).map(new HttpResultFunc<CommonPager<MavinInfo>>()), subscriber);
    }

    //专家详情
    public void getMavinSingle(long userNumber, ProgressSubscriber<MavinInfo> subscriber) {
        String data = String.format("{\"UserNumber\":%s}", toJson(userNumber));
        // The reply is mapped straight to MavinInfo, so the subscriber gets the expert object
        // itself and not a CommonJson status.
        toSubscribe(mService.getMavinSingle(HttpHelper.getMapString(data)).map(new HttpResultFunc<MavinInfo>()), subscriber);
    }
}
