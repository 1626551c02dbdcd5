package com.brabelor.library.rxjava.interfaces;

import com.ag.common.http.model.CommonJson;
import com.brabelor.library.model.clinics.ClinicsNextTimeInfo;
import com.brabelor.library.model.clinics.ClinicsPersion;
import com.brabelor.library.model.clinics.ClinicsSubmitRes;
import com.brabelor.library.model.clinics.ConsultAuthResult;
import com.brabelor.library.model.clinics.ConsultDaySetRes;
import com.brabelor.library.model.clinics.trial.TrialCountRes;
import com.brabelor.library.model.clinics.trial.TrialInfo;
import com.brabelor.library.model.clinics.trial.TrialStatusRes;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.rxjava.model.ClinicsOrderChat;
import com.brabelor.library.rxjava.model.ClinicsOrderChatRemark;
import com.brabelor.library.rxjava.model.ClinicsOrderTime;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 门诊：排队与计时、诊金、会诊邀请、病情资料与备注、审方。
 * Each call posts the signed form fields that HttpHelper.getMapString builds to
 * "<Dir>/<Handler>.ashx?action=<verb>" and is sent when the returned Observable is subscribed.
 */
public interface RxClinicsService {
    /**
     * 病情资料添加备注
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsOrderChat.ashx?action=addremark")
    Observable<CommonJson> addClinicsOrderChatRemark(@FieldMap Map<String, String> maps);

    /**
     * 上报问诊时长
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsOrder.ashx?action=addtime")
    Observable<CommonJson> addOrderTime(@FieldMap Map<String, String> maps);

    /**
     * 会诊邀请状态
     */
    @FormUrlEncoded
    @POST("Clinics/Consult.ashx?action=authbefore")
    Observable<CommonJson<ConsultAuthResult>> authBeforeConsult(@FieldMap Map<String, String> maps);

    /**
     * 确认诊金
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsOrder.ashx?action=auth")
    Observable<CommonJson> authClinics(@FieldMap Map<String, String> maps);

    /**
     * 接受/拒绝会诊
     */
    @FormUrlEncoded
    @POST("Clinics/Consult.ashx?action=auth")
    Observable<CommonJson> authClinicsConsult(@FieldMap Map<String, String> maps);

    /**
     * 提前开诊的处理
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsQueue.ashx?action=beforetimedo")
    Observable<CommonJson> beforeTimeDo(@FieldMap Map<String, String> maps);

    /**
     * 继续等待患者
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsQueue.ashx?action=continuewait")
    Observable<CommonJson> continueWait(@FieldMap Map<String, String> maps);

    /**
     * 删除病情资料
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsOrderChat.ashx?action=delete")
    Observable<CommonJson> deleteClinicsOrderChat(@FieldMap Map<String, String> maps);

    /**
     * 删除病情图片
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsOrderChatRemark.ashx?action=delete")
    Observable<CommonJson> deleteClinicsOrderChatRemark(@FieldMap Map<String, String> maps);

    /**
     * 审方后发送给患者
     */
    @FormUrlEncoded
    @POST("Clinics/Trial.ashx?action=sendtopatient")
    Observable<CommonJson> doctorSendToPatient(@FieldMap Map<String, String> maps);

    /**
     * 病情资料
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsOrderChat.ashx?action=getlist")
    Observable<CommonJson<CommonPager<ClinicsOrderChat>>> getClinicsOrderChat(@FieldMap Map<String, String> maps);

    /**
     * 病情图片
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsOrderChatRemark.ashx?action=getlist")
    Observable<CommonJson<CommonPager<ClinicsOrderChatRemark>>> getClinicsOrderChatRemark(@FieldMap Map<String, String> maps);

    /**
     * 问诊时间设置
     */
    @FormUrlEncoded
    @POST("Clinics/ConsultDaySet.ashx?action=get")
    Observable<CommonJson<ConsultDaySetRes>> getConsultDaySet(@FieldMap Map<String, String> maps);

    /**
     * 下一位患者
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsQueue.ashx?action=getnextperson")
    Observable<CommonJson<ClinicsPersion>> getNextPerson(@FieldMap Map<String, String> maps);

    /**
     * 下次门诊时间
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsQueue.ashx?action=getnexttime")
    Observable<CommonJson<ClinicsNextTimeInfo>> getNextTime(@FieldMap Map<String, String> maps);

    /**
     * 问诊时长与诊金
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsOrder.ashx?action=gettime")
    Observable<CommonJson<ClinicsOrderTime>> getOrderTime(@FieldMap Map<String, String> maps);

    /**
     * 待审方数量
     */
    @FormUrlEncoded
    @POST("Clinics/Trial.ashx?action=getpendingcount")
    Observable<CommonJson<TrialCountRes>> getPendingTrialCount(@FieldMap Map<String, String> maps);

    /**
     * 审方列表
     */
    @FormUrlEncoded
    @POST("Clinics/Trial.ashx?action=getlist")
    Observable<CommonJson<CommonPager<TrialInfo>>> getTrialList(@FieldMap Map<String, String> maps);

    /**
     * 审方状态
     */
    @FormUrlEncoded
    @POST("Clinics/Trial.ashx?action=getstatus")
    Observable<CommonJson<TrialStatusRes>> getTrialStatus(@FieldMap Map<String, String> maps);

    /**
     * 等待的患者数
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsQueue.ashx?action=getwaitcount")
    Observable<CommonJson> getWaitPesonCount(@FieldMap Map<String, String> maps);

    /**
     * 离开诊室
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsQueue.ashx?action=leaving")
    Observable<CommonJson> leavingClinic(@FieldMap Map<String, String> maps);

    /**
     * 当前门诊改期
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsQueue.ashx?action=nowtimemove")
    Observable<CommonJson> nowTimeMove(@FieldMap Map<String, String> maps);

    /**
     * 保存问诊时间设置
     */
    @FormUrlEncoded
    @POST("Clinics/ConsultDaySet.ashx?action=set")
    Observable<CommonJson> setConsultDaySet(@FieldMap Map<String, String> maps);

    /**
     * 结束问诊并提交诊金
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsOrder.ashx?action=submit")
    Observable<CommonJson<ClinicsSubmitRes>> submitClinics(@FieldMap Map<String, String> maps);

    /**
     * 作废处方
     */
    @FormUrlEncoded
    @POST("Clinics/Trial.ashx?action=tovoid")
    Observable<CommonJson> toVoidTrial(@FieldMap Map<String, String> maps);

    /**
     * 修改病情图片备注
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsOrderChatRemark.ashx?action=update")
    Observable<CommonJson> updateClinicsOrderChatRemark(@FieldMap Map<String, String> maps);

    /**
     * 催审
     */
    @FormUrlEncoded
    @POST("Clinics/Trial.ashx?action=urge")
    Observable<CommonJson> urgeTrial(@FieldMap Map<String, String> maps);

    /**
     * 审方
     */
    @FormUrlEncoded
    @POST("Clinics/Trial.ashx?action=visit")
    Observable<CommonJson> visitTrial(@FieldMap Map<String, String> maps);

    /**
     * 上传病情图片
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsOrderChatRemark.ashx?action=add")
    Observable<CommonJson> addCustomChatRemark(@FieldMap Map<String, String> maps);
}
