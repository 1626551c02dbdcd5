/*
 * Declares the Retrofit endpoints for the LIMSs laboratory workflow: salesman and pre-order
 * configuration, test projects and their classifications, pre-orders, formal and patient orders,
 * examiners, reports, files, billing statistics, doctors and SMS sharing. Each method POSTs its
 * map as form fields to a LIMSs handler whose action query parameter picks the operation. It
 * returns an RxJava 1 Observable of the CommonJson wrapper, sent as a separate request on
 * subscription. Many actions share one handler, such as LIMSsPreOrder.ashx or
 * LIMSsOrderStatic.ashx, so the action value alone tells them apart. Paged lists come in
 * CommonPager, some billing and file lists as a plain List, and state changes as raw CommonJson.
 */
package com.brabelor.library.rxjava.interfaces;

import com.ag.common.http.model.CommonJson;
import com.brabelor.library.model.clinic_mall.MallMedicineClassifyRes;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.IDReq;
import com.brabelor.library.model.limss.ClinicData;
import com.brabelor.library.model.limss.ConsumableListRes;
import com.brabelor.library.model.limss.ExaminerInfo;
import com.brabelor.library.model.limss.FileData;
import com.brabelor.library.model.limss.LIMOfficialPreOrderRes;
import com.brabelor.library.model.limss.LIMOrderData;
import com.brabelor.library.model.limss.LIMOrderDetailForModifyRes;
import com.brabelor.library.model.limss.LIMOrderDetailRes;
import com.brabelor.library.model.limss.LIMOrderStaticRes;
import com.brabelor.library.model.limss.LIMOrderSubmitPatientRes;
import com.brabelor.library.model.limss.LIMOrderSubmitRes;
import com.brabelor.library.model.limss.LIMPreConfigRes;
import com.brabelor.library.model.limss.LIMPreOrderSubmitRes;
import com.brabelor.library.model.limss.LIMProjectDetailRes;
import com.brabelor.library.model.limss.LIMReportCountRes;
import com.brabelor.library.model.limss.LIMReportDetailRes;
import com.brabelor.library.model.limss.LIMSsPreOrderData;
import com.brabelor.library.model.limss.OrderStateicData;
import com.brabelor.library.model.limss.ProjectData;
import com.brabelor.library.model.limss.SalesManConfig;
import com.brabelor.library.model.limss.ShareSMSRes;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Several response types recur so one model serves many endpoints: LIMOrderDetailRes for
 * previewLimsOrder and getOrder, OrderStateicData for paid, unpaid and doctor bill lists, and
 * LIMSsPreOrderData for pre-order lists and details. Billing lists are not uniform:
 * getAllPaidForBusiness and getPaidOrderList return a plain List, while the unpaid and order-level
 * variants return CommonPager, so a caller switching between them must change how it reads the
 * result. getProjectClassify reuses MallMedicineClassifyRes from the mall models, checkOnline
 * yields a List of Long, and editExaminer answers with an IDReq.
 */
