/*
 * Wraps the clinic endpoints of RxClinicsService: waiting room and next patient, consultation
 * timing and fees, consult invitations, patient condition records and pictures, and prescription
 * review. Each method builds the data JSON from formatted toJson values, a request object, or an
 * empty string, and passes it through HttpHelper.getMapString to the service. It maps the reply
 * with HttpResultFunc, where the subscriber gets Data, or HttpResultFunc2, where it gets the
 * checked CommonJson, then hands the chain to toSubscribe. Only the picture upload waits until
 * subscription to build its data.
 */
package com.brabelor.library.rxjava.http;

import com.ag.common.http.model.CommonJson;
import com.ag.http.RetrofixHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.model.clinics.ClinicsNextTimeInfo;
import com.brabelor.library.model.clinics.ClinicsPersion;
import com.brabelor.library.model.clinics.ClinicsSubmitRes;
import com.brabelor.library.model.clinics.ConsultAuthResult;
import com.brabelor.library.model.clinics.ConsultDaySetReq;
import com.brabelor.library.model.clinics.ConsultDaySetRes;
import com.brabelor.library.model.clinics.trial.ToVoidTrialReq;
import com.brabelor.library.model.clinics.trial.TrialCountRes;
import com.brabelor.library.model.clinics.trial.TrialInfo;
import com.brabelor.library.model.clinics.trial.TrialListReq;
import com.brabelor.library.model.clinics.trial.TrialStatusReq;
import com.brabelor.library.model.clinics.trial.TrialStatusRes;
import com.brabelor.library.model.clinics.trial.VisitTrialReq;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.common.IDReq;
import com.brabelor.library.model.enums.ClinicsDoType;
import com.brabelor.library.model.enums.ClinicsNextType;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.rxjava.interfaces.RxClinicsService;
import com.brabelor.library.rxjava.model.ClinicsOrderChat;
import com.brabelor.library.rxjava.model.ClinicsOrderChatRemark;
import com.brabelor.library.rxjava.model.ClinicsOrderTime;

import java.util.List;

import rx.Observable;

/**
 * Rxjava请求拆分类：门诊（排队、计时、诊金、会诊、病情资料、审方）
 */
public class RxCLinicsHttp extends RxBaseHttp<RxClinicsService> {

    @Override
    protected void setService() {
        // Called from the RxBaseHttp constructor; every method below relies on mService being set.
        mService = RetrofixHelper.getInstance().createHttpService(RxClinicsService.class);
    }

