package com.brabelor.library.rxjava.interfaces;

import com.ag.common.http.model.CommonJson;
import com.brabelor.library.model.clinics.CheckVisitTimeRes;
import com.brabelor.library.model.clinics.PrescriptionTitleRes;
import com.brabelor.library.model.clinics.VisitAgain;
import com.brabelor.library.model.clinics.medicine.MedicineTotalRes;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.inquiry_form.DiagnosisNoteListRes;
import com.brabelor.library.model.inquiry_form.InquiryRes;
import com.brabelor.library.rxjava.model.UserHealthy;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 患者：处方记录、问诊单、诊疗备注、复诊提醒。
 * Each call posts the signed form fields that HttpHelper.getMapString builds to
 * "<Dir>/<Handler>.ashx?action=<verb>" and is sent when the returned Observable is subscribed.
 */
public interface RxPattientService {
    /**
     * 添加诊疗备注
     */
    @FormUrlEncoded
    @POST("Clinics/DiagnosisNote.ashx?action=add")
    Observable<CommonJson> addDiagnosisNote(@FieldMap Map<String, String> maps);

    /**
     * 检查复诊时间
     */
    @FormUrlEncoded
    @POST("Users/VisitAgain.ashx?action=checktime")
    Observable<CommonJson<CheckVisitTimeRes>> checkVisitTime(@FieldMap Map<String, String> maps);

    /**
     * 删除全部处方记录
     */
    @FormUrlEncoded
    @POST("Users/UserHealthy.ashx?action=deleteall")
    Observable<CommonJson> delAllUserHealthy(@FieldMap Map<String, String> maps);

    /**
     * 删除诊疗备注
     */
    @FormUrlEncoded
    @POST("Clinics/DiagnosisNote.ashx?action=delete")
    Observable<CommonJson> delDiagnosisNote(@FieldMap Map<String, String> maps);

    /**
     * 删除复诊提醒
     */
    @FormUrlEncoded
    @POST("Users/VisitAgain.ashx?action=delete")
    Observable<CommonJson> deleteVisitAgain(@FieldMap Map<String, String> maps);

    /**
     * 删除处方记录
     */
    @FormUrlEncoded
    @POST("Users/UserHealthy.ashx?action=delete")
    Observable<CommonJson> delUserHealthy(@FieldMap Map<String, String> maps);

    /**
     * 修改诊疗备注
     */
    @FormUrlEncoded
    @POST("Clinics/DiagnosisNote.ashx?action=edit")
    Observable<CommonJson> editDiagnosisNote(@FieldMap Map<String, String> maps);

    /**
     * 诊疗备注
     */
    @FormUrlEncoded
    @POST("Clinics/DiagnosisNote.ashx?action=getlist")
    Observable<CommonJson<List<DiagnosisNoteListRes>>> getDiagnosisNoteList(@FieldMap Map<String, String> maps);

    /**
     * 问诊单
     */
    @FormUrlEncoded
    @POST("Clinics/Inquiry.ashx?action=get")
    Observable<CommonJson<InquiryRes>> getInquiry(@FieldMap Map<String, String> maps);

    /**
     * 最近一次复诊
     */
    @FormUrlEncoded
    @POST("Users/VisitAgain.ashx?action=getlast")
    Observable<CommonJson<VisitAgain>> getLastVisitAgain(@FieldMap Map<String, String> maps);

    /**
     * 处方记录
     */
    @FormUrlEncoded
    @POST("Users/UserHealthy.ashx?action=getlist")
    Observable<CommonJson<CommonPager<UserHealthy>>> getListUserHealthy(@FieldMap Map<String, String> maps);

    /**
     * 处方抬头
     */
    @FormUrlEncoded
    @POST("Users/UserHealthy.ashx?action=gettitle")
    Observable<CommonJson<PrescriptionTitleRes>> getPrescriptionTitle(@FieldMap Map<String, String> maps);

    /**
     * 药品用量统计
     */
    @FormUrlEncoded
    @POST("Users/UserHealthy.ashx?action=gettotallist")
    Observable<CommonJson<List<MedicineTotalRes>>> getTotalList(@FieldMap Map<String, String> maps);

    /**
     * 处方记录详情
     */
    @FormUrlEncoded
    @POST("Users/UserHealthy.ashx?action=getdetail")
    Observable<CommonJson<UserHealthy>> getUserHealthySingle(@FieldMap Map<String, String> maps);

    /**
     * 复诊提醒
     */
    @FormUrlEncoded
    @POST("Users/VisitAgain.ashx?action=getlist")
    Observable<CommonJson<CommonPager<VisitAgain>>> getVisitAgain(@FieldMap Map<String, String> maps);

    /**
     * 发送问诊单给患者
     */
    @FormUrlEncoded
    @POST("Clinics/Inquiry.ashx?action=sendfillin")
    Observable<CommonJson> sendFillinInquiry(@FieldMap Map<String, String> maps);

    /**
     * 保存复诊提醒
     */
    @FormUrlEncoded
    @POST("Users/VisitAgain.ashx?action=set")
    Observable<CommonJson> setVisitAgain(@FieldMap Map<String, String> maps);
}
