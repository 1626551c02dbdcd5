/*
 * Serves the discovery features on RxFoundService: article detail and URL checks, article
 * favourites, column subscriptions and child columns, the user's drafts (list, save or publish,
 * delete), promotion requests, and the secretary draft pool. No method here takes a request model.
 * Apart from getIndexPopular, which sends an empty string, each method builds a JSON body from its
 * parameters with String.format and toJson. It passes that through HttpHelper.getMapString and
 * maps the result with HttpResultFunc for typed results or HttpResultFunc2 for CommonJson
 * acknowledgements. toSubscribe then attaches the caller's subscriber.
 */
package com.brabelor.library.rxjava.http;

import com.ag.common.http.model.CommonJson;
import com.ag.http.RetrofixHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.common.SecretaryPager;
import com.brabelor.library.model.enums.ColumnSubscribeType;
import com.brabelor.library.model.learning.ArticleDetailInfo;
import com.brabelor.library.model.learning.ArticleFavoriteInfo;
import com.brabelor.library.model.learning.CheckArticleUrl;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.brabelor.library.model.learning.ColumnSubscribeList;
import com.brabelor.library.model.learning.IndexPopularRes;
import com.brabelor.library.model.learning.LearningPagerInfo;
import com.brabelor.library.model.learning.LearningPopularInfo;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.rxjava.interfaces.RxFoundService;

import java.util.List;

/**
 * Rxjava请求拆分类：发现（文章、栏目订阅、推广、小秘书）
 */
public class RxFoundHttp extends RxBaseHttp<RxFoundService> {

    @Override
    protected void setService() {
        mService = RetrofixHelper.getInstance().createHttpService(RxFoundService.class);
    }