    //病情资料添加备注
    public void addClinicsOrderChatRemark(long chatID, long userNumber, String remark, ProgressSubscriber<CommonJson> subscriber) {
        // Example: chatID 5, userNumber 9 and remark null produce
        // {"ChatID":5,"UserNumber":9,"Remark":null}.
        String data = String.format("{\"ChatID\":%s,\"UserNumber\":%s,\"Remark\":%s}", toJson(chatID), toJson(userNumber), toJson(remark));
        toSubscribe(mService.addClinicsOrderChatRemark(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    /**
     * 上传本地的病情图片
     *
     * @param paths      本地路径
     * @param userNumber 患者
     */
    public void addCustomChatRemark(List<String> paths, long userNumber, ProgressSubscriber<CommonJson> subscriber) {
        // defer holds off reading and Base64-encoding the files until subscription, which
        // toSubscribe places on the io scheduler, so large images are not read on the calling
        // thread. An ApiException from a missing or unreadable file is thrown inside the defer
        // factory and reaches subscriber.onError instead of the caller.
        Observable<CommonJson> observable = Observable.defer(() -> {
            // Files becomes a JSON array of {"FileName","Content"} objects. One bad path fails the
            // whole upload, and nothing is sent.
            String data = String.format("{\"Files\":%s,\"UserNumber\":%s}", getFilesJson(paths), toJson(userNumber));
            return mService.addCustomChatRemark(HttpHelper.getMapString(data));
        }).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    //上报问诊时长
    public void addOrderTime(long orderID, String timeType, int second, ProgressSubscriber<CommonJson> subscriber) {
        // second goes out as a bare integer and timeType as a quoted string.
        String data = String.format("{\"OrderID\":%s,\"TimeType\":%s,\"Second\":%s}", toJson(orderID), toJson(timeType), toJson(second));
        toSubscribe(mService.addOrderTime(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //会诊邀请状态
    public void authBeforeConsult(String ext, ProgressSubscriber<ConsultAuthResult> subscriber) {
        // ext is sent as a quoted string or null, and the reply's Data is unwrapped into a
        // ConsultAuthResult.
        String data = String.format("{\"Ext\":%s}", toJson(ext));
        toSubscribe(mService.authBeforeConsult(HttpHelper.getMapString(data)).map(new HttpResultFunc<ConsultAuthResult>()), subscriber);
    }

    //确认诊金
    public void authClinics(long orderID, double money, ProgressSubscriber<CommonJson> subscriber) {
        // money is a double, so Gson writes 100 as 100.0 and 12.5 as 12.5.
        String data = String.format("{\"OrderID\":%s,\"Money\":%s}", toJson(orderID), toJson(money));
        toSubscribe(mService.authClinics(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //接受/拒绝会诊
    public void authClinicsConsult(boolean agree, String ext, ProgressSubscriber<CommonJson> subscriber) {
        // agree becomes a bare true or false.
        String data = String.format("{\"Agree\":%s,\"Ext\":%s}", toJson(agree), toJson(ext));
        toSubscribe(mService.authClinicsConsult(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //提前开诊的处理
    public void beforeTimeDo(ClinicsDoType doType, ProgressSubscriber<CommonJson> subscriber) {
        // doType.name() is read before anything is sent, so doType must not be null; the name goes
        // out as a quoted string.
        String data = String.format("{\"DoType\":%s}", toJson(doType.name()));
        toSubscribe(mService.beforeTimeDo(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //继续等待患者
    public void continueWait(long reservationID, ProgressSubscriber<CommonJson> subscriber) {
        String data = String.format("{\"ReservationID\":%s}", toJson(reservationID));
        toSubscribe(mService.continueWait(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //删除病情资料
    public void deleteClinicsOrderChat(List<Long> ids, long userNumber, ProgressSubscriber<CommonJson> subscriber) {
        // The list becomes a JSON array, so ids [3, 4] give "IDs":[3,4], and a null list gives
        // "IDs":null.
        String data = String.format("{\"IDs\":%s,\"UserNumber\":%s}", toJson(ids), toJson(userNumber));
        toSubscribe(mService.deleteClinicsOrderChat(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //删除病情图片
    public void deleteClinicsOrderChatRemark(List<Long> ids, long userNumber, ProgressSubscriber<CommonJson> subscriber) {
        String data = String.format("{\"IDs\":%s,\"UserNumber\":%s}", toJson(ids), toJson(userNumber));
        toSubscribe(mService.deleteClinicsOrderChatRemark(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //审方后发送给患者
    public void doctorSendToPatient(IDReq req, ProgressSubscriber<CommonJson> subscriber) {
        // The IDReq is handed to HttpHelper.getMapString as is; no data string is built here.
        toSubscribe(mService.doctorSendToPatient(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //病情资料
    public void getClinicsOrderChat(DataPager pager, long userNumber, ProgressSubscriber<CommonPager<ClinicsOrderChat>> subscriber) {
        // The pager object is serialised in full, and the subscriber receives the CommonPager from
        // Data.
        String data = String.format("{\"Pager\":%s,\"UserNumber\":%s}", toJson(pager), toJson(userNumber));
        toSubscribe(mService.getClinicsOrderChat(HttpHelper.getMapString(data)).map(new HttpResultFunc<CommonPager<ClinicsOrderChat>>()), subscriber);
    }

    //病情图片
    public void getClinicsOrderChatRemark(DataPager pager, long userNumber, ProgressSubscriber<CommonPager<ClinicsOrderChatRemark>> subscriber) {
        String data = String.format("{\"Pager\":%s,\"UserNumber\":%s}", toJson(pager), toJson(userNumber));
        toSubscribe(mService.getClinicsOrderChatRemark(HttpHelper.getMapString(data)).map(new HttpResultFunc<CommonPager<ClinicsOrderChatRemark>>()), subscriber);
    }

    //问诊时间设置
    public void getConsultDaySet(ProgressSubscriber<ConsultDaySetRes> subscriber) {
        // Takes no parameters, so an empty string is passed to HttpHelper.getMapString instead of
        // a data JSON.
        toSubscribe(mService.getConsultDaySet(HttpHelper.getMapString("")).map(new HttpResultFunc<ConsultDaySetRes>()), subscriber);
    }

    //下一位患者
    public void getNextPerson(ProgressSubscriber<ClinicsPersion> subscriber) {
        // Same empty-data pattern as getConsultDaySet; the subscriber receives the unwrapped
        // ClinicsPersion.
        toSubscribe(mService.getNextPerson(HttpHelper.getMapString("")).map(new HttpResultFunc<ClinicsPersion>()), subscriber);
    }

    //下次门诊时间
    public void getNextTime(ClinicsNextType nextType, int createByType, int userID, ProgressSubscriber<ClinicsNextTimeInfo> subscriber) {
        // nextType must be non-null because name() is called on it; createByType and userID go out
        // as bare integers.
        String data = String.format("{\"NextType\":%s,\"CreateByType\":%s,\"UserID\":%s}", toJson(nextType.name()), toJson(createByType), toJson(userID));
        toSubscribe(mService.getNextTime(HttpHelper.getMapString(data)).map(new HttpResultFunc<ClinicsNextTimeInfo>()), subscriber);
    }

    //问诊时长与诊金
    public void getOrderTime(long orderID, ProgressSubscriber<ClinicsOrderTime> subscriber) {
        String data = String.format("{\"OrderID\":%s}", toJson(orderID));
        toSubscribe(mService.getOrderTime(HttpHelper.getMapString(data)).map(new HttpResultFunc<ClinicsOrderTime>()), subscriber);
    }

    //待审方数量
    public void getPendingTrialCount(ProgressSubscriber<TrialCountRes> subscriber) {
        // The count comes inside an unwrapped TrialCountRes, so a failing Code reaches onError
        // instead of onNext.
        toSubscribe(mService.getPendingTrialCount(HttpHelper.getMapString("")).map(new HttpResultFunc<TrialCountRes>()), subscriber);
    }

    //审方列表
    public void getTrialList(TrialListReq req, ProgressSubscriber<CommonPager<TrialInfo>> subscriber) {
        toSubscribe(mService.getTrialList(HttpHelper.getMapString(req)).map(new HttpResultFunc<CommonPager<TrialInfo>>()), subscriber);
    }

    //审方状态
    public void getTrialStatus(TrialStatusReq req, ProgressSubscriber<TrialStatusRes> subscriber) {
        toSubscribe(mService.getTrialStatus(HttpHelper.getMapString(req)).map(new HttpResultFunc<TrialStatusRes>()), subscriber);
    }

    //等待的患者数
    public void getWaitPesonCount(ProgressSubscriber<CommonJson> subscriber) {
        // Unlike getPendingTrialCount, the subscriber gets the whole checked CommonJson rather
        // than an unwrapped value.
        toSubscribe(mService.getWaitPesonCount(HttpHelper.getMapString("")).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //离开诊室
    public void leavingClinic(ProgressSubscriber<CommonJson> subscriber) {
        // Only success or failure matters here: onNext runs with the checked CommonJson when Code
        // is above zero.
        toSubscribe(mService.leavingClinic(HttpHelper.getMapString("")).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //当前门诊改期
    public void nowTimeMove(String dateTime, ProgressSubscriber<CommonJson> subscriber) {
        // dateTime is sent as a quoted string exactly as given; no parsing or formatting happens
        // here.
        String data = String.format("{\"DateTime\":%s}", toJson(dateTime));
        toSubscribe(mService.nowTimeMove(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //保存问诊时间设置
    public void setConsultDaySet(ConsultDaySetReq req, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.setConsultDaySet(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //结束问诊并提交诊金
    public void submitClinics(long orderID, double money, ProgressSubscriber<CommonJson<ClinicsSubmitRes>> subscriber) {
        String data = String.format("{\"OrderID\":%s,\"Money\":%s}", toJson(orderID), toJson(money));
        // The raw Observable type lets the untyped CommonJson emitted after HttpResultFunc2 flow
        // to a subscriber declared for CommonJson<ClinicsSubmitRes>. Code is still checked, and
        // the subscriber receives that same object typed to expose ClinicsSubmitRes as Data.
        Observable observable = mService.submitClinics(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    //作废处方
    public void toVoidTrial(ToVoidTrialReq req, ProgressSubscriber<CommonJson> subscriber) {
        // The request object decides which prescription is voided; nothing is built here.
        toSubscribe(mService.toVoidTrial(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //修改病情图片备注
    public void updateClinicsOrderChatRemark(long id, long userNumber, String remark, ProgressSubscriber<CommonJson> subscriber) {
        // Same shape as addClinicsOrderChatRemark, but keyed by the picture id instead of a chat
        // id.
        String data = String.format("{\"ID\":%s,\"UserNumber\":%s,\"Remark\":%s}", toJson(id), toJson(userNumber), toJson(remark));
        toSubscribe(mService.updateClinicsOrderChatRemark(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //催审
    public void urgeTrial(IDReq req, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.urgeTrial(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //审方
    public void visitTrial(VisitTrialReq req, ProgressSubscriber<CommonJson> subscriber) {
        // As with urgeTrial and toVoidTrial, the request object is sent whole and only the checked
        // CommonJson comes back.
        toSubscribe(mService.visitTrial(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }
}
