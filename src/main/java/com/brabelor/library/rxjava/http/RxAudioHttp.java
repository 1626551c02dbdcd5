/*
 * Wraps the audio and learning-special endpoints of RxAudioService. Each public method builds a
 * JSON data string or passes a request object, hands it to HttpHelper.getMapString, and maps the
 * service's reply through a result function from RxBaseHttp. It then subscribes the caller's
 * ProgressSubscriber via toSubscribe. Action calls such as collect or like deliver the whole
 * checked CommonJson, while list and detail calls deliver only its Data. Field values go through
 * toJson, so strings arrive quoted and nulls as null.
 */
package com.brabelor.library.rxjava.http;

import com.ag.common.http.model.CommonJson;
import com.ag.http.RetrofixHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.model.cases.AudioForDate;
import com.brabelor.library.model.cases.LearningSpecialData;
import com.brabelor.library.model.cases.LearningSpecialDetailData;
import com.brabelor.library.model.cases.LearningSpecialReq;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.enums.AudioType;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.rxjava.interfaces.RxAudioService;

/**
 * Rxjava请求拆分类：音频、学习专题
 */
public class RxAudioHttp extends RxBaseHttp<RxAudioService> {

    @Override
    protected void setService() {
        // Runs once from the RxBaseHttp constructor, so mService is set before any request method
        // can be called.
        mService = RetrofixHelper.getInstance().createHttpService(RxAudioService.class);
    }

    //收藏音频
    public void addAudioCollection(long id, ProgressSubscriber<CommonJson> subscriber) {
        // toJson of a long gives a bare number, so id 42 yields {"ID":42}.
        String data = String.format("{\"ID\":%s}", toJson(id));
        // HttpResultFunc2 passes the whole CommonJson on only when Code is above zero. A reply
        // with Code 0 or less reaches subscriber.onError as an ApiException carrying the server
        // Message.
        toSubscribe(mService.addAudioCollection(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //点赞音频
    public void addAudioLike(long id, ProgressSubscriber<CommonJson> subscriber) {
        String data = String.format("{\"ID\":%s}", toJson(id));
        toSubscribe(mService.addAudioLike(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //取消收藏音频
    public void cancelAudioCollection(long id, ProgressSubscriber<CommonJson> subscriber) {
        String data = String.format("{\"ID\":%s}", toJson(id));
        toSubscribe(mService.cancelAudioCollection(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //取消点赞音频
    public void cancelAudioLike(long id, ProgressSubscriber<CommonJson> subscriber) {
        String data = String.format("{\"ID\":%s}", toJson(id));
        toSubscribe(mService.cancelAudioLike(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //按日期分组的音频
    public void getAudioListByDay(DataPager pager, int dayCount, String columnID, AudioType audioType, ProgressSubscriber<CommonPager<AudioForDate>> subscriber) {
        // name() is called on audioType before anything is sent, so audioType must not be null.
        // The name goes out as a quoted string, and a null columnID becomes JSON null.
        String data = String.format("{\"Pager\":%s,\"DayCount\":%s,\"ColumnID\":%s,\"AudioType\":%s}", toJson(pager), toJson(dayCount), toJson(columnID), toJson(audioType.name()));
        toSubscribe(mService.getAudioListByDay(HttpHelper.getMapString(data)).map(new HttpResultFunc<CommonPager<AudioForDate>>()), subscriber);
    }

    //音频列表
    public void getAudios(DataPager pager, String keyword, boolean isCollection, String columnID, AudioType audioType, ProgressSubscriber<CommonPager<AudioPlayer>> subscriber) {
        String data = String.format("{\"Pager\":%s,\"Keyword\":%s,\"IsCollection\":%s,\"ColumnID\":%s,\"AudioType\":%s}", toJson(pager), toJson(keyword), toJson(isCollection), toJson(columnID), toJson(audioType.name()));
        // HttpResultFunc unwraps the reply, so the subscriber receives only the CommonPager held
        // in Data.
        toSubscribe(mService.getAudios(HttpHelper.getMapString(data)).map(new HttpResultFunc<CommonPager<AudioPlayer>>()), subscriber);
    }

    //音频详情
    public void getAudioSingle(long id, ProgressSubscriber<AudioPlayer> subscriber) {
        String data = String.format("{\"ID\":%s}", toJson(id));
        toSubscribe(mService.getAudioSingle(HttpHelper.getMapString(data)).map(new HttpResultFunc<AudioPlayer>()), subscriber);
    }

    //专题内容列表
    public void getLearningSpecialDetailList(LearningSpecialReq req, ProgressSubscriber<CommonPager<LearningSpecialDetailData>> subscriber) {
        // The request object itself, not a formatted string, goes to HttpHelper.getMapString, so
        // its fields decide what is sent.
        toSubscribe(mService.getLearningSpecialDetailList(HttpHelper.getMapString(req)).map(new HttpResultFunc<CommonPager<LearningSpecialDetailData>>()), subscriber);
    }

    //学习专题列表
    public void getLearningSpecialList(LearningSpecialReq req, ProgressSubscriber<CommonPager<LearningSpecialData>> subscriber) {
        toSubscribe(mService.getLearningSpecialList(HttpHelper.getMapString(req)).map(new HttpResultFunc<CommonPager<LearningSpecialData>>()), subscriber);
    }
}
