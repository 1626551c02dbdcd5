/*
 * Sends the prize-draw requests: checking a win record, deleting one or all prize records,
 * exchanging a discount, fetching prize detail and the prize list, and claiming a prize. Each
 * public method turns its request object into parameters with HttpHelper.getMapString, calls the
 * matching RxLuckDrawService method held in mService, maps the reply, and hands the stream and
 * subscriber to toSubscribe. HttpResultFunc<T> is used when the subscriber takes the bare data
 * type. HttpResultFunc2, built with the subscriber, is used when the subscriber takes the whole
 * CommonJson wrapper. Every request method reads mService, so it must be assigned in setService
 * before the first request.
 */
package com.brabelor.library.rxjava.http;

import com.ag.common.http.model.CommonJson;
import com.ag.http.RetrofixHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.DeleteResult;
import com.brabelor.library.model.common.IDReq;
import com.brabelor.library.model.luckdraw.LuckDrawDelAllReq;
import com.brabelor.library.model.luckdraw.LuckDrawDelReq;
import com.brabelor.library.model.luckdraw.LuckDrawIDReq;
import com.brabelor.library.model.luckdraw.LuckDrawPrizeReq;
import com.brabelor.library.model.luckdraw.LuckDrawReq;
import com.brabelor.library.model.luckdraw.LuckDrawRes;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.rxjava.interfaces.RxLuckDrawService;

import rx.Observable;

/**
 * Rxjava请求拆分类：抽奖
 */
public class RxLuckDrawHttp extends RxBaseHttp<RxLuckDrawService> {

    @Override
    protected void setService() {
        // The service proxy comes from the shared RetrofixHelper instance and is typed by the
        // RxLuckDrawService interface.
        mService = RetrofixHelper.getInstance().createHttpService(RxLuckDrawService.class);
    }

    //校验中奖记录
    public void checkResultId(LuckDrawIDReq req, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.checkResultId(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //删除奖品记录
    public void delete(LuckDrawDelReq req, ProgressSubscriber<CommonJson<DeleteResult>> subscriber) {
        // The raw Observable type lets the mapped stream be passed to toSubscribe together with a
        // subscriber typed CommonJson<DeleteResult>; deleteAll and getLuckDrawList use the same
        // pattern.
        Observable observable = mService.delete(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    //删除全部奖品记录
    public void deleteAll(LuckDrawDelAllReq req, ProgressSubscriber<CommonJson<DeleteResult>> subscriber) {
        Observable observable = mService.deleteAll(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    //兑换优惠
    public void discount(LuckDrawIDReq req, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.discount(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //奖品详情
    public void getLuckDraw(IDReq req, ProgressSubscriber<LuckDrawRes> subscriber) {
        // Only the detail call maps with HttpResultFunc<LuckDrawRes>, to match a subscriber that
        // takes LuckDrawRes itself rather than a CommonJson.
        toSubscribe(mService.getLuckDraw(HttpHelper.getMapString(req)).map(new HttpResultFunc<LuckDrawRes>()), subscriber);
    }

    //奖品记录
    public void getLuckDrawList(LuckDrawReq req, ProgressSubscriber<CommonJson<CommonPager<LuckDrawRes>>> subscriber) {
        Observable observable = mService.getLuckDrawList(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    //领奖
    public void prize(LuckDrawPrizeReq req, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.prize(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }
}
