/*
 * Groups the shared endpoints on RxCommonService: feedback, complaints, read records, ads,
 * notices, sharing, scanning, OCR and uploads. Most methods either pass a request model to
 * HttpHelper.getMapString or first build a small JSON string with String.format and toJson. The
 * service Observable is then mapped through HttpResultFunc for a typed result or HttpResultFunc2
 * for CommonJson, and handed to toSubscribe with the caller's subscriber. The upload methods wrap
 * the call in Observable.defer so the file JSON is built at subscription. getSystemSetting alone
 * returns an unsubscribed Observable instead of taking a subscriber.
 */
package com.brabelor.library.rxjava.http;

import com.ag.common.http.model.CommonJson;
import com.ag.http.RetrofixHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.model.cases.Advertisement;
import com.brabelor.library.model.cases.LikeResult;
import com.brabelor.library.model.common.AppShare;
import com.brabelor.library.model.common.CardDiscernRes;
import com.brabelor.library.model.common.CommonLikeReq;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.common.ScanCodeResult;
import com.brabelor.library.model.common.ShareRequestParams;
import com.brabelor.library.model.common.ShareSMSReq;
import com.brabelor.library.model.common.SystemNoticeInfo;
import com.brabelor.library.model.common.SystemSettingInfo;
import com.brabelor.library.model.common.UrlReq;
import com.brabelor.library.model.drugstore.AddRecommendDrugStoreReq;
import com.brabelor.library.model.learning.CheckArticleUrl;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.rxjava.interfaces.RxCommonService;

import java.io.File;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Rxjava请求拆分类：公共接口（反馈、广告、系统消息、分享、上传等）
 */
public class RxCommonHttp extends RxBaseHttp<RxCommonService> {

    @Override
    protected void setService() {
        mService = RetrofixHelper.getInstance().createHttpService(RxCommonService.class);
    }

