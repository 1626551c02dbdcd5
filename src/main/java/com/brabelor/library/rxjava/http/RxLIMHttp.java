/*
 * Exposes the LIMS endpoints of RxLIMService as one method per remote call, each delivering its
 * result to a ProgressSubscriber supplied by the caller. setService fills the inherited mService
 * field with a service built by RetrofixHelper, and every request method dereferences that field,
 * so it must be set before any call runs. Each request method turns its request object into the
 * service argument with HttpHelper.getMapString and calls the same-named service method. It then
 * maps the returned observable through one of four result-function types and hands the mapped
 * stream, together with the subscriber, to the inherited toSubscribe. The result function is
 * chosen per call: HttpResultFunc typed with the payload, HttpResultFunc2 or HttpResultFunc4 built
 * with the subscriber, or HttpResultFunc5 where the subscriber is declared to receive CommonJson
 * of the payload.
 */
package com.brabelor.library.rxjava.http;

import com.ag.common.http.model.CommonJson;
import com.ag.http.RetrofixHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.model.clinic_mall.MallMedicineClassifyRes;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.DataPagerReq;
import com.brabelor.library.model.common.IDReq;
import com.brabelor.library.model.common.IDsReq;
import com.brabelor.library.model.common.ShareSMSReq;
import com.brabelor.library.model.drugstore.DrugStoreDataReq;
import com.brabelor.library.model.limss.CheckProjectContactReq;
import com.brabelor.library.model.limss.ClinicData;
import com.brabelor.library.model.limss.ConsumableListReq;
import com.brabelor.library.model.limss.ConsumableListRes;
import com.brabelor.library.model.limss.ConsumableReq;
import com.brabelor.library.model.limss.ExaminerInfo;
import com.brabelor.library.model.limss.FileData;
import com.brabelor.library.model.limss.LIMCheckOnlineReq;
import com.brabelor.library.model.limss.LIMOfficialPreOrderRes;
import com.brabelor.library.model.limss.LIMOrderData;
import com.brabelor.library.model.limss.LIMOrderDetailForModifyRes;
import com.brabelor.library.model.limss.LIMOrderDetailRes;
import com.brabelor.library.model.limss.LIMOrderEditPatientReq;
import com.brabelor.library.model.limss.LIMOrderIDReq;
import com.brabelor.library.model.limss.LIMOrderPreviewReq;
import com.brabelor.library.model.limss.LIMOrderReq;
import com.brabelor.library.model.limss.LIMOrderStaticReq;
import com.brabelor.library.model.limss.LIMOrderStaticRes;
import com.brabelor.library.model.limss.LIMOrderSubmitPatientReq;
import com.brabelor.library.model.limss.LIMOrderSubmitPatientRes;
import com.brabelor.library.model.limss.LIMOrderSubmitReq;
import com.brabelor.library.model.limss.LIMOrderSubmitRes;
import com.brabelor.library.model.limss.LIMPreConfigRes;
import com.brabelor.library.model.limss.LIMPreOrderSubmitReq;
import com.brabelor.library.model.limss.LIMPreOrderSubmitRes;
import com.brabelor.library.model.limss.LIMProjectDetailReq;
import com.brabelor.library.model.limss.LIMProjectDetailRes;
import com.brabelor.library.model.limss.LIMProjectReq;
import com.brabelor.library.model.limss.LIMProjectSpecialReq;
import com.brabelor.library.model.limss.LIMReportCountRes;
import com.brabelor.library.model.limss.LIMReportDetailRes;
import com.brabelor.library.model.limss.LIMRoleTypeReq;
import com.brabelor.library.model.limss.LIMSsPreOrderData;
import com.brabelor.library.model.limss.OrderStateicData;
import com.brabelor.library.model.limss.ProjectData;
import com.brabelor.library.model.limss.SalesManConfig;
import com.brabelor.library.model.limss.SetPayRemarksReq;
import com.brabelor.library.model.limss.ShareSMSRes;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.rxjava.interfaces.RxLIMService;

