/*
 * Wraps the case-sharing endpoints of RxCaseService: collecting, liking, paying for, deleting,
 * listing, tagging, counting, publishing and saving cases. Each call builds its data from an id
 * with toJson, passes a request object, or passes an empty string. It maps the reply with
 * HttpResultFunc when the subscriber needs a typed result, or HttpResultFunc2 when it only needs
 * the checked CommonJson. toSubscribe then runs it on io and reports on the main thread.
 */
package com.brabelor.library.rxjava.http;

import com.ag.common.http.model.CommonJson;
import com.ag.http.RetrofixHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.model.cases.CaseInfo;
import com.brabelor.library.model.cases.CaseRequestParams;
import com.brabelor.library.model.cases.CaseStateCount;
import com.brabelor.library.model.cases.CaseTagCacheRes;
import com.brabelor.library.model.cases.CaseTagReq;
import com.brabelor.library.model.cases.LikeResult;
import com.brabelor.library.model.cases.OrderPayInfo;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.rxjava.interfaces.RxCaseService;

import java.util.List;

/**
 * Rxjava请求拆分类：病例分享
 */
public class RxCaseHttp extends RxBaseHttp<RxCaseService> {

    @Override
    protected void setService() {
        // Called from the RxBaseHttp constructor, before any method here can use mService.
        mService = RetrofixHelper.getInstance().createHttpService(RxCaseService.class);
    }

    //收藏病例
    public void addCaseCollection(long id, ProgressSubscriber<CommonJson> subscriber) {
        // id 42 gives {"ID":42}; cancel, delete, detail, like and release build the same single-id
        // body.
        String data = String.format("{\"ID\":%s}", toJson(id));
        toSubscribe(mService.addCaseCollection(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //点赞/取消点赞病例
    public void addCaseLike(long id, ProgressSubscriber<LikeResult> subscriber) {
        String data = String.format("{\"ID\":%s}", toJson(id));
        // Unlike collecting, liking unwraps a typed LikeResult from Data, so the subscriber gets a
        // result object rather than only the checked CommonJson.
        toSubscribe(mService.addCaseLike(HttpHelper.getMapString(data)).map(new HttpResultFunc<LikeResult>()), subscriber);
    }

    //取消收藏病例
    public void cancelCaseCollection(long id, ProgressSubscriber<CommonJson> subscriber) {
        String data = String.format("{\"ID\":%s}", toJson(id));
        toSubscribe(mService.cancelCaseCollection(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //创建付费订单
    public void createCaseOrder(String orderType, long id, ProgressSubscriber<OrderPayInfo> subscriber) {
        // orderType goes out quoted and id as a bare number, so orderType "A" and id 42 give
        // {"OrderType":"A","ID":42}.
        String data = String.format("{\"OrderType\":%s,\"ID\":%s}", toJson(orderType), toJson(id));
        toSubscribe(mService.createCaseOrder(HttpHelper.getMapString(data)).map(new HttpResultFunc<OrderPayInfo>()), subscriber);
    }

    //删除病例
    public void deleteCase(long id, ProgressSubscriber<CommonJson> subscriber) {
        String data = String.format("{\"ID\":%s}", toJson(id));
        toSubscribe(mService.deleteCase(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //病例列表
    public void getCaseList(CaseRequestParams params, ProgressSubscriber<CommonPager<CaseInfo>> subscriber) {
        // The filter object is passed whole, and the subscriber receives the CommonPager from
        // Data.
        toSubscribe(mService.getCaseList(HttpHelper.getMapString(params)).map(new HttpResultFunc<CommonPager<CaseInfo>>()), subscriber);
    }

    //病例详情
    public void getCaseSingle(long id, ProgressSubscriber<CaseInfo> subscriber) {
        String data = String.format("{\"ID\":%s}", toJson(id));
        toSubscribe(mService.getCaseSingle(HttpHelper.getMapString(data)).map(new HttpResultFunc<CaseInfo>()), subscriber);
    }

    //病例标签/科室/执业范围
    public void getCaseTag(CaseTagReq req, ProgressSubscriber<List<ColumnChildInfo>> subscriber) {
        // Data is unwrapped as a plain List<ColumnChildInfo>, with no pager around it.
        toSubscribe(mService.getCaseTag(HttpHelper.getMapString(req)).map(new HttpResultFunc<List<ColumnChildInfo>>()), subscriber);
    }

    //各状态的病例数
    public void getStateCount(ProgressSubscriber<CaseStateCount> subscriber) {
        // Takes no parameters, so an empty string is passed instead of a data JSON.
        toSubscribe(mService.getStateCount(HttpHelper.getMapString("")).map(new HttpResultFunc<CaseStateCount>()), subscriber);
    }

    //标签缓存
    public void getTagCache(CaseTagReq req, ProgressSubscriber<CaseTagCacheRes> subscriber) {
        // Takes the same CaseTagReq as getCaseTag, but Data is unwrapped as CaseTagCacheRes.
        toSubscribe(mService.getTagCache(HttpHelper.getMapString(req)).map(new HttpResultFunc<CaseTagCacheRes>()), subscriber);
    }

    //发布病例
    public void releaseCase(long id, ProgressSubscriber<CommonJson> subscriber) {
        String data = String.format("{\"ID\":%s}", toJson(id));
        toSubscribe(mService.releaseCase(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //保存病例
    public void setCase(CaseInfo info, ProgressSubscriber<CommonJson> subscriber) {
        // The whole CaseInfo is passed to HttpHelper.getMapString, and the subscriber only learns
        // whether Code was above zero.
        toSubscribe(mService.setCase(HttpHelper.getMapString(info)).map(new HttpResultFunc2(subscriber)), subscriber);
    }
}