    //意见反馈
    public void addComment(String content, String images, String contact, ProgressSubscriber<CommonJson> subscriber) {
        // The %s slots carry no quotes, so toJson must return a complete JSON literal for each
        // value (a string with its own quotes) for the body to stay valid JSON. The same rule
        // holds for every String.format body in this class.
        String data = String.format("{\"Content\":%s,\"Images\":%s,\"Contact\":%s}", toJson(content), toJson(images), toJson(contact));
        toSubscribe(mService.addComment(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //投诉举报
    public void addComplaint(String content, String images, String contact, String toUserNumber, ProgressSubscriber<CommonJson> subscriber) {
        String data = String.format("{\"Content\":%s,\"Images\":%s,\"Contact\":%s,\"ToUserNumber\":%s}", toJson(content), toJson(images), toJson(contact), toJson(toUserNumber));
        toSubscribe(mService.addComplaint(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //阅读/收听记录
    public void addRead(String sourceType, long sourceID, int duration, ProgressSubscriber<CommonJson> subscriber) {
        String data = String.format("{\"SourceType\":%s,\"SourceID\":%s,\"Duration\":%s}", toJson(sourceType), toJson(sourceID), toJson(duration));
        toSubscribe(mService.addRead(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //推荐药店入驻
    public void addRecommendDrugStore(AddRecommendDrugStoreReq req, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.addRecommendDrugStore(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //分享APP
    public void appShare(ProgressSubscriber<AppShare> subscriber) {
        // Sharing the app needs no parameters, so getMapString receives an empty string, as in
        // getTip.
        toSubscribe(mService.appShare(HttpHelper.getMapString("")).map(new HttpResultFunc<AppShare>()), subscriber);
    }

    //收藏/取消收藏
    public void collection(CommonLikeReq req, ProgressSubscriber<CommonJson<LikeResult>> subscriber) {
        // The raw Observable lets the CommonJson produced by HttpResultFunc2 be handed to a
        // subscriber typed CommonJson<LikeResult>; the element type is not checked at compile time
        // here.
        Observable observable = mService.collection(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    //广告位的广告
    public void getAdverts(String position, ProgressSubscriber<List<Advertisement>> subscriber) {
        String data = String.format("{\"Position\":%s}", toJson(position));
        toSubscribe(mService.getAdverts(HttpHelper.getMapString(data)).map(new HttpResultFunc<List<Advertisement>>()), subscriber);
    }

    //身份证识别
    public void getOcrIdcardInfo(UrlReq req, ProgressSubscriber<CardDiscernRes> subscriber) {
        toSubscribe(mService.getOcrIdcardInfo(HttpHelper.getMapString(req)).map(new HttpResultFunc<CardDiscernRes>()), subscriber);
    }

    //系统消息列表
    public void getSystemNoticeList(DataPager pager, ProgressSubscriber<CommonPager<SystemNoticeInfo>> subscriber) {
        // The DataPager is serialized by toJson and nested under the Pager key instead of being
        // flattened into the body.
        String data = String.format("{\"Pager\":%s}", toJson(pager));
        toSubscribe(mService.getSystemNoticeList(HttpHelper.getMapString(data)).map(new HttpResultFunc<CommonPager<SystemNoticeInfo>>()), subscriber);
    }

    //系统消息详情
    public void getSystemNoticeObject(long id, ProgressSubscriber<SystemNoticeInfo> subscriber) {
        String data = String.format("{\"ID\":%s}", toJson(id));
        toSubscribe(mService.getSystemNoticeObject(HttpHelper.getMapString(data)).map(new HttpResultFunc<SystemNoticeInfo>()), subscriber);
    }

    /**
     * 系统设置：返回未订阅的请求（已在 io 线程执行），由调用方决定结果回到哪个线程
     */
    public Observable<CommonJson<SystemSettingInfo>> getSystemSetting() {
        // defer postpones both getMapString and the service call until someone subscribes, and
        // each new subscription issues a fresh request. Unlike the other methods, no
        // HttpResultFunc is applied, so the caller receives the raw CommonJson wrapper and must
        // check it itself.
        return Observable.defer(() -> mService.getSystemSetting(HttpHelper.getMapString(""))).subscribeOn(Schedulers.io());
    }

    //启动提示广告
    public void getTip(ProgressSubscriber<Advertisement> subscriber) {
        toSubscribe(mService.getTip(HttpHelper.getMapString("")).map(new HttpResultFunc<Advertisement>()), subscriber);
    }

    //解析扫码结果
    public void scanCode(String code, ProgressSubscriber<ScanCodeResult> subscriber) {
        String data = String.format("{\"Code\":%s}", toJson(code));
        toSubscribe(mService.scanCode(HttpHelper.getMapString(data)).map(new HttpResultFunc<ScanCodeResult>()), subscriber);
    }

    //补充学校
    public void schoolRecovery(String areaIDs, String name, String remarks, ProgressSubscriber<CommonJson> subscriber) {
        String data = String.format("{\"AreaIDs\":%s,\"Name\":%s,\"Remarks\":%s}", toJson(areaIDs), toJson(name), toJson(remarks));
        toSubscribe(mService.schoolRecovery(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //生成分享内容
    public void shareCreate(ShareRequestParams params, ProgressSubscriber<AppShare> subscriber) {
        toSubscribe(mService.shareCreate(HttpHelper.getMapString(params)).map(new HttpResultFunc<AppShare>()), subscriber);
    }

    //短信分享
    public void shareSMS(ShareSMSReq req, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.shareSMS(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //学习记录页面地址
    public void studyRecord(long userNumber, ProgressSubscriber<CheckArticleUrl> subscriber) {
        String data = String.format("{\"UserNumber\":%s}", toJson(userNumber));
        toSubscribe(mService.studyRecord(HttpHelper.getMapString(data)).map(new HttpResultFunc<CheckArticleUrl>()), subscriber);
    }

    /**
     * 上传一段本地录音，成功后得到音频地址
     *
     * @param path 本地路径
     */
    public void uploadAudio(String path, ProgressSubscriber<String> subscriber) {
        // defer delays getFileJson(path) and the upload call until subscription, so the local file
        // is read on the thread where toSubscribe subscribes. An exception thrown while building
        // the request is delivered to onError instead of escaping this method.
        Observable<String> observable = Observable.defer(() -> mService.uploadAudio(HttpHelper.getMapString(getFileJson(path))))
                .map(new HttpResultFunc<String>());
        toSubscribe(observable, subscriber);
    }

    /**
     * 上传头像，服务器在 Message 中返回新头像地址
     *
     * @param file 本地图片
     */
    public void uploadHeadImage(ProgressSubscriber<CommonJson> subscriber, File file) {
        // Follows the same deferred pattern as uploadAudio, but getFileJson takes the File object
        // directly. HttpResultFunc2 delivers the whole CommonJson instead of a typed value.
        Observable<CommonJson> observable = Observable.defer(() -> mService.uploadHeadImage(HttpHelper.getMapString(getFileJson(file))))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    /**
     * 上传一张本地图片，成功后得到图片地址
     *
     * @param path 本地路径
     */
    public void uploadImage(String path, ProgressSubscriber<String> subscriber) {
        // Single-image upload uses the same deferred pattern; HttpResultFunc<String> reduces the
        // response to one address string.
        Observable<String> observable = Observable.defer(() -> mService.uploadImage(HttpHelper.getMapString(getFileJson(path))))
                .map(new HttpResultFunc<String>());
        toSubscribe(observable, subscriber);
    }

    /**
     * 上传多张本地图片，成功后得到与之对应的图片地址
     *
     * @param paths 本地路径
     */
    public void uploadImageList(List<String> paths, ProgressSubscriber<List<String>> subscriber) {
        // All n paths go into one Files value, built by getFilesJson and concatenated into the
        // body, so it must already be valid JSON. The images travel in a single request and come
        // back as one List<String>.
        Observable<List<String>> observable = Observable.defer(() -> mService.uploadImageList(HttpHelper.getMapString("{\"Files\":" + getFilesJson(paths) + "}")))
                .map(new HttpResultFunc<List<String>>());
        toSubscribe(observable, subscriber);
    }

    //补充工作单位
    public void workRecovery(String areaIDs, String name, String remarks, ProgressSubscriber<CommonJson> subscriber) {
        // Sends the same body shape as schoolRecovery (AreaIDs, Name, Remarks), but to the
        // workRecovery endpoint.
        String data = String.format("{\"AreaIDs\":%s,\"Name\":%s,\"Remarks\":%s}", toJson(areaIDs), toJson(name), toJson(remarks));
        toSubscribe(mService.workRecovery(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }
}
