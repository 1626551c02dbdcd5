package com.brabelor.library.rxjava.interfaces;

import com.ag.common.http.model.CommonJson;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.DeleteResult;
import com.brabelor.library.model.luckdraw.LuckDrawRes;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 抽奖：奖品记录、兑奖、领奖。
 * Each call posts the signed form fields that HttpHelper.getMapString builds to
 * "<Dir>/<Handler>.ashx?action=<verb>" and is sent when the returned Observable is subscribed.
 */
public interface RxLuckDrawService {
    /**
     * 校验中奖记录
     */
    @FormUrlEncoded
    @POST("CMS/LuckDraw.ashx?action=checkresultid")
    Observable<CommonJson> checkResultId(@FieldMap Map<String, String> maps);

    /**
     * 删除奖品记录
     */
    @FormUrlEncoded
    @POST("CMS/LuckDraw.ashx?action=delete")
    Observable<CommonJson<DeleteResult>> delete(@FieldMap Map<String, String> maps);

    /**
     * 删除全部奖品记录
     */
    @FormUrlEncoded
    @POST("CMS/LuckDraw.ashx?action=deleteall")
    Observable<CommonJson<DeleteResult>> deleteAll(@FieldMap Map<String, String> maps);

    /**
     * 兑换优惠
     */
    @FormUrlEncoded
    @POST("CMS/LuckDraw.ashx?action=discount")
    Observable<CommonJson> discount(@FieldMap Map<String, String> maps);

    /**
     * 奖品详情
     */
    @FormUrlEncoded
    @POST("CMS/LuckDraw.ashx?action=getsingle")
    Observable<CommonJson<LuckDrawRes>> getLuckDraw(@FieldMap Map<String, String> maps);

    /**
     * 奖品记录
     */
    @FormUrlEncoded
    @POST("CMS/LuckDraw.ashx?action=getlist")
    Observable<CommonJson<CommonPager<LuckDrawRes>>> getLuckDrawList(@FieldMap Map<String, String> maps);

    /**
     * 领奖
     */
    @FormUrlEncoded
    @POST("CMS/LuckDraw.ashx?action=prize")
    Observable<CommonJson> prize(@FieldMap Map<String, String> maps);
}
