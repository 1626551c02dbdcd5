/*
 * Wraps the drugstore endpoints of RxShopService: listing stores, favorites and branches, choosing
 * a main store, and reading and saving the prescription-push store settings. Each method converts
 * its request, or no request, with HttpHelper.getMapString, calls the service, maps the reply and
 * passes it with the subscriber to toSubscribe.
 */
package com.brabelor.library.rxjava.http;

import com.ag.common.http.model.CommonJson;
import com.ag.http.RetrofixHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.model.clinics.drugstore.DrugStoreChildrenReq;
import com.brabelor.library.model.clinics.drugstore.DrugStoreInfo;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.UserNumberReq;
import com.brabelor.library.model.drugstore.DrugStoreConfigForDrugsReq;
import com.brabelor.library.model.drugstore.DrugStoreConfigForDrugsRes;
import com.brabelor.library.model.drugstore.DrugStoreReq;
import com.brabelor.library.model.drugstore.SelectMainAutoSetGridReq;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.rxjava.interfaces.RxShopService;

import java.util.List;

import rx.Observable;

/**
 * Rxjava请求拆分类：药店
 */
public class RxShopHttp extends RxBaseHttp<RxShopService> {

    @Override
    protected void setService() {
        mService = RetrofixHelper.getInstance().createHttpService(RxShopService.class);
    }

    //药店列表
    public void getAll(DrugStoreReq req, ProgressSubscriber<CommonJson<List<DrugStoreInfo>>> subscriber) {
        // The raw Observable drops the generic type, so the HttpResultFunc2 output can go to a
        // subscriber typed to the whole CommonJson<List<DrugStoreInfo>> wrapper; the compiler
        // checks nothing here, so the subscriber type and this mapping must be kept in step by
        // hand.
        Observable observable = mService.getAll(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    //收藏的药店
    public void getAllCollectionList(ProgressSubscriber<List<DrugStoreInfo>> subscriber) {
        // Takes no request object; this is the only call here whose data is a bare List rather
        // than a pager, a wrapper or a settings object.
        toSubscribe(mService.getAllCollectionList(HttpHelper.getMapString("")).map(new HttpResultFunc<List<DrugStoreInfo>>()), subscriber);
    }

    //推送处方的药店设置
    public void getConfigForPushDrugs(UserNumberReq req, ProgressSubscriber<DrugStoreConfigForDrugsRes> subscriber) {
        toSubscribe(mService.getConfigForPushDrugs(HttpHelper.getMapString(req)).map(new HttpResultFunc<DrugStoreConfigForDrugsRes>()), subscriber);
    }

    //分店
    public void getDrugStoreChildren(DrugStoreChildrenReq req, ProgressSubscriber<CommonPager<DrugStoreInfo>> subscriber) {
        toSubscribe(mService.getDrugStoreChildren(HttpHelper.getMapString(req)).map(new HttpResultFunc<CommonPager<DrugStoreInfo>>()), subscriber);
    }

    //选择总店并自动设置网格
    public void selectMainAutoSetGrid(SelectMainAutoSetGridReq req, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.selectMainAutoSetGrid(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //保存推送处方的药店设置
    public void setConfigForPushDrugs(DrugStoreConfigForDrugsReq req, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.setConfigForPushDrugs(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }
}
