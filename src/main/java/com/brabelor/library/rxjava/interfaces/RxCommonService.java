package com.brabelor.library.rxjava.interfaces;

import com.ag.common.http.model.CommonJson;
import com.brabelor.library.model.cases.Advertisement;
import com.brabelor.library.model.cases.LikeResult;
import com.brabelor.library.model.common.AppShare;
import com.brabelor.library.model.common.CardDiscernRes;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.ScanCodeResult;
import com.brabelor.library.model.common.SystemNoticeInfo;
import com.brabelor.library.model.common.SystemSettingInfo;
import com.brabelor.library.model.learning.CheckArticleUrl;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 公共接口：反馈、投诉、阅读记录、广告、系统消息、分享、二维码、文件上传。
 * Each call posts the signed form fields that HttpHelper.getMapString builds to
 * "<Dir>/<Handler>.ashx?action=<verb>" and is sent when the returned Observable is subscribed.
 */
public interface RxCommonService {
    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("Commons/Comment.ashx?action=add")
    Observable<CommonJson> addComment(@FieldMap Map<String, String> maps);

    /**
     * 投诉举报
     */
    @FormUrlEncoded
    @POST("Commons/Complaint.ashx?action=add")
    Observable<CommonJson> addComplaint(@FieldMap Map<String, String> maps);

    /**
     * 阅读/收听记录
     */
    @FormUrlEncoded
    @POST("Commons/Read.ashx?action=add")
    Observable<CommonJson> addRead(@FieldMap Map<String, String> maps);

    /**
     * 推荐药店入驻
     */
    @FormUrlEncoded
    @POST("Commons/RecommendDrugStore.ashx?action=add")
    Observable<CommonJson> addRecommendDrugStore(@FieldMap Map<String, String> maps);

    /**
     * 分享APP
     */
    @FormUrlEncoded
    @POST("Commons/Share.ashx?action=app")
    Observable<CommonJson<AppShare>> appShare(@FieldMap Map<String, String> maps);

    /**
     * 收藏/取消收藏
     */
    @FormUrlEncoded
    @POST("Commons/Collection.ashx?action=set")
    Observable<CommonJson<LikeResult>> collection(@FieldMap Map<String, String> maps);

    /**
     * 广告位的广告
     */
    @FormUrlEncoded
    @POST("Commons/Advert.ashx?action=getlist")
    Observable<CommonJson<List<Advertisement>>> getAdverts(@FieldMap Map<String, String> maps);

    /**
     * 身份证识别
     */
    @FormUrlEncoded
    @POST("Commons/Ocr.ashx?action=idcard")
    Observable<CommonJson<CardDiscernRes>> getOcrIdcardInfo(@FieldMap Map<String, String> maps);

    /**
     * 系统消息列表
     */
    @FormUrlEncoded
    @POST("Commons/SystemNotice.ashx?action=getlist")
    Observable<CommonJson<CommonPager<SystemNoticeInfo>>> getSystemNoticeList(@FieldMap Map<String, String> maps);

    /**
     * 系统消息详情
     */
    @FormUrlEncoded
    @POST("Commons/SystemNotice.ashx?action=getsingle")
    Observable<CommonJson<SystemNoticeInfo>> getSystemNoticeObject(@FieldMap Map<String, String> maps);

    /**
     * 启动提示广告
     */
    @FormUrlEncoded
    @POST("Commons/Advert.ashx?action=gettip")
    Observable<CommonJson<Advertisement>> getTip(@FieldMap Map<String, String> maps);

    /**
     * 解析扫码结果
     */
    @FormUrlEncoded
    @POST("Commons/QRCode.ashx?action=scan")
    Observable<CommonJson<ScanCodeResult>> scanCode(@FieldMap Map<String, String> maps);

    /**
     * 补充学校
     */
    @FormUrlEncoded
    @POST("Commons/Recovery.ashx?action=school")
    Observable<CommonJson> schoolRecovery(@FieldMap Map<String, String> maps);

    /**
     * 生成分享内容
     */
    @FormUrlEncoded
    @POST("Commons/Share.ashx?action=create")
    Observable<CommonJson<AppShare>> shareCreate(@FieldMap Map<String, String> maps);

    /**
     * 短信分享
     */
    @FormUrlEncoded
    @POST("Commons/Share.ashx?action=sms")
    Observable<CommonJson> shareSMS(@FieldMap Map<String, String> maps);

    /**
     * 学习记录页面地址
     */
    @FormUrlEncoded
    @POST("Commons/StudyRecord.ashx?action=get")
    Observable<CommonJson<CheckArticleUrl>> studyRecord(@FieldMap Map<String, String> maps);

    /**
     * 补充工作单位
     */
    @FormUrlEncoded
    @POST("Commons/Recovery.ashx?action=work")
    Observable<CommonJson> workRecovery(@FieldMap Map<String, String> maps);

    /**
     * 系统设置
     */
    @FormUrlEncoded
    @POST("Commons/SystemSetting.ashx?action=get")
    Observable<CommonJson<SystemSettingInfo>> getSystemSetting(@FieldMap Map<String, String> maps);

    /**
     * 上传一张图片，Data 为图片地址
     */
    @FormUrlEncoded
    @POST("Commons/Upload.ashx?action=image")
    Observable<CommonJson<String>> uploadImage(@FieldMap Map<String, String> maps);

    /**
     * 上传多张图片，Data 为图片地址列表
     */
    @FormUrlEncoded
    @POST("Commons/Upload.ashx?action=imagelist")
    Observable<CommonJson<List<String>>> uploadImageList(@FieldMap Map<String, String> maps);

    /**
     * 上传音频，Data 为音频地址
     */
    @FormUrlEncoded
    @POST("Commons/Upload.ashx?action=audio")
    Observable<CommonJson<String>> uploadAudio(@FieldMap Map<String, String> maps);

    /**
     * 上传头像，Message 为新头像地址
     */
    @FormUrlEncoded
    @POST("Commons/Upload.ashx?action=headimage")
    Observable<CommonJson> uploadHeadImage(@FieldMap Map<String, String> maps);
}
