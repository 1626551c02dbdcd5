package com.brabelor.library.rxjava.interfaces;

import com.ag.common.http.model.CommonJson;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.share.ShareSpaceInfo;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 学习分享：发布、列表。
 * Each call posts the signed form fields that HttpHelper.getMapString builds to
 * "<Dir>/<Handler>.ashx?action=<verb>" and is sent when the returned Observable is subscribed.
 */
public interface RxShareService {
    /**
     * 发布学习分享
     */
    @FormUrlEncoded
    @POST("CMS/LearningShare.ashx?action=add")
    Observable<CommonJson> addLearningShare(@FieldMap Map<String, String> maps);

    /**
     * 学习分享列表
     */
    @FormUrlEncoded
    @POST("CMS/LearningShare.ashx?action=getlist")
    Observable<CommonJson<CommonPager<ShareSpaceInfo>>> getLearningShare(@FieldMap Map<String, String> maps);
}
