/*
 * Covers the doctor-profile side of the API on RxDoctorService: qualification submission,
 * single-field profile edits, school and work history, electronic-signature permission checks, and
 * record filing with organizational units. Each method converts its input with
 * HttpHelper.getMapString, either a request model directly or a JSON string built with
 * String.format and toJson. It then calls the matching service method and passes the mapped
 * Observable with the caller's ProgressSubscriber to toSubscribe. Queries map through
 * HttpResultFunc to a typed result, while writes and deletes map through HttpResultFunc2 and
 * deliver CommonJson. All methods depend on mService being set by setService.
 */
package com.brabelor.library.rxjava.http;

import com.ag.common.http.model.CommonJson;
import com.ag.http.RetrofixHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.model.KeyValueReq;
import com.brabelor.library.model.common.CommonListRequestParam;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.SearchRequestParam;
import com.brabelor.library.model.common.UserNumberReq;
import com.brabelor.library.model.doctor.AddOrganUnitReq;
import com.brabelor.library.model.doctor.AddRecordConfigHelpReq;
import com.brabelor.library.model.doctor.CheckIsSuingPermissionsReq;
import com.brabelor.library.model.doctor.CheckIsSuingPermissionsRes;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.doctor.OrganUnitInfo;
import com.brabelor.library.model.doctor.OrganUnitReq;
import com.brabelor.library.model.doctor.OrganUnitRes;
import com.brabelor.library.model.doctor.RecordAndCertificationRes;
import com.brabelor.library.model.doctor.RecordConfigReq;
import com.brabelor.library.model.doctor.RecordConfigRes;
import com.brabelor.library.model.doctor.SetRecordOrganUnitReq;
import com.brabelor.library.model.usercenter.SchoolInfo;
import com.brabelor.library.model.usercenter.WorkInfo;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.rxjava.interfaces.RxDoctorService;

import java.util.List;

/**
 * Rxjava请求拆分类：医生资料、资质认证、学校与工作经历、备案
 */
public class RxDoctorHttp extends RxBaseHttp<RxDoctorService> {

    @Override
    protected void setService() {
        mService = RetrofixHelper.getInstance().createHttpService(RxDoctorService.class);
    }

    //新增备案单位
    public void addOrganUnit(AddOrganUnitReq req, ProgressSubscriber<OrganUnitRes> subscriber) {
        // Creating a unit returns an OrganUnitRes, the same type getOrganUnit lists, so a new unit
        // can be handled like a search result.
        toSubscribe(mService.addOrganUnit(HttpHelper.getMapString(req)).map(new HttpResultFunc<OrganUnitRes>()), subscriber);
    }

