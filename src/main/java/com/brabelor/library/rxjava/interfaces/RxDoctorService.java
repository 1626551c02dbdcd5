package com.brabelor.library.rxjava.interfaces;

import com.ag.common.http.model.CommonJson;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.doctor.CheckIsSuingPermissionsRes;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.doctor.OrganUnitInfo;
import com.brabelor.library.model.doctor.OrganUnitRes;
import com.brabelor.library.model.doctor.RecordAndCertificationRes;
import com.brabelor.library.model.doctor.RecordConfigRes;
import com.brabelor.library.model.usercenter.SchoolInfo;
import com.brabelor.library.model.usercenter.WorkInfo;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 医生：医生资料、资质认证、学校与工作经历、电子处方备案。
 * Each call posts the signed form fields that HttpHelper.getMapString builds to
 * "<Dir>/<Handler>.ashx?action=<verb>" and is sent when the returned Observable is subscribed.
 */
public interface RxDoctorService {
    /**
     * 新增备案单位
     */
    @FormUrlEncoded
    @POST("MultiPointPractice/OrganUnit.ashx?action=add")
    Observable<CommonJson<OrganUnitRes>> addOrganUnit(@FieldMap Map<String, String> maps);

    /**
     * 协助备案
     */
    @FormUrlEncoded
    @POST("MultiPointPractice/Record.ashx?action=addrecord")
    Observable<CommonJson> addRecord(@FieldMap Map<String, String> maps);

    /**
     * 检查电子签名权限
     */
    @FormUrlEncoded
    @POST("Doctors/Doctor.ashx?action=checksuingpermissions")
    Observable<CommonJson<CheckIsSuingPermissionsRes>> checkIsSuingPermissions(@FieldMap Map<String, String> maps);

    /**
     * 删除学校经历
     */
    @FormUrlEncoded
    @POST("Doctors/School.ashx?action=delete")
    Observable<CommonJson> deleteSchool(@FieldMap Map<String, String> maps);

    /**
     * 删除工作经历
     */
    @FormUrlEncoded
    @POST("Doctors/Work.ashx?action=delete")
    Observable<CommonJson> deleteWork(@FieldMap Map<String, String> maps);

    /**
     * 医生资料，userNumber 为空时取自己的
     */
    @FormUrlEncoded
    @POST("Doctors/Doctor.ashx?action=getinfo")
    Observable<CommonJson<DoctorInfo>> getDoctorInfo(@FieldMap Map<String, String> maps);

    /**
     * 已备案的单位
     */
    @FormUrlEncoded
    @POST("MultiPointPractice/OrganUnit.ashx?action=getfiled")
    Observable<CommonJson<List<OrganUnitInfo>>> getFiledOrganUnit(@FieldMap Map<String, String> maps);

    /**
     * 搜索备案单位
     */
    @FormUrlEncoded
    @POST("MultiPointPractice/OrganUnit.ashx?action=getlist")
    Observable<CommonJson<List<OrganUnitRes>>> getOrganUnit(@FieldMap Map<String, String> maps);

    /**
     * 备案与认证信息
     */
    @FormUrlEncoded
    @POST("MultiPointPractice/Record.ashx?action=getrecordandcertification")
    Observable<CommonJson<RecordAndCertificationRes>> getRecordAndCertificationInfo(@FieldMap Map<String, String> maps);

    /**
     * 备案状态
     */
    @FormUrlEncoded
    @POST("MultiPointPractice/Record.ashx?action=getconfigstate")
    Observable<CommonJson<RecordConfigRes>> getRecordConfigState(@FieldMap Map<String, String> maps);

    /**
     * 学校经历
     */
    @FormUrlEncoded
    @POST("Doctors/School.ashx?action=getlist")
    Observable<CommonJson<CommonPager<SchoolInfo>>> getSchoolList(@FieldMap Map<String, String> maps);

    /**
     * 搜索学校
     */
    @FormUrlEncoded
    @POST("Doctors/School.ashx?action=search")
    Observable<CommonJson<CommonPager<SchoolInfo>>> getSchoolSearchList(@FieldMap Map<String, String> maps);

    /**
     * 工作经历
     */
    @FormUrlEncoded
    @POST("Doctors/Work.ashx?action=getlist")
    Observable<CommonJson<CommonPager<WorkInfo>>> getWorkList(@FieldMap Map<String, String> maps);

    /**
     * 搜索工作单位
     */
    @FormUrlEncoded
    @POST("Doctors/Work.ashx?action=search")
    Observable<CommonJson<CommonPager<WorkInfo>>> getWorkSearchList(@FieldMap Map<String, String> maps);

    /**
     * 提交资质认证
     */
    @FormUrlEncoded
    @POST("Doctors/Doctor.ashx?action=setauthinfo")
    Observable<CommonJson> setDoctorAuthInfo(@FieldMap Map<String, String> maps);

    /**
     * 修改单项非认证资料
     */
    @FormUrlEncoded
    @POST("Doctors/Doctor.ashx?action=setunauthinfoforsingle")
    Observable<CommonJson> setDoctorUnAuthInfoForSingle(@FieldMap Map<String, String> maps);

    /**
     * 提交备案资料
     */
    @FormUrlEncoded
    @POST("MultiPointPractice/Record.ashx?action=setconfig")
    Observable<CommonJson> setRecordConfig(@FieldMap Map<String, String> maps);

    /**
     * 提交备案到单位
     */
    @FormUrlEncoded
    @POST("MultiPointPractice/Record.ashx?action=setrecordinfotoorgan")
    Observable<CommonJson> setRecordInfoToOrgan(@FieldMap Map<String, String> maps);

    /**
     * 保存学校经历
     */
    @FormUrlEncoded
    @POST("Doctors/School.ashx?action=set")
    Observable<CommonJson> setSchool(@FieldMap Map<String, String> maps);

    /**
     * 保存工作经历
     */
    @FormUrlEncoded
    @POST("Doctors/Work.ashx?action=set")
    Observable<CommonJson> setWork(@FieldMap Map<String, String> maps);
}
