/*
 * Sends the learning-share requests of RxShareService: posting, listing and deleting shares, likes
 * and comments. Only addLearningShare serializes a params object. Every other method builds its
 * JSON body by hand with String.format, passing each value through the inherited toJson so the
 * placeholders receive JSON text instead of raw Java values. The body then goes through
 * HttpHelper.getMapString and the service call. Status-only calls map with HttpResultFunc2, and
 * the list call maps with HttpResultFunc.
 */
package com.brabelor.library.rxjava.http;

import com.ag.common.http.model.CommonJson;
import com.ag.http.RetrofixHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.share.AddShareParams;
import com.brabelor.library.model.share.ShareSpaceInfo;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.rxjava.interfaces.RxShareService;

/**
 * Rxjava请求拆分类：学习分享
 */
public class RxShareHttp extends RxBaseHttp<RxShareService> {

    @Override
    protected void setService() {
        mService = RetrofixHelper.getInstance().createHttpService(RxShareService.class);
    }

    //发布学习分享
    public void addLearningShare(AddShareParams params, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.addLearningShare(HttpHelper.getMapString(params)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //学习分享列表
    public void getLearningShare(DataPager pager, long userNumber, ProgressSubscriber<CommonPager<ShareSpaceInfo>> subscriber) {
        // Pager is embedded as a nested JSON object beside UserNumber; key names and their
        // capitals are sent exactly as written in the template.
        String data = String.format("{\"Pager\":%s,\"UserNumber\":%s}", toJson(pager), toJson(userNumber));
        toSubscribe(mService.getLearningShare(HttpHelper.getMapString(data)).map(new HttpResultFunc<CommonPager<ShareSpaceInfo>>()), subscriber);
    }

    //删除学习分享
    public void deleteLearningShare(long shareId, ProgressSubscriber<CommonJson> subscriber) {
        String data = String.format("{\"ID\":%s}", toJson(shareId));
        toSubscribe(mService.deleteLearningShare(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //点赞
    public void addLike(long shareId, ProgressSubscriber<CommonJson> subscriber) {
        String data = String.format("{\"ShareID\":%s}", toJson(shareId));
        toSubscribe(mService.addLike(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //取消点赞
    public void deleteLike(long shareId, ProgressSubscriber<CommonJson> subscriber) {
        // addLike and deleteLike send the identical ShareID body, so only the service method tells
        // them apart.
        String data = String.format("{\"ShareID\":%s}", toJson(shareId));
        toSubscribe(mService.deleteLike(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //评论；回复一条评论时 replyUserNumber 是被回复的人
    public void addComment(long shareId, String content, long replyUserNumber, ProgressSubscriber<CommonJson> subscriber) {
        // Because replyUserNumber is a primitive long, the body carries ReplyUserNumber on every
        // call, plain comments included, and the caller chooses the value used for those.
        String data = String.format("{\"ShareID\":%s,\"Content\":%s,\"ReplyUserNumber\":%s}", toJson(shareId), toJson(content), toJson(replyUserNumber));
        toSubscribe(mService.addComment(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //删除评论
    public void deleteComment(long commentId, ProgressSubscriber<CommonJson> subscriber) {
        String data = String.format("{\"ID\":%s}", toJson(commentId));
        toSubscribe(mService.deleteComment(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }
}