public interface RxLIMService {
    /**
     * 获取LIMS配置
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsSalesMan.ashx?action=getconfig")
    Observable<CommonJson<SalesManConfig>> getSalesManConfig(@FieldMap Map<String, String> paras);

    /**
     * 查询项目列表
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsProject.ashx?action=getlist")
    Observable<CommonJson<CommonPager<ProjectData>>> getProjectList(@FieldMap Map<String, String> paras);

    /**
     * 特殊获取项目列表
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsProject.ashx?action=getlistforspecial")
    Observable<CommonJson<CommonPager<ProjectData>>> getProjectListForSpecial(@FieldMap Map<String, String> paras);

    /**
     * 按id获取项目列表
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsProject.ashx?action=getlistforids")
    Observable<CommonJson<CommonPager<ProjectData>>> getProjectListForIds(@FieldMap Map<String, String> paras);

    /**
     * 查询项目详情
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsProject.ashx?action=get")
    Observable<CommonJson<LIMProjectDetailRes>> getProject(@FieldMap Map<String, String> paras);

    /**
     * 获取预约单配置
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsSalesMan.ashx?action=getpreconfig")
    Observable<CommonJson<LIMPreConfigRes>> getPreConfig(@FieldMap Map<String, String> paras);

    /**
     * 查询是否需要联系人
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsProject.ashx?action=check")
    Observable<CommonJson> checkProjectContact
    (@FieldMap Map<String, String> paras);

    /**
     * 提交预约单
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsPreOrder.ashx?action=submit")
    Observable<CommonJson<LIMPreOrderSubmitRes>> submitPreOrder(@FieldMap Map<String, String> paras);

    /**
     * 查询预约单列表
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsPreOrder.ashx?action=getlist")
    Observable<CommonJson<CommonPager<LIMSsPreOrderData>>> getPreOrderList(@FieldMap Map<String, String> paras);

    /**
     * 查询全部预约单列表
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsPreOrder.ashx?action=getalllistforstore")
    Observable<CommonJson<CommonPager<LIMSsPreOrderData>>> getAllPreOrderList(@FieldMap Map<String, String> paras);
    /**
     * Business-scoped counterpart of getAllPreOrderList: it calls the getalllistforbusiness action
     * on the same pre-order handler and returns the same paged LIMSsPreOrderData type, so the same
     * parsing serves either result.
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsPreOrder.ashx?action=getalllistforbusiness")
    Observable<CommonJson<CommonPager<LIMSsPreOrderData>>> getAllListForBusiness(@FieldMap Map<String, String> paras);
    /**
     * 查询预约单详情
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsPreOrder.ashx?action=getdetail")
    Observable<CommonJson<LIMSsPreOrderData>> getPreOrder(@FieldMap Map<String, String> paras);

    /**
     * Fetches consumables through the pre-order handler with the getconsumableslistfororder
     * action. It returns the same ConsumableListRes as getConsumableList, which reads from
     * LIMSsConsumables.ashx instead, so either response is parsed the same way.
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsPreOrder.ashx?action=getconsumableslistfororder")
    Observable<CommonJson<ConsumableListRes>> getConsumablesListForOrder(@FieldMap Map<String, String> paras);

    /**
     * 删除预约单
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsPreOrder.ashx?action=delete")
    Observable<CommonJson> deletePreOrder
    (@FieldMap Map<String, String> paras);

    /**
     * 获取订单列表
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsOrder.ashx?action=get")
    Observable<CommonJson<CommonPager<LIMOrderData>>> getOrderList(@FieldMap Map<String, String> paras);
    /**
     * 获取患者类型订单列表
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsPatientOrder.ashx?action=getlist")
    Observable<CommonJson<CommonPager<LIMOrderData>>> getOrderPatientList(@FieldMap Map<String, String> paras);

    /**
     * 获取订单资金情况
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsOrderStatic.ashx?action=getpay")
    Observable<CommonJson<LIMOrderStaticRes>> getOrderStatic(@FieldMap Map<String, String> paras);

    /**
     * 获取业务待结款订单
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsOrderStatic.ashx?action=getallpayforbusiness")
    Observable<CommonJson<LIMOrderStaticRes>> getAllPayForBusiness(@FieldMap Map<String, String> paras);

    /**
     * 获取门店全部订单列表
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsOrder.ashx?action=getallorderforstore")
    Observable<CommonJson<CommonPager<LIMOrderData>>> getAllOrderList(@FieldMap Map<String, String> paras);

    /**
     * 获取业务全部订单列表
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsOrder.ashx?action=getallorderforbusiness")
    Observable<CommonJson<CommonPager<LIMOrderData>>> getAllOrderForBusiness(@FieldMap Map<String, String> paras);
    /**
     * 获取业务账单已开票列表
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsOrderStatic.ashx?action=getallpaidforbusiness")
    Observable<CommonJson<List<OrderStateicData>>> getAllPaidForBusiness(@FieldMap Map<String, String> paras);

    /**
     * 获取业务账单已开票列表
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsOrderStatic.ashx?action=getallorderpaidforbusiness")
    Observable<CommonJson<CommonPager<OrderStateicData>>> getAllOrderPaidForBusiness(@FieldMap Map<String, String> paras);
    /**
     * 获取业务账单未开票列表
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsOrderStatic.ashx?action=getallunpaidforbusiness")
    Observable<CommonJson<CommonPager<OrderStateicData>>> getAllUnPaidForBusiness(@FieldMap Map<String, String> paras);

    /**
     * 获取项目分类列表
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsProjectClassify.ashx?action=get")
    Observable<CommonJson<MallMedicineClassifyRes>> getProjectClassify(@FieldMap Map<String, String> paras);

    /**
     * 获取消耗品数据
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsConsumables.ashx?action=getlist")
    Observable<CommonJson<ConsumableListRes>> getConsumableList(@FieldMap Map<String, String> paras);

    /**
     * 提交订单
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsOrder.ashx?action=submit")
    Observable<CommonJson<LIMOrderSubmitRes>> submitOrder(@FieldMap Map<String, String> paras);

    /**
     * 提交患者订单
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsPatientOrder.ashx?action=submit")
    Observable<CommonJson<LIMOrderSubmitPatientRes>> submitPatientOrder(@FieldMap Map<String, String> paras);
    /**
     * 获取检查者列表
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSExaminer.ashx?action=getlist")
    Observable<CommonJson<CommonPager<ExaminerInfo>>> getExaminerList(@FieldMap Map<String, String> paras);

    /**
     * 编辑检查者
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSExaminer.ashx?action=edit")
    Observable<CommonJson<IDReq>> editExaminer(@FieldMap Map<String, String> paras);

    /**
     * 删除检查者
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSExaminer.ashx?action=delete")
    Observable<CommonJson> deleteExaminer(@FieldMap Map<String, String> paras);

    /**
     * 获取单个检查者
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSExaminer.ashx?action=getsingle")
    Observable<CommonJson<ExaminerInfo>> getSingleExaminer(@FieldMap Map<String, String> paras);

    /**
     * 获取检测状态
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsOrderStatic.ashx?action=getcount")
    Observable<CommonJson<LIMReportCountRes>> getReportCount(@FieldMap Map<String, String> paras);

    /**
     * 复检预览
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsOrder.ashx?action=previewlimsorder")
    Observable<CommonJson<LIMOrderDetailRes>> previewLimsOrder(@FieldMap Map<String, String> paras);


    /**
     * 获取文件列表
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsOrder.ashx?action=getfile")
    Observable<CommonJson<List<FileData>>> getFileList(@FieldMap Map<String, String> paras);

    /**
     * 获取单个订单
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsOrder.ashx?action=getorder")
    Observable<CommonJson<LIMOrderDetailRes>> getOrder(@FieldMap Map<String, String> paras);

    /**
     * 查看项目报告及检验报告详情
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsOrder.ashx?action=getreport")
    Observable<CommonJson<LIMReportDetailRes>> getReport(@FieldMap Map<String, String> paras);

    /**
     * 获取订单详情，以便修改
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsOrder.ashx?action=getorderdetailformodify")
    Observable<CommonJson<LIMOrderDetailForModifyRes>> getOrderDetailForModify(@FieldMap Map<String, String> paras);


    /**
     * 获取订单详情，以便支付
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsOrderStatic.ashx?action=getorderforpaid")
    Observable<CommonJson<CommonPager<OrderStateicData>>> getOrderForPaid(@FieldMap Map<String, String> paras);

    /**
     * 获取已开票账单
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsOrderStatic.ashx?action=getpaid")
    Observable<CommonJson<List<OrderStateicData>>> getPaidOrderList(@FieldMap Map<String, String> paras);

    /**
     * 获取未开票账单
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsOrderStatic.ashx?action=getunpaid")
    Observable<CommonJson<CommonPager<OrderStateicData>>> getUnPaidOrderList(@FieldMap Map<String, String> paras);

    /**
     * 医生获取账单列表
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsOrderStatic.ashx?action=doctorgetpaylist")
    Observable<CommonJson<CommonPager<OrderStateicData>>> getDoctorPayList(@FieldMap Map<String, String> paras);

    /**
     * 医生获取门店全部账单列表
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsOrderStatic.ashx?action=doctorgetallpaylistforstore")
    Observable<CommonJson<CommonPager<OrderStateicData>>> getDoctorGetAllPayListForStore(@FieldMap Map<String, String> paras);

    /**
     * 获取医生列表
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsDoctor.ashx?action=getlist")
    Observable<CommonJson<CommonPager<ClinicData>>> getDoctorList(@FieldMap Map<String, String> paras);

    /**
     * 设置支付后台备注
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsOrder.ashx?action=setpayremarks")
    Observable<CommonJson> setPayRemarks(@FieldMap Map<String, String> paras);

    /**
     * 提醒医生付款
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsDoctor.ashx?action=tipdoctorpay")
    Observable<CommonJson> tipDoctorPay(@FieldMap Map<String, String> paras);

    /**
     * 获取转发短信
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/Share.ashx?action=sms")
    Observable<CommonJson<ShareSMSRes>> getSms(@FieldMap Map<String, String> paras);

    /**
     * 检测是否在线
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsProject.ashx?action=checkonline")
    Observable<CommonJson<List<Long>>> checkOnline(@FieldMap Map<String, String> paras);

    /**
     * 取消预约单
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsPreOrder.ashx?action=cancel")
    Observable<CommonJson> cancelPreOrder(@FieldMap Map<String, String> paras);

    /**
     * 取消检测
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsPatientOrder.ashx?action=cancel")
    Observable<CommonJson> cancelTest(@FieldMap Map<String, String> paras);

    /**
     * 编辑客户检测信息
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsPatientOrder.ashx?action=editpatient")
    Observable<CommonJson> editPatient(@FieldMap Map<String, String> paras);

    /**
     * 获取预约单详情
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsPreOrder.ashx?action=getdetailforofficialorder")
    Observable<CommonJson<LIMOfficialPreOrderRes>> getDetailForOfficialOrder(@FieldMap Map<String, String> paras);

    /**
     * 确认预约单
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("LIMSs/LIMSsPreOrder.ashx?action=confirm")
    Observable<CommonJson> confirmPreOrder(@FieldMap Map<String, String> paras);
}
