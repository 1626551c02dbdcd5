/*
 * Declares the Retrofit endpoints for the clinic mall: shop configuration and applications, the
 * medicine catalogue and its classifications, doctors, specialties, ads, the shopping cart and
 * orders. Each method POSTs its map as form fields to a Malls handler, where the action query
 * parameter selects the operation, and returns an RxJava 1 Observable of CommonJson. Mall.ashx and
 * MallManage.ashx both expose getconfig, setconfig and getlist, so setMallConfig and
 * setMallManageConfig differ only in handler path and must not be swapped. Paged results use
 * CommonPager and unpaged ones a plain List, while writes such as setconfig or adding to the cart
 * return raw CommonJson.
 */
package com.brabelor.library.rxjava.interfaces;

import com.ag.common.http.model.CommonJson;
import com.brabelor.library.model.clinic_mall.ClinicDoctorData;
import com.brabelor.library.model.clinic_mall.MallAdvertisementData;
import com.brabelor.library.model.clinic_mall.MallApplyRes;
import com.brabelor.library.model.clinic_mall.MallCarMedicineData;
import com.brabelor.library.model.clinic_mall.MallConfigRes;
import com.brabelor.library.model.clinic_mall.MallData;
import com.brabelor.library.model.clinic_mall.MallManageConfigRes;
import com.brabelor.library.model.clinic_mall.MallMedicineClassifyRes;
import com.brabelor.library.model.clinic_mall.MallMedicineData;
import com.brabelor.library.model.clinic_mall.MallMedicineDetailRes;
import com.brabelor.library.model.clinic_mall.MallOrderRes;
import com.brabelor.library.model.clinic_mall.MallOrderUrlRes;
import com.brabelor.library.model.clinic_mall.MallPermissionModuleRes;
import com.brabelor.library.model.clinic_mall.MallSpecialData;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.JumpWXXCXRes;
import com.brabelor.library.model.learning.ColumnChildInfo;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Some pairs return identical types from different handlers. getMallMedicineList and
 * getMallMedicineManageList both yield a CommonPager of MallMedicineData, and getMallList and
 * getMallManageList both yield a CommonPager of MallData, so the same parsing serves either
 * endpoint. applyMall and getApplyMallStatus both yield MallApplyRes, so a submit response and a
 * status check arrive in one shape. getCarList and getCarMedicines both give a List of
 * MallCarMedicineData. Which fields each action needs is decided by the server, not by these
 * signatures.
 */
public interface RxClinicsMallService {
    /**
     * 获取优选商城配置
     * @param paras
     */
    @FormUrlEncoded
    @POST("Malls/Mall.ashx?action=getconfig")
    Observable<CommonJson<MallConfigRes>> getMallConfig(@FieldMap Map<String, String> paras);

    /**
     * 获取分类列表
     */
    @FormUrlEncoded
    @POST("Malls/MallMedicineClassify.ashx?action=get")
    Observable<CommonJson<MallMedicineClassifyRes>> getMallMedicineClassify(@FieldMap Map<String, String> paras);

