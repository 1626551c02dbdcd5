/*
 * Sends the patient-side requests: prescription records (list, detail, delete some or all),
 * medicine usage totals, the prescription title, inquiry forms, diagnosis notes and follow-up
 * visits. Each method converts its input through HttpHelper.getMapString, where the input is
 * either a model object or body text built with String.format and toJson. It then calls the
 * RxPattientService method in mService and passes the mapped stream to toSubscribe. Every write,
 * delete or send maps with HttpResultFunc2 for CommonJson subscribers. Every read or check maps
 * with HttpResultFunc<T>, so the subscriber gets the data type itself. Apart from mService, the
 * class keeps no state between calls.
 */
package com.brabelor.library.rxjava.http;

import com.ag.common.http.model.CommonJson;
import com.ag.http.RetrofixHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.model.clinics.CheckVisitTimeReq;
import com.brabelor.library.model.clinics.CheckVisitTimeRes;
import com.brabelor.library.model.clinics.PrescriptionTitleReq;
import com.brabelor.library.model.clinics.PrescriptionTitleRes;
import com.brabelor.library.model.clinics.UserHealthyReq;
import com.brabelor.library.model.clinics.VisitAgain;
import com.brabelor.library.model.clinics.medicine.MedicineTotalReq;
import com.brabelor.library.model.clinics.medicine.MedicineTotalRes;
import com.brabelor.library.model.clinics.medicine.UserHealthySingleReq;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.common.IDReq;
import com.brabelor.library.model.common.IDsReq;
import com.brabelor.library.model.inquiry_form.DiagnosisNoteAddReq;
import com.brabelor.library.model.inquiry_form.DiagnosisNoteEditReq;
import com.brabelor.library.model.inquiry_form.DiagnosisNoteListReq;
import com.brabelor.library.model.inquiry_form.DiagnosisNoteListRes;
import com.brabelor.library.model.inquiry_form.GetInquiryReq;
import com.brabelor.library.model.inquiry_form.InquiryRes;
import com.brabelor.library.model.inquiry_form.SendFillinInquiryReq;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.rxjava.interfaces.RxPattientService;
import com.brabelor.library.rxjava.model.UserHealthy;

import java.util.List;

/**
 * Rxjava请求拆分类：患者（处方记录、问诊单、诊疗备注、复诊）
 */
public class RxPattientHttp extends RxBaseHttp<RxPattientService> {

    @Override
    protected void setService() {
        // Assigns the service proxy that every request method below reads through mService.
        mService = RetrofixHelper.getInstance().createHttpService(RxPattientService.class);
    }