    //协助备案
    public void addRecord(AddRecordConfigHelpReq req, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.addRecord(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //检查电子签名权限
    public void checkIsSuingPermissions(CheckIsSuingPermissionsReq req, ProgressSubscriber<CheckIsSuingPermissionsRes> subscriber) {
        toSubscribe(mService.checkIsSuingPermissions(HttpHelper.getMapString(req)).map(new HttpResultFunc<CheckIsSuingPermissionsRes>()), subscriber);
    }

    //删除学校经历
    public void deleteSchool(List<Long> ids, ProgressSubscriber<CommonJson> subscriber) {
        // The id list is serialized whole under IDs, so several school entries are removed in one
        // request. The list is not checked here, so an empty list still triggers a request.
        String data = String.format("{\"IDs\":%s}", toJson(ids));
        toSubscribe(mService.deleteSchool(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //删除工作经历
    public void deleteWork(List<Long> ids, ProgressSubscriber<CommonJson> subscriber) {
        String data = String.format("{\"IDs\":%s}", toJson(ids));
        toSubscribe(mService.deleteWork(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //医生资料，userNumber 为空时取自己的
    public void getDoctorInfo(String userNumber, ProgressSubscriber<DoctorInfo> subscriber) {
        // Builds the UserNumber body itself from a String, whereas getRecordAndCertificationInfo
        // and getRecordConfigState take a UserNumberReq model.
        String data = String.format("{\"UserNumber\":%s}", toJson(userNumber));
        toSubscribe(mService.getDoctorInfo(HttpHelper.getMapString(data)).map(new HttpResultFunc<DoctorInfo>()), subscriber);
    }

    //已备案的单位
    public void getFiledOrganUnit(ProgressSubscriber<List<OrganUnitInfo>> subscriber) {
        // The filed-unit list needs no request fields, so getMapString is given an empty string.
        toSubscribe(mService.getFiledOrganUnit(HttpHelper.getMapString("")).map(new HttpResultFunc<List<OrganUnitInfo>>()), subscriber);
    }

    //搜索备案单位
    public void getOrganUnit(OrganUnitReq req, ProgressSubscriber<List<OrganUnitRes>> subscriber) {
        toSubscribe(mService.getOrganUnit(HttpHelper.getMapString(req)).map(new HttpResultFunc<List<OrganUnitRes>>()), subscriber);
    }

    //备案与认证信息
    public void getRecordAndCertificationInfo(UserNumberReq req, ProgressSubscriber<RecordAndCertificationRes> subscriber) {
        toSubscribe(mService.getRecordAndCertificationInfo(HttpHelper.getMapString(req)).map(new HttpResultFunc<RecordAndCertificationRes>()), subscriber);
    }

    //备案状态
    public void getRecordConfigState(UserNumberReq req, ProgressSubscriber<RecordConfigRes> subscriber) {
        toSubscribe(mService.getRecordConfigState(HttpHelper.getMapString(req)).map(new HttpResultFunc<RecordConfigRes>()), subscriber);
    }

    //学校经历
    public void getSchoolList(CommonListRequestParam param, ProgressSubscriber<CommonPager<SchoolInfo>> subscriber) {
        // School history and school search both yield CommonPager<SchoolInfo> but take different
        // parameter types: CommonListRequestParam here and SearchRequestParam for search. The work
        // methods below split the same way.
        toSubscribe(mService.getSchoolList(HttpHelper.getMapString(param)).map(new HttpResultFunc<CommonPager<SchoolInfo>>()), subscriber);
    }

    //搜索学校
    public void getSchoolSearchList(SearchRequestParam param, ProgressSubscriber<CommonPager<SchoolInfo>> subscriber) {
        toSubscribe(mService.getSchoolSearchList(HttpHelper.getMapString(param)).map(new HttpResultFunc<CommonPager<SchoolInfo>>()), subscriber);
    }

    //工作经历
    public void getWorkList(CommonListRequestParam param, ProgressSubscriber<CommonPager<WorkInfo>> subscriber) {
        toSubscribe(mService.getWorkList(HttpHelper.getMapString(param)).map(new HttpResultFunc<CommonPager<WorkInfo>>()), subscriber);
    }

    //搜索工作单位
    public void getWorkSearchList(SearchRequestParam param, ProgressSubscriber<CommonPager<WorkInfo>> subscriber) {
        toSubscribe(mService.getWorkSearchList(HttpHelper.getMapString(param)).map(new HttpResultFunc<CommonPager<WorkInfo>>()), subscriber);
    }

    //提交资质认证
    public void setDoctorAuthInfo(DoctorInfo info, ProgressSubscriber<CommonJson> subscriber) {
        // Sends the whole DoctorInfo, the same model getDoctorInfo returns, so a fetched profile
        // can be edited and submitted back.
        toSubscribe(mService.setDoctorAuthInfo(HttpHelper.getMapString(info)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //修改单项非认证资料
    public void setDoctorUnAuthInfoForSingle(KeyValueReq req, ProgressSubscriber<CommonJson> subscriber) {
        // KeyValueReq carries one field change per call, so changing several fields takes several
        // calls.
        toSubscribe(mService.setDoctorUnAuthInfoForSingle(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //提交备案资料
    public void setRecordConfig(RecordConfigReq req, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.setRecordConfig(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //提交备案到单位
    public void setRecordInfoToOrgan(SetRecordOrganUnitReq req, ProgressSubscriber<CommonJson> subscriber) {
        // Like setRecordConfig, this answers with CommonJson only. Any new filing state has to be
        // read afterwards through a query such as getRecordConfigState.
        toSubscribe(mService.setRecordInfoToOrgan(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //保存学校经历
    public void setSchool(SchoolInfo info, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.setSchool(HttpHelper.getMapString(info)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //保存工作经历
    public void setWork(WorkInfo info, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.setWork(HttpHelper.getMapString(info)).map(new HttpResultFunc2(subscriber)), subscriber);
    }
}