    /**
     * 获取医生列表
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("Malls/MallDoctor.ashx?action=getlist")
    Observable<CommonJson<List<ClinicDoctorData>>> getMallDoctorList(@FieldMap Map<String, String> paras);


    /**
     * 获取商品列表
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("Malls/MallMedicine.ashx?action=getlist")
    Observable<CommonJson<CommonPager<MallMedicineData>>> getMallMedicineList(@FieldMap Map<String, String> paras);

    /**
     * 获取商品详情
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("Malls/MallMedicine.ashx?action=get")
    Observable<CommonJson<MallMedicineDetailRes>> getMallMedicine(@FieldMap Map<String, String> paras);

    /**
     * 获取商品列表（管理员)
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("Malls/MallMedicineManage.ashx?action=getlist")
    Observable<CommonJson<CommonPager<MallMedicineData>>> getMallMedicineManageList(@FieldMap Map<String, String> paras);

    /**
     * 修改商品价格
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("Malls/MallMedicineManage.ashx?action=editprice")
    Observable<CommonJson<MallMedicineData>> editPrice(@FieldMap Map<String, String> paras);

    /**
     * 获取店铺列表
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("Malls/Mall.ashx?action=getlist")
    Observable<CommonJson<CommonPager<MallData>>> getMallList(@FieldMap Map<String, String> paras);

    /**
     * 申请开通优选店铺
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("Malls/Apply.ashx?action=submit")
    Observable<CommonJson<MallApplyRes>> applyMall(@FieldMap Map<String, String> paras);

    /**
     * 获取申请优选店铺资格
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("Malls/Apply.ashx?action=getstatus")
    Observable<CommonJson<MallApplyRes>> getApplyMallStatus(@FieldMap Map<String, String> paras);

    /**
     * 设置优选商城配置
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("Malls/MallManage.ashx?action=setconfig")
    Observable<CommonJson> setMallManageConfig(@FieldMap Map<String, String> paras);

    /**
     * 获取优选商城管理的配置
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("Malls/MallManage.ashx?action=getconfig")
    Observable<CommonJson<MallManageConfigRes>> getMallManageConfig(@FieldMap Map<String, String> paras);

    /**
     * 设置---设置优选商城配置
     *@param paras
     */
    @FormUrlEncoded
    @POST("Malls/Mall.ashx?action=setconfig")
    Observable<CommonJson> setMallConfig(@FieldMap Map<String, String> paras);

    /**
     * 获取店铺列表 管理
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("Malls/MallManage.ashx?action=getlist")
    Observable<CommonJson<CommonPager<MallData>>> getMallManageList(@FieldMap Map<String, String> paras);

    /**
     * 获取微信小程序跳转地址患者端
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("Malls/MallManage.ashx?action=getjumpwxxcx")
    Observable<CommonJson<JumpWXXCXRes>> getJumpWXXCX(@FieldMap Map<String, String> paras);

    /**
     * 获取权限分类列表
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("Malls/MallManage.ashx?action=getpermissionsmodule")
    Observable<CommonJson<MallPermissionModuleRes>> getPermissionsModule(@FieldMap Map<String, String> paras);

     /*
    获取专科列表
     */
    @FormUrlEncoded
    @POST("Malls/MallSpecial.ashx?action=getlist")
    Observable<CommonJson<List<MallSpecialData>>>getMallSpecialList(@FieldMap Map<String, String> paras);

    /*
    获取医生资质范围
     */
    @FormUrlEncoded
    @POST("Malls/MallDoctor.ashx?action=getlicensedscope")
    Observable<CommonJson<List<ColumnChildInfo>>> getLicensedScope(@FieldMap Map<String, String> paras);
    /**
     * 获取广告列表
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("Malls/Advertisement.ashx?action=get")
    Observable<CommonJson<List<MallAdvertisementData>>> getAdvertisement(@FieldMap Map<String, String> paras);

    /*
     * 获取购物车列表
     */
    @FormUrlEncoded
    @POST("Malls/Car.ashx?action=getlist")
    Observable<CommonJson<List<MallCarMedicineData>>> getCarList(@FieldMap Map<String, String> paras);

    /*
     * 添加购物车列表
     */
    @FormUrlEncoded
    @POST("Malls/Car.ashx?action=setlist")
    Observable<CommonJson> addCarList(@FieldMap Map<String, String> paras);

    /**
     * 根据购物车id获取购物车项
     */
    @FormUrlEncoded
    @POST("Malls/Car.ashx?action=getmedicines")
    Observable<CommonJson<List<MallCarMedicineData>>> getCarMedicines(@FieldMap Map<String, String> paras);

    /**
     * 提交优选商品订单
     *
     * @param paras
     */
    @FormUrlEncoded
    @POST("Malls/Order.ashx?action=submit")
    Observable<CommonJson<MallOrderRes>> submitOrder(@FieldMap Map<String, String> paras);
    /**
     * 获取订单地址
     */
    @FormUrlEncoded
    @POST("Malls/Order.ashx?action=geturl")
    Observable<CommonJson<MallOrderUrlRes>> getOrderUrl(@FieldMap Map<String, String> paras);
}
