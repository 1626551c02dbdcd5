package com.brabelor.library.rxjava.interfaces;

import com.ag.common.http.model.CommonJson;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.remote_prescribing.OrderInfo;
import com.brabelor.library.model.remote_prescribing.PreviewPrescribingRes;
import com.brabelor.library.model.remote_prescribing.SealRes;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 处方：远程开方、审核、签章、药师签名。
 * Each call posts the signed form fields that HttpHelper.getMapString builds to
 * "<Dir>/<Handler>.ashx?action=<verb>" and is sent when the returned Observable is subscribed.
 */
public interface RxPrescriptionService {
    /**
     * 审核不通过
     */
    @FormUrlEncoded
    @POST("Prescription/RemotePrescribing.ashx?action=auditfailed")
    Observable<CommonJson> auditFailed(@FieldMap Map<String, String> maps);

    /**
     * 审核通过
     */
    @FormUrlEncoded
    @POST("Prescription/RemotePrescribing.ashx?action=auditpassed")
    Observable<CommonJson> auditPassed(@FieldMap Map<String, String> maps);

    /**
     * 远程开方订单详情
     */
    @FormUrlEncoded
    @POST("Prescription/RemotePrescribing.ashx?action=getdetail")
    Observable<CommonJson<OrderInfo>> getOrderDetail(@FieldMap Map<String, String> maps);

    /**
     * 远程开方订单
     */
    @FormUrlEncoded
    @POST("Prescription/RemotePrescribing.ashx?action=getlist")
    Observable<CommonJson<CommonPager<OrderInfo>>> getRemotePrescribingList(@FieldMap Map<String, String> maps);

    /**
     * 处方签章
     */
    @FormUrlEncoded
    @POST("Prescription/Seal.ashx?action=get")
    Observable<CommonJson<SealRes>> getSeal(@FieldMap Map<String, String> maps);

    /**
     * 预览处方
     */
    @FormUrlEncoded
    @POST("Prescription/RemotePrescribing.ashx?action=preview")
    Observable<CommonJson<PreviewPrescribingRes>> previewPrescribing(@FieldMap Map<String, String> maps);

    /**
     * 重置药师签名照
     */
    @FormUrlEncoded
    @POST("Prescription/Pharmacist.ashx?action=resetimage")
    Observable<CommonJson> resetPharmacistImg(@FieldMap Map<String, String> maps);

    /**
     * 撤回订单
     */
    @FormUrlEncoded
    @POST("Prescription/RemotePrescribing.ashx?action=revoke")
    Observable<CommonJson> revokeOrder(@FieldMap Map<String, String> maps);

    /**
     * 发送处方
     */
    @FormUrlEncoded
    @POST("Prescription/RemotePrescribing.ashx?action=send")
    Observable<CommonJson> send(@FieldMap Map<String, String> maps);

    /**
     * 保存药师签名照
     */
    @FormUrlEncoded
    @POST("Prescription/Pharmacist.ashx?action=setimage")
    Observable<CommonJson> setPharmacistImage(@FieldMap Map<String, String> maps);

    /**
     * 进入接诊
     */
    @FormUrlEncoded
    @POST("Prescription/RemotePrescribing.ashx?action=tovisit")
    Observable<CommonJson> toVisit(@FieldMap Map<String, String> maps);
}