import java.util.List;

/**
 * Rxjava请求拆分核心类，LIMS 基础接口
 */

public class RxLIMHttp extends RxBaseHttp<RxLIMService> {

    /**
     * The base class owns the mService field; within this class, this override is the only place
     * the LIMS service interface is bound to it.
     */
    @Override
    protected void setService() {
        // Builds the RxLIMService implementation through the RetrofixHelper singleton, so every
        // call here shares whatever client setup that helper holds.
        mService = RetrofixHelper.getInstance().createHttpService(RxLIMService.class);
    }

    //获取业务员配置信息
    public void getSalesManConfig(ProgressSubscriber<SalesManConfig> subscriber) {
        // Takes no request object; an empty string goes to getMapString in its place, the same
        // pattern getPreConfig uses. HttpResultFunc carries the same type argument as the
        // subscriber, SalesManConfig.
        toSubscribe(mService.getSalesManConfig(HttpHelper.getMapString("")).map(new HttpResultFunc<SalesManConfig>()), subscriber);
    }

    //患者管理列表
    public void getDoctorList(DataPagerReq req, ProgressSubscriber<CommonPager<ClinicData>> subscriber) {
        // The subscriber receives a CommonPager of ClinicData. The other DataPagerReq calls return
        // CommonPager as well, except getPaidOrderList and getAllPaidForBusiness, which return a
        // plain List.
        toSubscribe(mService.getDoctorList(HttpHelper.getMapString(req)).map(new HttpResultFunc<CommonPager<ClinicData>>()), subscriber);
    }

    //检验分类列表
    public void getProjectClassify(DrugStoreDataReq req, ProgressSubscriber<MallMedicineClassifyRes> subscriber) {
        // Borrows DrugStoreDataReq and MallMedicineClassifyRes from the drugstore and clinic mall
        // models, so a change to either model also changes this endpoint's request or result.
        toSubscribe(mService.getProjectClassify(HttpHelper.getMapString(req)).map(new HttpResultFunc<MallMedicineClassifyRes>()), subscriber);
    }

    //项目列表
    public void getProjectList(LIMProjectReq req, ProgressSubscriber<CommonPager<ProjectData>> subscriber) {
        // Results arrive as a CommonPager of ProjectData, the same type that
        // getProjectListForSpecial and getProjectListForIds deliver, so one consumer can handle
        // all three.
        toSubscribe(mService.getProjectList(HttpHelper.getMapString(req)).map(new HttpResultFunc<CommonPager<ProjectData>>()), subscriber);
    }

    //项目详情
    public void getProject(LIMProjectDetailReq req, ProgressSubscriber<LIMProjectDetailRes> subscriber) {
        // A single-object lookup: HttpResultFunc is typed LIMProjectDetailRes, matching the
        // subscriber.
        toSubscribe(mService.getProject(HttpHelper.getMapString(req)).map(new HttpResultFunc<LIMProjectDetailRes>()), subscriber);
    }

    //耗材列表
    public void getConsumableList(ConsumableReq req, ProgressSubscriber<ConsumableListRes> subscriber) {
        // Returns the same ConsumableListRes type as getConsumablesListForOrder but takes a
        // ConsumableReq instead of a ConsumableListReq.
        toSubscribe(mService.getConsumableList(HttpHelper.getMapString(req)).map(new HttpResultFunc<ConsumableListRes>()), subscriber);
    }

    //订单详情
    public void getOrder(LIMOrderIDReq req, ProgressSubscriber<LIMOrderDetailRes> subscriber) {
        // LIMOrderIDReq is the shared request type for this call and for getReport, getFileList,
        // tipDoctorPay and the pre-order confirm, cancel and delete calls, so changing its fields
        // affects all of them.
        toSubscribe(mService.getOrder(HttpHelper.getMapString(req)).map(new HttpResultFunc<LIMOrderDetailRes>()), subscriber);
    }

