/*
 * Declares the Retrofit endpoints for audio, video and learning-special content. Every method
 * POSTs its map as form-encoded fields to a path whose action query parameter picks the server
 * operation. Each returns an RxJava 1 Observable of the CommonJson wrapper. Calls share no state,
 * and several methods hit the same AudioPlayer handler, differing only in the action value. Lists
 * come back wrapped in CommonPager and single lookups as a bare model. Collection, like and hate
 * toggles return raw CommonJson, which carries no typed payload.
 */
package com.brabelor.library.rxjava.interfaces;

import com.ag.common.http.model.CommonJson;
import com.brabelor.library.model.cases.AudioForDate;
import com.brabelor.library.model.cases.LearningSpecialData;
import com.brabelor.library.model.cases.LearningSpecialDetailData;
import com.brabelor.library.model.cases.VideoData;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.modules.player.model.AudioPlayer;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface RxAudioService {
    /**
     * 获取视频详情
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("Case/Video.ashx?action=getsingle")
    Observable<CommonJson<VideoData>> getVideoSingle(@FieldMap Map<String, String> paras);

    /**
     * 获取专题列表
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("Case/LearningSpecial.ashx?action=getlist")
    Observable<CommonJson<CommonPager<LearningSpecialData>>> getLearningSpecialList(@FieldMap Map<String, String> paras);


    /**
     * 获取专题详情列表
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("Case/LearningSpecialDetail.ashx?action=getlist")
    Observable<CommonJson<CommonPager<LearningSpecialDetailData>>> getLearningSpecialDetailList(@FieldMap Map<String, String> paras);

    /**
     * 获取所有音频
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("Case/AudioPlayer.ashx?action=get")
    Observable<CommonJson<CommonPager<AudioPlayer>>> getAudios(@FieldMap Map<String, String> paras);


    /**
     * 按天分组获取音频
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("Case/AudioPlayer.ashx?action=getlist")
    Observable<CommonJson<CommonPager<AudioForDate>>> getAudioListByDay(@FieldMap Map<String, String> paras);

    /**
     * 获取音频详情
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("Case/AudioPlayer.ashx?action=getsingle")
    Observable<CommonJson<AudioPlayer>> getAudioSingle(@FieldMap Map<String, String> paras);

    /**
     * 收藏音频
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("Case/AudioPlayer.ashx?action=addcollection")
    Observable<CommonJson> addAudioCollection(@FieldMap Map<String, String> paras);

    /**
     * 取消收藏音频
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("Case/AudioPlayer.ashx?action=cancelcollection")
    Observable<CommonJson> cancelAudioCollection(@FieldMap Map<String, String> paras);

    /**
     * 点赞
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("Case/AudioPlayer.ashx?action=addlike")
    Observable<CommonJson> addAudioLike(@FieldMap Map<String, String> paras);

    /**
     * 取消点赞
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("Case/AudioPlayer.ashx?action=cancellike")
    Observable<CommonJson> cancelAudioLike(@FieldMap Map<String, String> paras);

    /**
     * 否赞
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("Case/AudioPlayer.ashx?action=addhate")
    Observable<CommonJson> addAudioHate(@FieldMap Map<String, String> paras);

    /**
     * 获取收藏列表
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("Case/AudioPlayer.ashx?action=getcollection")
    Observable<CommonJson<CommonPager<AudioPlayer>>> getAudioCollection(@FieldMap Map<String, String> paras);
}
