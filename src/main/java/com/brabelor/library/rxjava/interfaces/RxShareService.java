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
 * 学习分享：发布、列表、删除，点赞和评论。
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

    /**
     * 删除自己的学习分享
     */
    @FormUrlEncoded
    @POST("CMS/LearningShare.ashx?action=delete")
    Observable<CommonJson> deleteLearningShare(@FieldMap Map<String, String> maps);

    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("CMS/LearningShare.ashx?action=addlike")
    Observable<CommonJson> addLike(@FieldMap Map<String, String> maps);

    /**
     * 取消点赞
     */
    @FormUrlEncoded
    @POST("CMS/LearningShare.ashx?action=deletelike")
    Observable<CommonJson> deleteLike(@FieldMap Map<String, String> maps);

    /**
     * 评论（或回复一条评论）
     */
    @FormUrlEncoded
    @POST("CMS/LearningShare.ashx?action=addcomment")
    Observable<CommonJson> addComment(@FieldMap Map<String, String> maps);

    /**
     * 删除自己的评论
     */
    @FormUrlEncoded
    @POST("CMS/LearningShare.ashx?action=deletecomment")
    Observable<CommonJson> deleteComment(@FieldMap Map<String, String> maps);
}