    //添加诊疗备注
    public void addDiagnosisNote(DiagnosisNoteAddReq req, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.addDiagnosisNote(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //检查复诊时间
    public void checkVisitTime(CheckVisitTimeReq req, ProgressSubscriber<CheckVisitTimeRes> subscriber) {
        // The check reply is mapped to CheckVisitTimeRes, so the caller reads the result from that
        // object rather than from a CommonJson status.
        toSubscribe(mService.checkVisitTime(HttpHelper.getMapString(req)).map(new HttpResultFunc<CheckVisitTimeRes>()), subscriber);
    }

    //删除全部处方记录
    public void delAllUserHealthy(ProgressSubscriber<CommonJson> subscriber) {
        // Unlike delUserHealthy, which takes an IDsReq, this delete-all call sends no IDs or other
        // fields.
        toSubscribe(mService.delAllUserHealthy(HttpHelper.getMapString("")).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //删除诊疗备注
    public void delDiagnosisNote(IDReq req, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.delDiagnosisNote(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //删除复诊提醒
    public void deleteVisitAgain(List<Long> ids, long userNumber, ProgressSubscriber<CommonJson> subscriber) {
        // The body pairs the reminder IDs with the patient's user number in one JSON object: IDs
        // holds toJson(ids), followed by UserNumber holding toJson(userNumber).
        String data = String.format("{\"IDs\":%s,\"UserNumber\":%s}", toJson(ids), toJson(userNumber));
        toSubscribe(mService.deleteVisitAgain(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //删除处方记录
    public void delUserHealthy(IDsReq req, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.delUserHealthy(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //修改诊疗备注
    public void editDiagnosisNote(DiagnosisNoteEditReq req, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.editDiagnosisNote(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //诊疗备注
    public void getDiagnosisNoteList(DiagnosisNoteListReq req, ProgressSubscriber<List<DiagnosisNoteListRes>> subscriber) {
        // The note list arrives as a plain List rather than a CommonPager, so no paging data comes
        // back here.
        toSubscribe(mService.getDiagnosisNoteList(HttpHelper.getMapString(req)).map(new HttpResultFunc<List<DiagnosisNoteListRes>>()), subscriber);
    }

    //问诊单
    public void getInquiry(GetInquiryReq req, ProgressSubscriber<InquiryRes> subscriber) {
        toSubscribe(mService.getInquiry(HttpHelper.getMapString(req)).map(new HttpResultFunc<InquiryRes>()), subscriber);
    }

    //最近一次复诊
    public void getLastVisitAgain(long userNumber, ProgressSubscriber<VisitAgain> subscriber) {
        // Only the patient's user number is sent, and the reply is a single VisitAgain, not a
        // page.
        String data = String.format("{\"UserNumber\":%s}", toJson(userNumber));
        toSubscribe(mService.getLastVisitAgain(HttpHelper.getMapString(data)).map(new HttpResultFunc<VisitAgain>()), subscriber);
    }

    //处方记录
    public void getListUserHealthy(UserHealthyReq req, ProgressSubscriber<CommonPager<UserHealthy>> subscriber) {
        toSubscribe(mService.getListUserHealthy(HttpHelper.getMapString(req)).map(new HttpResultFunc<CommonPager<UserHealthy>>()), subscriber);
    }

    //处方抬头
    public void getPrescriptionTitle(PrescriptionTitleReq req, ProgressSubscriber<PrescriptionTitleRes> subscriber) {
        toSubscribe(mService.getPrescriptionTitle(HttpHelper.getMapString(req)).map(new HttpResultFunc<PrescriptionTitleRes>()), subscriber);
    }

    //药品用量统计
    public void getTotalList(MedicineTotalReq req, ProgressSubscriber<List<MedicineTotalRes>> subscriber) {
        toSubscribe(mService.getTotalList(HttpHelper.getMapString(req)).map(new HttpResultFunc<List<MedicineTotalRes>>()), subscriber);
    }

    //处方记录详情
    public void getUserHealthySingle(UserHealthySingleReq req, ProgressSubscriber<UserHealthy> subscriber) {
        // getListUserHealthy returns a CommonPager of records, while this call returns one
        // UserHealthy for a UserHealthySingleReq.
        toSubscribe(mService.getUserHealthySingle(HttpHelper.getMapString(req)).map(new HttpResultFunc<UserHealthy>()), subscriber);
    }

    //复诊提醒
    public void getVisitAgain(DataPager pager, long userNumber, ProgressSubscriber<CommonPager<VisitAgain>> subscriber) {
        // The pager and the user number are combined in one body; this is the paged form of the
        // reminder lookup, where getLastVisitAgain returns only one entry.
        String data = String.format("{\"Pager\":%s,\"UserNumber\":%s}", toJson(pager), toJson(userNumber));
        toSubscribe(mService.getVisitAgain(HttpHelper.getMapString(data)).map(new HttpResultFunc<CommonPager<VisitAgain>>()), subscriber);
    }

    //发送问诊单给患者
    public void sendFillinInquiry(SendFillinInquiryReq req, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.sendFillinInquiry(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //保存复诊提醒
    public void setVisitAgain(VisitAgain info, ProgressSubscriber<CommonJson> subscriber) {
        // The VisitAgain model is converted directly as the body of the save, with no separate
        // request type.
        toSubscribe(mService.setVisitAgain(HttpHelper.getMapString(info)).map(new HttpResultFunc2(subscriber)), subscriber);
    }
}
