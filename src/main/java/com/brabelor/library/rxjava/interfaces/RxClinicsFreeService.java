package com.brabelor.library.rxjava.interfaces;

import com.ag.common.http.model.CommonJson;
import com.brabelor.library.model.clinics.ClinicsStateRes;
import com.brabelor.library.model.clinics_free.ChatPackageListRes;
import com.brabelor.library.model.clinics_free.ChatPackageOrderRes;
import com.brabelor.library.model.clinics_free.ClinicsFreeConfigRes;
import com.brabelor.library.model.clinics_free.ClinicsPriceLevelRes;
import com.brabelor.library.model.common.DeleteResult;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 图文问诊：收费与义诊设置、服务状态、诊疗订单。
 * Each call posts the signed form fields that HttpHelper.getMapString builds to
 * "<Dir>/<Handler>.ashx?action=<verb>" and is sent when the returned Observable is subscribed.
 */
public interface RxClinicsFreeService {
    /**
     * 确认开始服务
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsChat.ashx?action=confirm")
    Observable<CommonJson> confimClinicsChat(@FieldMap Map<String, String> maps);

    /**
     * 删除全部诊疗订单
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsChatOrder.ashx?action=deleteall")
    Observable<CommonJson<DeleteResult>> delAllClinicsChatOrder(@FieldMap Map<String, String> maps);

    /**
     * 删除诊疗订单
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsChatOrder.ashx?action=delete")
    Observable<CommonJson<DeleteResult>> delClinicsChatOrder(@FieldMap Map<String, String> maps);

    /**
     * 结束图文问诊
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsChat.ashx?action=end")
    Observable<CommonJson> endRichtextClinicsChat(@FieldMap Map<String, String> maps);

    /**
     * 义诊设置
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsChatFree.ashx?action=get")
    Observable<CommonJson<ClinicsFreeConfigRes>> getClinicsChatFree(@FieldMap Map<String, String> maps);

    /**
     * 问诊服务包
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsChat.ashx?action=getlist")
    Observable<CommonJson<ChatPackageListRes>> getClinicsChatList(@FieldMap Map<String, String> maps);

    /**
     * 服务状态
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsChat.ashx?action=getstate")
    Observable<CommonJson<ClinicsStateRes>> getClinicsServiceState(@FieldMap Map<String, String> maps);

    /**
     * 诊疗订单
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsChatOrder.ashx?action=getlist")
    Observable<CommonJson<List<ChatPackageOrderRes>>> getOrderList(@FieldMap Map<String, String> maps);

    /**
     * 收费档位
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsChat.ashx?action=getpricelevel")
    Observable<CommonJson<ClinicsPriceLevelRes>> getPriceLevel(@FieldMap Map<String, String> maps);

    /**
     * 单个患者的义诊设置
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsChatFree.ashx?action=getsingle")
    Observable<CommonJson<ClinicsFreeConfigRes>> getSingleClinicsChatFree(@FieldMap Map<String, String> maps);

    /**
     * 赠送条数
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsChat.ashx?action=givecount")
    Observable<CommonJson> giveCount(@FieldMap Map<String, String> maps);

    /**
     * 批量设置义诊
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsChatFree.ashx?action=setlist")
    Observable<CommonJson> setListClinicsChat(@FieldMap Map<String, String> maps);

    /**
     * 保存收费/义诊设置
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsChatFree.ashx?action=chargeset")
    Observable<CommonJson> chargeSetClinicsFree(@FieldMap Map<String, String> maps);
}