    //查看项目报告及检验报告详情
    public void getReport(LIMOrderIDReq req, ProgressSubscriber<LIMReportDetailRes> subscriber) {
        toSubscribe(mService.getReport(HttpHelper.getMapString(req)).map(new HttpResultFunc<LIMReportDetailRes>()), subscriber);
    }

    //提交LIMS订单
    public void submitOrder(LIMOrderSubmitReq req, ProgressSubscriber<LIMOrderSubmitRes> subscriber) {
        // Uses HttpResultFunc4, which unlike HttpResultFunc is constructed with the subscriber
        // itself. The mapping step therefore holds the same subscriber that toSubscribe receives.
        // submitPatientOrder, getReportCount, editExaminer and getSingleExaminer use the same
        // form.
        toSubscribe(mService.submitOrder(HttpHelper.getMapString(req)).map(new HttpResultFunc4<LIMOrderSubmitRes>(subscriber)), subscriber);
    }

    //上传文件列表
    public void getFileList(LIMOrderIDReq req, ProgressSubscriber<List<FileData>> subscriber) {
        // The subscriber is typed with a plain List of FileData rather than a CommonPager, so no
        // paging wrapper is involved.
        toSubscribe(mService.getFileList(HttpHelper.getMapString(req)).map(new HttpResultFunc<List<FileData>>()), subscriber);
    }

    //订单统计
    public void getOrderStatic(LIMOrderStaticReq req, ProgressSubscriber<LIMOrderStaticRes> subscriber) {
        // Shares LIMOrderStaticReq and LIMOrderStaticRes with getAllPayForBusiness; the two calls
        // differ only in which service method they reach.
        toSubscribe(mService.getOrderStatic(HttpHelper.getMapString(req)).map(new HttpResultFunc<LIMOrderStaticRes>()), subscriber);
    }

    //订单列表
    public void getOrderList(LIMOrderReq req, ProgressSubscriber<CommonPager<LIMOrderData>> subscriber) {
        // Same request and result types as getOrderPatientList, getAllOrderList and
        // getAllOrderForBusiness; only the service method differs.
        toSubscribe(mService.getOrderList(HttpHelper.getMapString(req)).map(new HttpResultFunc<CommonPager<LIMOrderData>>()), subscriber);
    }

    //待收账款列表
    public void getUnPaidOrderList(DataPagerReq req, ProgressSubscriber<CommonPager<OrderStateicData>> subscriber) {
        // Paged counterpart of getPaidOrderList; getAllUnPaidForBusiness uses the same
        // DataPagerReq and CommonPager of OrderStateicData types.
        toSubscribe(mService.getUnPaidOrderList(HttpHelper.getMapString(req)).map(new HttpResultFunc<CommonPager<OrderStateicData>>()), subscriber);
    }

    //已收账款列表
    public void getPaidOrderList(DataPagerReq req, ProgressSubscriber<List<OrderStateicData>> subscriber) {
        // Although the request is a DataPagerReq, the result type is a plain List of
        // OrderStateicData, so the subscriber gets no CommonPager wrapper. getAllPaidForBusiness
        // has the same shape.
        toSubscribe(mService.getPaidOrderList(HttpHelper.getMapString(req)).map(new HttpResultFunc<List<OrderStateicData>>()), subscriber);
    }

