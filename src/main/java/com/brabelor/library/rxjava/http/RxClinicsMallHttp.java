/*
 * Wraps the clinic-mall endpoints of RxClinicsMallService as one-call methods. Each method turns
 * its request object into the service parameter with HttpHelper.getMapString, calls the matching
 * service method and maps the response. It then passes the Observable and the caller's
 * ProgressSubscriber to the inherited toSubscribe. Methods that return data map through
 * HttpResultFunc typed to the subscriber's element type, and setMallManageConfig maps through
 * HttpResultFunc2 to CommonJson. Every method reads mService, so setService must have assigned it
 * before any request runs.
 */
package com.brabelor.library.rxjava.http;

import com.ag.common.http.model.CommonJson;
import com.ag.http.RetrofixHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.model.clinic_mall.EditMallMedicinePriceReq;
import com.brabelor.library.model.clinic_mall.MallApplyReq;
import com.brabelor.library.model.clinic_mall.MallApplyRes;
import com.brabelor.library.model.clinic_mall.MallConfigRes;
import com.brabelor.library.model.clinic_mall.MallData;
import com.brabelor.library.model.clinic_mall.MallIDReq;
import com.brabelor.library.model.clinic_mall.MallManageConfigRes;
import com.brabelor.library.model.clinic_mall.MallMedicineClassifyReq;
import com.brabelor.library.model.clinic_mall.MallMedicineClassifyRes;
import com.brabelor.library.model.clinic_mall.MallMedicineData;
import com.brabelor.library.model.clinic_mall.MallMedicinesReq;
import com.brabelor.library.model.clinic_mall.MallPermissionModuleRes;
import com.brabelor.library.model.clinic_mall.SetMallConfigReq;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.DataPagerReq;
import com.brabelor.library.model.common.GetJumpWXXCXReq;
import com.brabelor.library.model.common.JumpWXXCXRes;
import com.brabelor.library.model.common.UserNumberReq;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.rxjava.interfaces.RxClinicsMallService;

import java.util.List;

/**
 * Rxjava请求拆分类：诊所商城
 */
public class RxClinicsMallHttp extends RxBaseHttp<RxClinicsMallService> {

    @Override
    protected void setService() {
        // Creates the service implementation from RetrofixHelper's shared instance and stores it
        // in the inherited mService field, which every request method here dereferences. If this
        // has not run, each request method fails with a NullPointerException.
        mService = RetrofixHelper.getInstance().createHttpService(RxClinicsMallService.class);
    }

    //申请开通商城
    public void applyMall(MallApplyReq req, ProgressSubscriber<MallApplyRes> subscriber) {
        // The generic argument of HttpResultFunc fixes what reaches the subscriber: here the
        // stream becomes MallApplyRes, matching ProgressSubscriber<MallApplyRes>. Each
        // data-returning method below repeats this pattern with its own type.
        toSubscribe(mService.applyMall(HttpHelper.getMapString(req)).map(new HttpResultFunc<MallApplyRes>()), subscriber);
    }

    //修改商城药品价格
    public void editPrice(EditMallMedicinePriceReq req, ProgressSubscriber<MallMedicineData> subscriber) {
        toSubscribe(mService.editPrice(HttpHelper.getMapString(req)).map(new HttpResultFunc<MallMedicineData>()), subscriber);
    }

    //开通商城的申请状态
    public void getApplyMallStatus(ProgressSubscriber<MallApplyRes> subscriber) {
        // This endpoint has no request object, so getMapString is given an empty string;
        // getMallConfig and getMallManageConfig do the same.
        toSubscribe(mService.getApplyMallStatus(HttpHelper.getMapString("")).map(new HttpResultFunc<MallApplyRes>()), subscriber);
    }

    //跳转微信小程序的参数
    public void getJumpWXXCX(GetJumpWXXCXReq req, ProgressSubscriber<JumpWXXCXRes> subscriber) {
        toSubscribe(mService.getJumpWXXCX(HttpHelper.getMapString(req)).map(new HttpResultFunc<JumpWXXCXRes>()), subscriber);
    }

    //商城医生执业范围
    public void getLicensedScope(MallIDReq req, ProgressSubscriber<List<ColumnChildInfo>> subscriber) {
        toSubscribe(mService.getLicensedScope(HttpHelper.getMapString(req)).map(new HttpResultFunc<List<ColumnChildInfo>>()), subscriber);
    }

    //商城配置
    public void getMallConfig(ProgressSubscriber<MallConfigRes> subscriber) {
        toSubscribe(mService.getMallConfig(HttpHelper.getMapString("")).map(new HttpResultFunc<MallConfigRes>()), subscriber);
    }

    //商城管理配置
    public void getMallManageConfig(ProgressSubscriber<MallManageConfigRes> subscriber) {
        toSubscribe(mService.getMallManageConfig(HttpHelper.getMapString("")).map(new HttpResultFunc<MallManageConfigRes>()), subscriber);
    }

    //管理的商城
    public void getMallManageList(DataPagerReq req, ProgressSubscriber<CommonPager<MallData>> subscriber) {
        // Paging parameters travel inside DataPagerReq, and each call yields one
        // CommonPager<MallData>, so each further page takes another call with an updated request.
        toSubscribe(mService.getMallManageList(HttpHelper.getMapString(req)).map(new HttpResultFunc<CommonPager<MallData>>()), subscriber);
    }

    //商城药品分类
    public void getMallMedicineClassify(MallMedicineClassifyReq req, ProgressSubscriber<MallMedicineClassifyRes> subscriber) {
        toSubscribe(mService.getMallMedicineClassify(HttpHelper.getMapString(req)).map(new HttpResultFunc<MallMedicineClassifyRes>()), subscriber);
    }

    //商城药品管理列表
    public void getMallMedicineManageList(MallMedicinesReq req, ProgressSubscriber<CommonPager<MallMedicineData>> subscriber) {
        toSubscribe(mService.getMallMedicineManageList(HttpHelper.getMapString(req)).map(new HttpResultFunc<CommonPager<MallMedicineData>>()), subscriber);
    }

    //商城权限模块
    public void getPermissionsModule(UserNumberReq req, ProgressSubscriber<MallPermissionModuleRes> subscriber) {
        toSubscribe(mService.getPermissionsModule(HttpHelper.getMapString(req)).map(new HttpResultFunc<MallPermissionModuleRes>()), subscriber);
    }

    //保存商城管理配置
    public void setMallManageConfig(SetMallConfigReq req, ProgressSubscriber<CommonJson> subscriber) {
        // Saving the configuration returns no typed payload. HttpResultFunc2 is used instead: it
        // receives the subscriber itself, and its output is the CommonJson the subscriber is typed
        // for.
        toSubscribe(mService.setMallManageConfig(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }
}