    //放弃小秘书稿件
    public void abandonSecretaryPager(long id, ProgressSubscriber<CommonJson> subscriber) {
        // Each single-id action in this class sends the same one-key ID body; only the endpoint
        // and the mapper differ.
        String data = String.format("{\"ID\":%s}", toJson(id));
        toSubscribe(mService.abandonSecretaryPager(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //收藏文章
    public void addCollectArticle(long id, ProgressSubscriber<CommonJson> subscriber) {
        String data = String.format("{\"ID\":%s}", toJson(id));
        toSubscribe(mService.addCollectArticle(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //订阅栏目
    public void addColumnSubscribe(List<Long> columnIDs, ColumnSubscribeType subscribeType, ProgressSubscriber<CommonJson> subscriber) {
        // The subscription type is sent as subscribeType.name(), the enum constant's name, so
        // renaming a ColumnSubscribeType constant changes what the server receives. A null
        // subscribeType throws NullPointerException here, before any request is made.
        String data = String.format("{\"ColumnIDs\":%s,\"SubscribeType\":%s}", toJson(columnIDs), toJson(subscribeType.name()));
        toSubscribe(mService.addColumnSubscribe(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //文章地址与登录态
    public void checkArticleUrl(String url, ProgressSubscriber<CheckArticleUrl> subscriber) {
        String data = String.format("{\"Url\":%s}", toJson(url));
        toSubscribe(mService.checkArticleUrl(HttpHelper.getMapString(data)).map(new HttpResultFunc<CheckArticleUrl>()), subscriber);
    }

    //取消收藏文章
    public void deleteCollectArticle(long id, ProgressSubscriber<CommonJson> subscriber) {
        String data = String.format("{\"ID\":%s}", toJson(id));
        toSubscribe(mService.deleteCollectArticle(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //取消订阅栏目
    public void deleteColumnSubscribe(List<Long> columnIDs, ColumnSubscribeType subscribeType, ProgressSubscriber<CommonJson> subscriber) {
        // Sends the same body as addColumnSubscribe; only the endpoint differs.
        String data = String.format("{\"ColumnIDs\":%s,\"SubscribeType\":%s}", toJson(columnIDs), toJson(subscribeType.name()));
        toSubscribe(mService.deleteColumnSubscribe(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //删除稿件
    public void deletePager(List<Long> ids, ProgressSubscriber<CommonJson> subscriber) {
        // All ids go in one IDs array, so deleting several drafts is a single request.
        String data = String.format("{\"IDs\":%s}", toJson(ids));
        toSubscribe(mService.deletePager(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //申请推广文章
    public void extendPopularPager(long articleID, String columnID, ProgressSubscriber<CommonJson> subscriber) {
        // columnID is a String here, while getChildColumn, getCollection and getPopularList take
        // it as a long; toJson is applied to whichever type arrives.
        String data = String.format("{\"ArticleID\":%s,\"ColumnID\":%s}", toJson(articleID), toJson(columnID));
        toSubscribe(mService.extendPopularPager(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //文章详情
    public void getArticle(long id, ProgressSubscriber<ArticleDetailInfo> subscriber) {
        String data = String.format("{\"ID\":%s}", toJson(id));
        toSubscribe(mService.getArticle(HttpHelper.getMapString(data)).map(new HttpResultFunc<ArticleDetailInfo>()), subscriber);
    }

    //子栏目
    public void getChildColumn(long columnID, ProgressSubscriber<List<ColumnChildInfo>> subscriber) {
        String data = String.format("{\"ColumnID\":%s}", toJson(columnID));
        toSubscribe(mService.getChildColumn(HttpHelper.getMapString(data)).map(new HttpResultFunc<List<ColumnChildInfo>>()), subscriber);
    }

    //收藏的文章
    public void getCollection(DataPager pager, long columnID, ProgressSubscriber<CommonPager<ArticleFavoriteInfo>> subscriber) {
        // Paging and the column filter share one body: Pager holds the nested paging object and
        // ColumnID the column number.
        String data = String.format("{\"Pager\":%s,\"ColumnID\":%s}", toJson(pager), toJson(columnID));
        toSubscribe(mService.getCollection(HttpHelper.getMapString(data)).map(new HttpResultFunc<CommonPager<ArticleFavoriteInfo>>()), subscriber);
    }

    //栏目订阅情况
    public void getColumnSubscribe(ColumnSubscribeType subscribeType, ProgressSubscriber<ColumnSubscribeList> subscriber) {
        // The enum name rule from addColumnSubscribe applies here too, so a ColumnSubscribeType
        // constant's name must match what the server expects.
        String data = String.format("{\"SubscribeType\":%s}", toJson(subscribeType.name()));
        toSubscribe(mService.getColumnSubscribe(HttpHelper.getMapString(data)).map(new HttpResultFunc<ColumnSubscribeList>()), subscriber);
    }

    //推广首页
    public void getIndexPopular(ProgressSubscriber<IndexPopularRes> subscriber) {
        toSubscribe(mService.getIndexPopular(HttpHelper.getMapString("")).map(new HttpResultFunc<IndexPopularRes>()), subscriber);
    }

    //稿件列表
    public void getPager(DataPager pager, String extendPopularType, String sourceType, long columnID, boolean isPublish, ProgressSubscriber<CommonPager<LearningPagerInfo>> subscriber) {
        // Five filters share one body, each converted separately by toJson. A null
        // extendPopularType or sourceType is still passed to toJson, and its key stays in the
        // body.
        String data = String.format("{\"Pager\":%s,\"ExtendPopularType\":%s,\"SourceType\":%s,\"ColumnID\":%s,\"IsPublish\":%s}", toJson(pager), toJson(extendPopularType), toJson(sourceType), toJson(columnID), toJson(isPublish));
        toSubscribe(mService.getPager(HttpHelper.getMapString(data)).map(new HttpResultFunc<CommonPager<LearningPagerInfo>>()), subscriber);
    }

    //推广文章列表
    public void getPopularList(DataPager pager, long columnID, String keyword, ProgressSubscriber<CommonPager<LearningPopularInfo>> subscriber) {
        String data = String.format("{\"Pager\":%s,\"ColumnID\":%s,\"Keyword\":%s}", toJson(pager), toJson(columnID), toJson(keyword));
        toSubscribe(mService.getPopularList(HttpHelper.getMapString(data)).map(new HttpResultFunc<CommonPager<LearningPopularInfo>>()), subscriber);
    }

    //领取小秘书稿件
    public void receiveSecretaryPager(long id, ProgressSubscriber<ArticleDetailInfo> subscriber) {
        String data = String.format("{\"ID\":%s}", toJson(id));
        // Receiving a secretary draft answers with an ArticleDetailInfo, the same type getArticle
        // returns, rather than a bare acknowledgement.
        toSubscribe(mService.receiveSecretaryPager(HttpHelper.getMapString(data)).map(new HttpResultFunc<ArticleDetailInfo>()), subscriber);
    }

    //撤下推广文章
    public void removePopularPager(long id, ProgressSubscriber<CommonJson> subscriber) {
        String data = String.format("{\"ID\":%s}", toJson(id));
        toSubscribe(mService.removePopularPager(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //小秘书稿件
    public void secretaryPager(DataPager pager, ProgressSubscriber<SecretaryPager> subscriber) {
        String data = String.format("{\"Pager\":%s}", toJson(pager));
        toSubscribe(mService.secretaryPager(HttpHelper.getMapString(data)).map(new HttpResultFunc<SecretaryPager>()), subscriber);
    }

    //保存/发布稿件
    public void setPager(long id, String title, String faceImage, String content, boolean isPublish, ProgressSubscriber<CommonJson> subscriber) {
        // Saving and publishing share this one call: isPublish is sent alongside the draft's id,
        // title, cover image and content.
        String data = String.format("{\"ID\":%s,\"Title\":%s,\"FaceImage\":%s,\"Content\":%s,\"IsPublish\":%s}", toJson(id), toJson(title), toJson(faceImage), toJson(content), toJson(isPublish));
        toSubscribe(mService.setPager(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }
}