    //催医生支付
    public void tipDoctorPay(LIMOrderIDReq req, ProgressSubscriber<CommonJson> subscriber) {
        // Every call whose subscriber is a raw ProgressSubscriber of CommonJson pairs it with
        // HttpResultFunc2 built from that subscriber. The calls that do this are tipDoctorPay,
        // setPayRemarks, checkProjectContact, confirmPreOrder, cancelPreOrder, deletePreOrder,
        // editPatient, cancelTest and deleteExaminer.
        toSubscribe(mService.tipDoctorPay(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //医生已支付，待处理列表
    public void getDoctorPayList(LIMOrderReq req, ProgressSubscriber<CommonPager<OrderStateicData>> subscriber) {
        // Takes LIMOrderReq rather than DataPagerReq, yet yields the same CommonPager of
        // OrderStateicData as the DataPagerReq-based calls getOrderForPaid and getUnPaidOrderList.
        toSubscribe(mService.getDoctorPayList(HttpHelper.getMapString(req)).map(new HttpResultFunc<CommonPager<OrderStateicData>>()), subscriber);
    }

    //待收、已收账款列表
    public void getOrderForPaid(DataPagerReq req, ProgressSubscriber<CommonPager<OrderStateicData>> subscriber) {
        // Result type matches getUnPaidOrderList; only the service method differs.
        toSubscribe(mService.getOrderForPaid(HttpHelper.getMapString(req)).map(new HttpResultFunc<CommonPager<OrderStateicData>>()), subscriber);
    }

    //  修改订单付款备注
    public void setPayRemarks(SetPayRemarksReq setPayRemarksReq, ProgressSubscriber<CommonJson> subscriber) {
        // The parameter is named setPayRemarksReq instead of req, but the flow is identical to the
        // other HttpResultFunc2 calls.
        toSubscribe(mService.setPayRemarks(HttpHelper.getMapString(setPayRemarksReq)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //检查是否填写联系人信息
    public void checkProjectContact(CheckProjectContactReq req, ProgressSubscriber<CommonJson> subscriber) {
        // The outcome reaches the caller only through the raw CommonJson subscriber; no dedicated
        // response type exists for this check.
        toSubscribe(mService.checkProjectContact(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //发送短信
    public void getSms(ShareSMSReq req, ProgressSubscriber<ShareSMSRes> subscriber) {
        // Both the request type ShareSMSReq and the result type ShareSMSRes are shared models
        // rather than LIMS-specific ones.
        toSubscribe(mService.getSms(HttpHelper.getMapString(req)).map(new HttpResultFunc<ShareSMSRes>()), subscriber);
    }

    //  获取预订单配置信息
    public void getPreConfig(ProgressSubscriber<LIMPreConfigRes> subscriber) {
        // Passes an empty string to getMapString in place of a request object, as
        // getSalesManConfig does.
        toSubscribe(mService.getPreConfig(HttpHelper.getMapString("")).map(new HttpResultFunc<LIMPreConfigRes>()), subscriber);
    }

    //  提交预订单
    public void submitPreOrder(LIMPreOrderSubmitReq req, ProgressSubscriber<CommonJson<LIMPreOrderSubmitRes>> subscriber) {
        // HttpResultFunc5 takes no subscriber, and the subscriber is declared to receive
        // CommonJson of LIMPreOrderSubmitRes rather than the bare result. checkOnline and
        // previewLimsOrder use the same pairing, so their callers must also read the payload out
        // of the CommonJson.
        toSubscribe(mService.submitPreOrder(HttpHelper.getMapString(req)).map(new HttpResultFunc5<LIMPreOrderSubmitRes>()), subscriber);
    }

    // 预订单列表
    public void getPreOrderList(LIMOrderReq req, ProgressSubscriber<CommonPager<LIMSsPreOrderData>> subscriber) {
        // getAllPreOrderList and getAllListForBusiness return the same CommonPager of
        // LIMSsPreOrderData from LIMOrderReq.
        toSubscribe(mService.getPreOrderList(HttpHelper.getMapString(req)).map(new HttpResultFunc<CommonPager<LIMSsPreOrderData>>()), subscriber);
    }


    //  预订单详情
    public void getPreOrder(LIMOrderIDReq req, ProgressSubscriber<LIMSsPreOrderData> subscriber) {
        // Returns a single LIMSsPreOrderData, the same element type the pre-order list calls page
        // over.
        toSubscribe(mService.getPreOrder(HttpHelper.getMapString(req)).map(new HttpResultFunc<LIMSsPreOrderData>()), subscriber);
    }

    //  确认预订单
    public void confirmPreOrder(LIMOrderIDReq req, ProgressSubscriber<CommonJson> subscriber) {
        // Takes an order ID request and reports only through the raw CommonJson subscriber via
        // HttpResultFunc2.
        toSubscribe(mService.confirmPreOrder(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    /**
     * Same shape as confirmPreOrder: a LIMOrderIDReq in, and a raw CommonJson out through
     * HttpResultFunc2.
     */
    public void cancelPreOrder(LIMOrderIDReq req, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.cancelPreOrder(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    /**
     * Identical in form to cancelPreOrder; only the service method differs.
     */
    public void deletePreOrder(LIMOrderIDReq req, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.deletePreOrder(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    /**
     * Takes the same LIMOrderIDReq as the other pre-order calls but maps to the distinct
     * LIMOfficialPreOrderRes type.
     */
    public void getDetailForOfficialOrder(LIMOrderIDReq req, ProgressSubscriber<LIMOfficialPreOrderRes> subscriber) {
        toSubscribe(mService.getDetailForOfficialOrder(HttpHelper.getMapString(req)).map(new HttpResultFunc<LIMOfficialPreOrderRes>()), subscriber);
    }

    //  检查订单设备在线状态
    public void checkOnline(LIMCheckOnlineReq req, ProgressSubscriber<CommonJson<List<Long>>> subscriber) {
        // The payload is a List of Long values, and the subscriber is declared to receive it still
        // wrapped in CommonJson because of HttpResultFunc5.
        toSubscribe(mService.checkOnline(HttpHelper.getMapString(req)).map(new HttpResultFunc5<List<Long>>()), subscriber);
    }

    //  提交患者身份订单
    public void submitPatientOrder(LIMOrderSubmitPatientReq req, ProgressSubscriber<LIMOrderSubmitPatientRes> subscriber) {
        // Uses HttpResultFunc4 built with the subscriber, as submitOrder does, but with the
        // patient-specific request and result types.
        toSubscribe(mService.submitPatientOrder(HttpHelper.getMapString(req)).map(new HttpResultFunc4<LIMOrderSubmitPatientRes>(subscriber)), subscriber);
    }

    //  订单中心查看母婴及生化报告
    public void getReportCount(LIMRoleTypeReq req, ProgressSubscriber<LIMReportCountRes> subscriber) {
        // Uses HttpResultFunc4 with the subscriber, whereas getReport and most other get calls map
        // through HttpResultFunc.
        toSubscribe(mService.getReportCount(HttpHelper.getMapString(req)).map(new HttpResultFunc4<LIMReportCountRes>(subscriber)), subscriber);
    }

    //  编辑患者信息
    public void editPatient(LIMOrderEditPatientReq req, ProgressSubscriber<CommonJson> subscriber) {
        // LIMOrderEditPatientReq is used only here; the result comes back through the raw
        // CommonJson subscriber.
        toSubscribe(mService.editPatient(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //  退回项目tubeNo
    public void cancelTest(LIMOrderIDReq req, ProgressSubscriber<CommonJson> subscriber) {
        // Reuses LIMOrderIDReq as its request, so the ID fields set by the caller choose what this
        // service method acts on.
        toSubscribe(mService.cancelTest(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //  患者身份订单列表
    public void getOrderPatientList(LIMOrderReq req, ProgressSubscriber<CommonPager<LIMOrderData>> subscriber) {
        // Same types as getOrderList, but it reaches the patient-side service method.
        toSubscribe(mService.getOrderPatientList(HttpHelper.getMapString(req)).map(new HttpResultFunc<CommonPager<LIMOrderData>>()), subscriber);
    }

    //获取组套
    public void getProjectListForSpecial(LIMProjectSpecialReq req, ProgressSubscriber<CommonPager<ProjectData>> subscriber) {
        // Takes LIMProjectSpecialReq and yields a CommonPager of ProjectData, as getProjectList
        // does from a LIMProjectReq.
        toSubscribe(mService.getProjectListForSpecial(HttpHelper.getMapString(req)).map(new HttpResultFunc<CommonPager<ProjectData>>()), subscriber);
    }

    //根据id获取组套信息
    public void getProjectListForIds(LIMProjectSpecialReq req, ProgressSubscriber<CommonPager<ProjectData>> subscriber) {
        // Same request and result types as getProjectListForSpecial; only the service method
        // differs.
        toSubscribe(mService.getProjectListForIds(HttpHelper.getMapString(req)).map(new HttpResultFunc<CommonPager<ProjectData>>()), subscriber);
    }

    //修改订单详情
    public void getOrderDetailForModify(LIMOrderIDReq req, ProgressSubscriber<LIMOrderDetailForModifyRes> subscriber) {
        // Takes the same LIMOrderIDReq as getOrder but maps to LIMOrderDetailForModifyRes instead
        // of LIMOrderDetailRes.
        toSubscribe(mService.getOrderDetailForModify(HttpHelper.getMapString(req)).map(new HttpResultFunc<LIMOrderDetailForModifyRes>()), subscriber);
    }

    //订单预览
    public void previewLimsOrder(LIMOrderPreviewReq req, ProgressSubscriber<CommonJson<LIMOrderDetailRes>> subscriber) {
        // The payload type is LIMOrderDetailRes, as in getOrder, but HttpResultFunc5 means the
        // subscriber is declared to receive it wrapped in CommonJson.
        toSubscribe(mService.previewLimsOrder(HttpHelper.getMapString(req)).map(new HttpResultFunc5<LIMOrderDetailRes>()), subscriber);
    }

    //新增送检人
    public void editExaminer(ExaminerInfo req, ProgressSubscriber<IDReq> subscriber) {
        // Sends the ExaminerInfo model itself as the request and expects an IDReq back, mapped
        // through HttpResultFunc4 with the subscriber.
        toSubscribe(mService.editExaminer(HttpHelper.getMapString(req)).map(new HttpResultFunc4<IDReq>(subscriber)), subscriber);
    }


    //获取送检人信息
    public void getSingleExaminer(IDReq req, ProgressSubscriber<ExaminerInfo> subscriber) {
        // The reverse of editExaminer's types: an IDReq goes in and an ExaminerInfo comes out,
        // again through HttpResultFunc4.
        toSubscribe(mService.getSingleExaminer(HttpHelper.getMapString(req)).map(new HttpResultFunc4<ExaminerInfo>(subscriber)), subscriber);
    }

    //获取送检人列表
    public void getExaminerList(DataPagerReq req, ProgressSubscriber<CommonPager<ExaminerInfo>> subscriber) {
        // Paged with DataPagerReq, and returns a CommonPager of the same ExaminerInfo type used by
        // editExaminer and getSingleExaminer.
        toSubscribe(mService.getExaminerList(HttpHelper.getMapString(req)).map(new HttpResultFunc<CommonPager<ExaminerInfo>>()), subscriber);
    }

    //删除送检人
    public void deleteExaminer(IDsReq req, ProgressSubscriber<CommonJson> subscriber) {
        // Takes IDsReq rather than the IDReq that getSingleExaminer uses; the result arrives
        // through HttpResultFunc2.
        toSubscribe(mService.deleteExaminer(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //药房获取医生已支付订单待配货列表
    public void getDoctorGetAllPayListForStore(LIMOrderReq req, ProgressSubscriber<CommonPager<OrderStateicData>> subscriber) {
        // Same LIMOrderReq request and CommonPager of OrderStateicData result as getDoctorPayList,
        // aimed at a different service method.
        toSubscribe(mService.getDoctorGetAllPayListForStore(HttpHelper.getMapString(req)).map(new HttpResultFunc<CommonPager<OrderStateicData>>()), subscriber);
    }

    //  医生所有订单列表
    public void getAllOrderList(LIMOrderReq req, ProgressSubscriber<CommonPager<LIMOrderData>> subscriber) {
        // Same types as getOrderList and getAllOrderForBusiness.
        toSubscribe(mService.getAllOrderList(HttpHelper.getMapString(req)).map(new HttpResultFunc<CommonPager<LIMOrderData>>()), subscriber);
    }

    // 医生所有预订单列表
    public void getAllPreOrderList(LIMOrderReq req, ProgressSubscriber<CommonPager<LIMSsPreOrderData>> subscriber) {
        // Same types as getPreOrderList and getAllListForBusiness.
        toSubscribe(mService.getAllPreOrderList(HttpHelper.getMapString(req)).map(new HttpResultFunc<CommonPager<LIMSsPreOrderData>>()), subscriber);
    }

    // 业务员订单列表
    public void getAllOrderForBusiness(LIMOrderReq req,ProgressSubscriber<CommonPager<LIMOrderData>> subscriber) {
        // Counterpart of getAllOrderList with identical request and result types.
        toSubscribe(mService.getAllOrderForBusiness(HttpHelper.getMapString(req)).map(new HttpResultFunc<CommonPager<LIMOrderData>>()), subscriber);
    }

    // 业务员预订单列表
    public void getAllListForBusiness(LIMOrderReq req,ProgressSubscriber<CommonPager<LIMSsPreOrderData>> subscriber) {
        // Counterpart of getAllPreOrderList with identical request and result types.
        toSubscribe(mService.getAllListForBusiness(HttpHelper.getMapString(req)).map(new HttpResultFunc<CommonPager<LIMSsPreOrderData>>()), subscriber);
    }

    // 业务员已支付列表
    public void getAllOrderPaidForBusiness(DataPagerReq req,ProgressSubscriber<CommonPager<OrderStateicData>> subscriber) {
        // Uses DataPagerReq and a CommonPager result, like getOrderForPaid.
        toSubscribe(mService.getAllOrderPaidForBusiness(HttpHelper.getMapString(req)).map(new HttpResultFunc<CommonPager<OrderStateicData>>()), subscriber);
    }

    // 业务员待收款列表
    public void getAllUnPaidForBusiness(DataPagerReq req,ProgressSubscriber<CommonPager<OrderStateicData>> subscriber) {
        // Identical in types to getUnPaidOrderList.
        toSubscribe(mService.getAllUnPaidForBusiness(HttpHelper.getMapString(req)).map(new HttpResultFunc<CommonPager<OrderStateicData>>()), subscriber);
    }

    // 业务员已收款列表
    public void getAllPaidForBusiness(DataPagerReq req,ProgressSubscriber<List<OrderStateicData>> subscriber) {
        // Like getPaidOrderList, it returns a plain List even though the request is a
        // DataPagerReq.
        toSubscribe(mService.getAllPaidForBusiness(HttpHelper.getMapString(req)).map(new HttpResultFunc<List<OrderStateicData>>()), subscriber);
    }

    // 业务员订单统计
    public void getAllPayForBusiness(LIMOrderStaticReq req,ProgressSubscriber<LIMOrderStaticRes> subscriber) {
        // Identical in types to getOrderStatic.
        toSubscribe(mService.getAllPayForBusiness(HttpHelper.getMapString(req)).map(new HttpResultFunc<LIMOrderStaticRes>()), subscriber);
    }

    //获取组套耗材列
    public void getConsumablesListForOrder(ConsumableListReq req, ProgressSubscriber<ConsumableListRes> subscriber) {
        // Returns the same ConsumableListRes as getConsumableList but takes a ConsumableListReq,
        // so callers must build a different request for each.
        toSubscribe(mService.getConsumablesListForOrder(HttpHelper.getMapString(req)).map(new HttpResultFunc<ConsumableListRes>()), subscriber);
    }
}
