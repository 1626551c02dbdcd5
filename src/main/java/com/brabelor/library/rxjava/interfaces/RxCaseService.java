package com.brabelor.library.rxjava.interfaces;

import com.ag.common.http.model.CommonJson;
import com.brabelor.library.model.cases.CaseInfo;
import com.brabelor.library.model.cases.CaseStateCount;
import com.brabelor.library.model.cases.CaseTagCacheRes;
import com.brabelor.library.model.cases.LikeResult;
import com.brabelor.library.model.cases.OrderPayInfo;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.learning.ColumnChildInfo;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 病例：列表、详情、发布、收藏、点赞、标签、付费订单。
 * Each call posts the signed form fields that HttpHelper.getMapString builds to
 * "<Dir>/<Handler>.ashx?action=<verb>" and is sent when the returned Observable is subscribed.
 */
public interface RxCaseService {
    /**
     * 收藏病例
     */
    @FormUrlEncoded
    @POST("Case/Case.ashx?action=addcollection")
    Observable<CommonJson> addCaseCollection(@FieldMap Map<String, String> maps);

    /**
     * 点赞/取消点赞病例
     */
    @FormUrlEncoded
    @POST("Case/Case.ashx?action=addlike")
    Observable<CommonJson<LikeResult>> addCaseLike(@FieldMap Map<String, String> maps);

    /**
     * 取消收藏病例
     */
    @FormUrlEncoded
    @POST("Case/Case.ashx?action=cancelcollection")
    Observable<CommonJson> cancelCaseCollection(@FieldMap Map<String, String> maps);

    /**
     * 创建付费订单
     */
    @FormUrlEncoded
    @POST("Case/CaseOrder.ashx?action=create")
    Observable<CommonJson<OrderPayInfo>> createCaseOrder(@FieldMap Map<String, String> maps);

    /**
     * 删除病例
     */
    @FormUrlEncoded
    @POST("Case/Case.ashx?action=delete")
    Observable<CommonJson> deleteCase(@FieldMap Map<String, String> maps);

    /**
     * 病例列表
     */
    @FormUrlEncoded
    @POST("Case/Case.ashx?action=getlist")
    Observable<CommonJson<CommonPager<CaseInfo>>> getCaseList(@FieldMap Map<String, String> maps);

    /**
     * 病例详情
     */
    @FormUrlEncoded
    @POST("Case/Case.ashx?action=getsingle")
    Observable<CommonJson<CaseInfo>> getCaseSingle(@FieldMap Map<String, String> maps);

    /**
     * 病例标签/科室/执业范围
     */
    @FormUrlEncoded
    @POST("Case/CaseTag.ashx?action=get")
    Observable<CommonJson<List<ColumnChildInfo>>> getCaseTag(@FieldMap Map<String, String> maps);

    /**
     * 各状态的病例数
     */
    @FormUrlEncoded
    @POST("Case/Case.ashx?action=getstatecount")
    Observable<CommonJson<CaseStateCount>> getStateCount(@FieldMap Map<String, String> maps);

    /**
     * 标签缓存
     */
    @FormUrlEncoded
    @POST("Case/CaseTag.ashx?action=getcache")
    Observable<CommonJson<CaseTagCacheRes>> getTagCache(@FieldMap Map<String, String> maps);

    /**
     * 发布病例
     */
    @FormUrlEncoded
    @POST("Case/Case.ashx?action=release")
    Observable<CommonJson> releaseCase(@FieldMap Map<String, String> maps);

    /**
     * 保存病例
     */
    @FormUrlEncoded
    @POST("Case/Case.ashx?action=set")
    Observable<CommonJson> setCase(@FieldMap Map<String, String> maps);
}
