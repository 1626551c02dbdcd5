package com.brabelor.library.rxjava.interfaces;

import com.ag.common.http.model.CommonJson;
import com.brabelor.library.model.cases.MavinInfo;
import com.brabelor.library.model.common.CommonPager;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 专家：专家列表、详情、申请、收藏、点赞。
 * Each call posts the signed form fields that HttpHelper.getMapString builds to
 * "<Dir>/<Handler>.ashx?action=<verb>" and is sent when the returned Observable is subscribed.
 */
public interface RxMavinService {
    /**
     * 收藏专家
     */
    @FormUrlEncoded
    @POST("Case/Mavin.ashx?action=addcollection")
    Observable<CommonJson> addMavinCollection(@FieldMap Map<String, String> maps);

    /**
     * 点赞专家
     */
    @FormUrlEncoded
    @POST("Case/Mavin.ashx?action=addlike")
    Observable<CommonJson> addMavinLike(@FieldMap Map<String, String> maps);

    /**
     * 申请成为签约专家
     */
    @FormUrlEncoded
    @POST("Case/Mavin.ashx?action=apply")
    Observable<CommonJson> applyMavin(@FieldMap Map<String, String> maps);

    /**
     * 取消申请
     */
    @FormUrlEncoded
    @POST("Case/Mavin.ashx?action=cancelapply")
    Observable<CommonJson> cancelApplyMavin(@FieldMap Map<String, String> maps);

    /**
     * 取消收藏专家
     */
    @FormUrlEncoded
    @POST("Case/Mavin.ashx?action=cancelcollection")
    Observable<CommonJson> cancelMavinCollection(@FieldMap Map<String, String> maps);

    /**
     * 取消点赞专家
     */
    @FormUrlEncoded
    @POST("Case/Mavin.ashx?action=cancellike")
    Observable<CommonJson> cancelMavinLike(@FieldMap Map<String, String> maps);

    /**
     * 专家列表
     */
    @FormUrlEncoded
    @POST("Case/Mavin.ashx?action=getlist")
    Observable<CommonJson<CommonPager<MavinInfo>>> getMavins(@FieldMap Map<String, String> maps);

    /**
     * 专家详情
     */
    @FormUrlEncoded
    @POST("Case/Mavin.ashx?action=getsingle")
    Observable<CommonJson<MavinInfo>> getMavinSingle(@FieldMap Map<String, String> maps);
}
