/*
 * Wraps the RxClinicsFreeService endpoints for paid and free text consultations, service packages,
 * orders and price levels. Most methods pass a request object or toJson-formatted fields to
 * HttpHelper.getMapString. They map the reply with HttpResultFunc for typed Data or
 * HttpResultFunc2 for the checked CommonJson. chargeSetClinicsFree instead serialises its request
 * to a Gson tree and adds an IsSynchro flag before sending. Each call finishes in toSubscribe, so
 * requests run on io and results land on the main thread.
 */
package com.brabelor.library.rxjava.http;

import com.ag.common.http.model.CommonJson;
import com.ag.http.RetrofixHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.model.clinics.ClinicsStateReq;
import com.brabelor.library.model.clinics.ClinicsStateRes;
import com.brabelor.library.model.clinics_free.ChargeSetReq;
import com.brabelor.library.model.clinics_free.ChatPackageListRes;
import com.brabelor.library.model.clinics_free.ChatPackageOrderReq;
import com.brabelor.library.model.clinics_free.ChatPackageOrderRes;
import com.brabelor.library.model.clinics_free.ClinicsFreeConfigRes;
import com.brabelor.library.model.clinics_free.ClinicsGiveCountReq;
import com.brabelor.library.model.clinics_free.ClinicsPriceLevelRes;
import com.brabelor.library.model.clinics_free.ConfirmClinicsServerReq;
import com.brabelor.library.model.clinics_free.DeleteOrderAllReq;
import com.brabelor.library.model.clinics_free.DeleteOrderListReq;
import com.brabelor.library.model.clinics_free.SetClinicsFreeListReq;
import com.brabelor.library.model.common.DeleteResult;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.rxjava.interfaces.RxClinicsFreeService;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import rx.Observable;

/**
 * Rxjava请求拆分类：图文问诊收费、义诊、诊疗订单
 */
public class RxClinicsFreeHttp extends RxBaseHttp<RxClinicsFreeService> {

    @Override
    protected void setService() {
        // Called from the RxBaseHttp constructor, before any request method here runs.
        mService = RetrofixHelper.getInstance().createHttpService(RxClinicsFreeService.class);
    }

    /**
     * 保存收费/义诊设置，并同步给全部患者
     */
    public void chargeSetClinicsFree(ChargeSetReq req, ProgressSubscriber<CommonJson> subscriber) {
        chargeSetClinicsFree(req, true, subscriber);
    }

    /**
     * 保存收费/义诊设置
     *
     * @param isSynchro 是否同步给全部患者
     */
    public void chargeSetClinicsFree(ChargeSetReq req, boolean isSynchro, ProgressSubscriber<CommonJson> subscriber) {
        // The base class's Gson is private, so a default Gson is built here. A null req serialises
        // to JsonNull, and getAsJsonObject then throws IllegalStateException on the caller's
        // thread before any request.
        JsonObject data = new Gson().toJsonTree(req).getAsJsonObject();
        // addProperty adds IsSynchro alongside the request's own fields and replaces any member of
        // that name. For example, a tree {"A":1} becomes {"A":1,"IsSynchro":false} when isSynchro
        // is false.
        data.addProperty("IsSynchro", isSynchro);
        // toString renders the tree as compact JSON, the same kind of string the other methods
        // build with String.format.
        toSubscribe(mService.chargeSetClinicsFree(HttpHelper.getMapString(data.toString())).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //确认开始服务
    public void confimClinicsChat(ConfirmClinicsServerReq req, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.confimClinicsChat(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //删除全部诊疗订单
    public void delAllClinicsChatOrder(DeleteOrderAllReq req, ProgressSubscriber<CommonJson<DeleteResult>> subscriber) {
        // The raw Observable lets the untyped CommonJson checked by HttpResultFunc2 reach a
        // subscriber typed for CommonJson<DeleteResult>, which receives that same object with its
        // Data.
        Observable observable = mService.delAllClinicsChatOrder(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    //删除诊疗订单
    public void delClinicsChatOrder(DeleteOrderListReq req, ProgressSubscriber<CommonJson<DeleteResult>> subscriber) {
        // Same pattern as delAllClinicsChatOrder, for a chosen list of orders.
        Observable observable = mService.delClinicsChatOrder(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    //结束图文问诊
    public void endRichtextClinicsChat(long userNumber, ProgressSubscriber<CommonJson> subscriber) {
        // userNumber 9 gives {"UserNumber":9}; getClinicsChatList and getSingleClinicsChatFree
        // build the same body.
        String data = String.format("{\"UserNumber\":%s}", toJson(userNumber));
        toSubscribe(mService.endRichtextClinicsChat(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //义诊设置
    public void getClinicsChatFree(ProgressSubscriber<ClinicsFreeConfigRes> subscriber) {
        // The global settings take no parameters, so an empty string is passed;
        // getSingleClinicsChatFree is the per-patient variant.
        toSubscribe(mService.getClinicsChatFree(HttpHelper.getMapString("")).map(new HttpResultFunc<ClinicsFreeConfigRes>()), subscriber);
    }

    //问诊服务包
    public void getClinicsChatList(long userNumber, ProgressSubscriber<ChatPackageListRes> subscriber) {
        String data = String.format("{\"UserNumber\":%s}", toJson(userNumber));
        toSubscribe(mService.getClinicsChatList(HttpHelper.getMapString(data)).map(new HttpResultFunc<ChatPackageListRes>()), subscriber);
    }

    //服务状态
    public void getClinicsServiceState(ClinicsStateReq req, ProgressSubscriber<ClinicsStateRes> subscriber) {
        toSubscribe(mService.getClinicsServiceState(HttpHelper.getMapString(req)).map(new HttpResultFunc<ClinicsStateRes>()), subscriber);
    }

    //诊疗订单
    public void getOrderList(ChatPackageOrderReq req, ProgressSubscriber<List<ChatPackageOrderRes>> subscriber) {
        // Data is unwrapped as a plain List rather than a CommonPager, so the reply type carries
        // no paging fields.
        toSubscribe(mService.getOrderList(HttpHelper.getMapString(req)).map(new HttpResultFunc<List<ChatPackageOrderRes>>()), subscriber);
    }

    //收费档位
    public void getPriceLevel(ProgressSubscriber<ClinicsPriceLevelRes> subscriber) {
        toSubscribe(mService.getPriceLevel(HttpHelper.getMapString("")).map(new HttpResultFunc<ClinicsPriceLevelRes>()), subscriber);
    }

    //单个患者的义诊设置
    public void getSingleClinicsChatFree(long userNumber, ProgressSubscriber<ClinicsFreeConfigRes> subscriber) {
        String data = String.format("{\"UserNumber\":%s}", toJson(userNumber));
        toSubscribe(mService.getSingleClinicsChatFree(HttpHelper.getMapString(data)).map(new HttpResultFunc<ClinicsFreeConfigRes>()), subscriber);
    }

    //赠送条数
    public void giveCount(ClinicsGiveCountReq req, ProgressSubscriber<CommonJson> subscriber) {
        // The request object is sent whole, and only the result of the Code check comes back.
        toSubscribe(mService.giveCount(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //批量设置义诊
    public void setListClinicsChat(SetClinicsFreeListReq req, ProgressSubscriber<CommonJson> subscriber) {
        // Same as giveCount: the whole request object goes in and the checked CommonJson comes
        // out.
        toSubscribe(mService.setListClinicsChat(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }
}
