package com.brabelor.library.rxjava.interfaces;

import com.ag.common.http.model.CommonJson;
import com.brabelor.library.model.clinics.drugstore.DrugStoreInfo;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.drugstore.DrugStoreConfigForDrugsRes;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 药店：药店列表、收藏、分店、推送处方的药店设置。
 * Each call posts the signed form fields that HttpHelper.getMapString builds to
 * "<Dir>/<Handler>.ashx?action=<verb>" and is sent when the returned Observable is subscribed.
 */
public interface RxShopService {
    /**
     * 药店列表
     */
    @FormUrlEncoded
    @POST("DrugStores/DrugStore.ashx?action=getall")
    Observable<CommonJson<List<DrugStoreInfo>>> getAll(@FieldMap Map<String, String> maps);

    /**
     * 收藏的药店
     */
    @FormUrlEncoded
    @POST("DrugStores/DrugStore.ashx?action=getcollection")
    Observable<CommonJson<List<DrugStoreInfo>>> getAllCollectionList(@FieldMap Map<String, String> maps);

    /**
     * 推送处方的药店设置
     */
    @FormUrlEncoded
    @POST("DrugStores/DrugStoreConfig.ashx?action=getforpushdrugs")
    Observable<CommonJson<DrugStoreConfigForDrugsRes>> getConfigForPushDrugs(@FieldMap Map<String, String> maps);

    /**
     * 分店
     */
    @FormUrlEncoded
    @POST("DrugStores/DrugStore.ashx?action=getchildren")
    Observable<CommonJson<CommonPager<DrugStoreInfo>>> getDrugStoreChildren(@FieldMap Map<String, String> maps);

    /**
     * 选择总店并自动设置网格
     */
    @FormUrlEncoded
    @POST("DrugStores/DrugStoreConfig.ashx?action=selectmainautosetgrid")
    Observable<CommonJson> selectMainAutoSetGrid(@FieldMap Map<String, String> maps);

    /**
     * 保存推送处方的药店设置
     */
    @FormUrlEncoded
    @POST("DrugStores/DrugStoreConfig.ashx?action=setforpushdrugs")
    Observable<CommonJson> setConfigForPushDrugs(@FieldMap Map<String, String> maps);
}
