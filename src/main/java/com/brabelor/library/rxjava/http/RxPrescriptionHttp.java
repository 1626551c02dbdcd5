/*
 * Wraps the remote-prescribing and prescription-review endpoints of RxPrescriptionService for
 * callers that pass a ProgressSubscriber. Each public method turns its request object into the
 * service argument with HttpHelper.getMapString, calls the matching service method, maps the
 * reply, and hands the stream and the subscriber to the inherited toSubscribe. Status-only calls
 * map with an HttpResultFunc2 built from the subscriber itself. Calls that return data map with an
 * HttpResultFunc typed to that data. Every method reads mService, which setService fills, so
 * setService must have run before any request is made.
 */
package com.brabelor.library.rxjava.http;

import com.ag.common.http.model.CommonJson;
import com.ag.http.RetrofixHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.IDReq;
import com.brabelor.library.model.prescription.PrescriptionSendReq;
import com.brabelor.library.model.remote_prescribing.AuditFailedReq;
import com.brabelor.library.model.remote_prescribing.AuditPassedReq;
import com.brabelor.library.model.remote_prescribing.OrderInfo;
import com.brabelor.library.model.remote_prescribing.PreviewPrescribingReq;
import com.brabelor.library.model.remote_prescribing.PreviewPrescribingRes;
import com.brabelor.library.model.remote_prescribing.RemotePrescribingListReq;
import com.brabelor.library.model.remote_prescribing.ResetPharmacistImgReq;
import com.brabelor.library.model.remote_prescribing.SealReq;
import com.brabelor.library.model.remote_prescribing.SealRes;
import com.brabelor.library.model.remote_prescribing.SetPharmacistImageReq;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.rxjava.interfaces.RxPrescriptionService;

/**
 * Rxjava请求拆分类：远程开方与审方
 */
public class RxPrescriptionHttp extends RxBaseHttp<RxPrescriptionService> {

    @Override
    protected void setService() {
        // The service comes from the RetrofixHelper singleton, so the endpoints declared on
        // RxPrescriptionService fix what each method below actually calls.
        mService = RetrofixHelper.getInstance().createHttpService(RxPrescriptionService.class);
    }

    //审核不通过
    public void auditFailed(AuditFailedReq req, ProgressSubscriber<CommonJson> subscriber) {
        // HttpResultFunc2 takes the subscriber as an argument, unlike HttpResultFunc, and the
        // subscriber stays typed to CommonJson; every status-only call in this class follows this
        // same shape.
        toSubscribe(mService.auditFailed(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //审核通过
    public void auditPassed(AuditPassedReq req, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.auditPassed(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //远程开方订单详情
    public void getOrderDetail(IDReq req, ProgressSubscriber<OrderInfo> subscriber) {
        // The type argument of HttpResultFunc matches the subscriber's, OrderInfo here, so the two
        // must be changed together.
        toSubscribe(mService.getOrderDetail(HttpHelper.getMapString(req)).map(new HttpResultFunc<OrderInfo>()), subscriber);
    }

    //远程开方订单
    public void getRemotePrescribingList(RemotePrescribingListReq req, ProgressSubscriber<CommonPager<OrderInfo>> subscriber) {
        toSubscribe(mService.getRemotePrescribingList(HttpHelper.getMapString(req)).map(new HttpResultFunc<CommonPager<OrderInfo>>()), subscriber);
    }

    //处方签章
    public void getSeal(SealReq req, ProgressSubscriber<SealRes> subscriber) {
        toSubscribe(mService.getSeal(HttpHelper.getMapString(req)).map(new HttpResultFunc<SealRes>()), subscriber);
    }

    //预览处方
    public void previewPrescribing(PreviewPrescribingReq req, ProgressSubscriber<PreviewPrescribingRes> subscriber) {
        toSubscribe(mService.previewPrescribing(HttpHelper.getMapString(req)).map(new HttpResultFunc<PreviewPrescribingRes>()), subscriber);
    }

    //重置药师签名照
    public void resetPharmacistImg(ResetPharmacistImgReq req, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.resetPharmacistImg(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //撤回订单
    public void revokeOrder(IDReq req, ProgressSubscriber<CommonJson> subscriber) {
        // revokeOrder and toVisit take the same IDReq as getOrderDetail; only the service method
        // called decides what that ID refers to.
        toSubscribe(mService.revokeOrder(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //发送处方
    public void send(PrescriptionSendReq req, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.send(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //保存药师签名照
    public void setPharmacistImage(SetPharmacistImageReq req, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.setPharmacistImage(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //进入接诊
    public void toVisit(IDReq req, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.toVisit(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }
}
