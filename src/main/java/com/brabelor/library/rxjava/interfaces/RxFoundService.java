package com.brabelor.library.rxjava.interfaces;

import com.ag.common.http.model.CommonJson;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.SecretaryPager;
import com.brabelor.library.model.learning.ArticleDetailInfo;
import com.brabelor.library.model.learning.ArticleFavoriteInfo;
import com.brabelor.library.model.learning.CheckArticleUrl;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.brabelor.library.model.learning.ColumnSubscribeList;
import com.brabelor.library.model.learning.IndexPopularRes;
import com.brabelor.library.model.learning.LearningPagerInfo;
import com.brabelor.library.model.learning.LearningPopularInfo;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 发现：文章、收藏、栏目订阅、推广、小秘书稿件。
 * Each call posts the signed form fields that HttpHelper.getMapString builds to
 * "<Dir>/<Handler>.ashx?action=<verb>" and is sent when the returned Observable is subscribed.
 */
public interface RxFoundService {
    /**
     * 放弃小秘书稿件
     */
    @FormUrlEncoded
    @POST("CMS/Secretary.ashx?action=abandon")
    Observable<CommonJson> abandonSecretaryPager(@FieldMap Map<String, String> maps);

    /**
     * 收藏文章
     */
    @FormUrlEncoded
    @POST("CMS/Article.ashx?action=addcollection")
    Observable<CommonJson> addCollectArticle(@FieldMap Map<String, String> maps);

    /**
     * 订阅栏目
     */
    @FormUrlEncoded
    @POST("CMS/ColumnSubscribe.ashx?action=add")
    Observable<CommonJson> addColumnSubscribe(@FieldMap Map<String, String> maps);

    /**
     * 文章地址与登录态
     */
    @FormUrlEncoded
    @POST("CMS/Article.ashx?action=checkurl")
    Observable<CommonJson<CheckArticleUrl>> checkArticleUrl(@FieldMap Map<String, String> maps);

    /**
     * 取消收藏文章
     */
    @FormUrlEncoded
    @POST("CMS/Article.ashx?action=deletecollection")
    Observable<CommonJson> deleteCollectArticle(@FieldMap Map<String, String> maps);

    /**
     * 取消订阅栏目
     */
    @FormUrlEncoded
    @POST("CMS/ColumnSubscribe.ashx?action=delete")
    Observable<CommonJson> deleteColumnSubscribe(@FieldMap Map<String, String> maps);

    /**
     * 删除稿件
     */
    @FormUrlEncoded
    @POST("CMS/Pager.ashx?action=delete")
    Observable<CommonJson> deletePager(@FieldMap Map<String, String> maps);

    /**
     * 申请推广文章
     */
    @FormUrlEncoded
    @POST("CMS/Popular.ashx?action=extend")
    Observable<CommonJson> extendPopularPager(@FieldMap Map<String, String> maps);

    /**
     * 文章详情
     */
    @FormUrlEncoded
    @POST("CMS/Article.ashx?action=getsingle")
    Observable<CommonJson<ArticleDetailInfo>> getArticle(@FieldMap Map<String, String> maps);

    /**
     * 子栏目
     */
    @FormUrlEncoded
    @POST("CMS/Column.ashx?action=getchildren")
    Observable<CommonJson<List<ColumnChildInfo>>> getChildColumn(@FieldMap Map<String, String> maps);

    /**
     * 收藏的文章
     */
    @FormUrlEncoded
    @POST("CMS/Article.ashx?action=getcollection")
    Observable<CommonJson<CommonPager<ArticleFavoriteInfo>>> getCollection(@FieldMap Map<String, String> maps);

    /**
     * 栏目订阅情况
     */
    @FormUrlEncoded
    @POST("CMS/ColumnSubscribe.ashx?action=get")
    Observable<CommonJson<ColumnSubscribeList>> getColumnSubscribe(@FieldMap Map<String, String> maps);

    /**
     * 推广首页
     */
    @FormUrlEncoded
    @POST("CMS/Popular.ashx?action=getindex")
    Observable<CommonJson<IndexPopularRes>> getIndexPopular(@FieldMap Map<String, String> maps);

    /**
     * 稿件列表
     */
    @FormUrlEncoded
    @POST("CMS/Pager.ashx?action=getlist")
    Observable<CommonJson<CommonPager<LearningPagerInfo>>> getPager(@FieldMap Map<String, String> maps);

    /**
     * 推广文章列表
     */
    @FormUrlEncoded
    @POST("CMS/Popular.ashx?action=getlist")
    Observable<CommonJson<CommonPager<LearningPopularInfo>>> getPopularList(@FieldMap Map<String, String> maps);

    /**
     * 领取小秘书稿件
     */
    @FormUrlEncoded
    @POST("CMS/Secretary.ashx?action=receive")
    Observable<CommonJson<ArticleDetailInfo>> receiveSecretaryPager(@FieldMap Map<String, String> maps);

    /**
     * 撤下推广文章
     */
    @FormUrlEncoded
    @POST("CMS/Popular.ashx?action=remove")
    Observable<CommonJson> removePopularPager(@FieldMap Map<String, String> maps);

    /**
     * 小秘书稿件
     */
    @FormUrlEncoded
    @POST("CMS/Secretary.ashx?action=getlist")
    Observable<CommonJson<SecretaryPager>> secretaryPager(@FieldMap Map<String, String> maps);

    /**
     * 保存/发布稿件
     */
    @FormUrlEncoded
    @POST("CMS/Pager.ashx?action=set")
    Observable<CommonJson> setPager(@FieldMap Map<String, String> maps);
}
