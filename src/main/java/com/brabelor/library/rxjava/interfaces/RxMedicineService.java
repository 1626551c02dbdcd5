/*
 * Declares the Retrofit contract for medicine search, detail, stock, prescription preview,
 * drugstore orders, templates and favourites, so that a Retrofit instance can generate an
 * implementation from the annotations. Every method takes one string map, sends it as a
 * form-encoded POST body, and returns an RxJava 1 Observable of the server's CommonJson envelope.
 * The endpoint is chosen by the handler path plus the action query value fixed in each annotation,
 * so callers vary only the form fields. The interface keeps no state and imposes no call order
 * between its methods.
 */
package com.brabelor.library.rxjava.interfaces;

import com.ag.common.http.model.CommonJson;
import com.brabelor.library.model.clinics.MedicineDrugStoreState;
import com.brabelor.library.model.clinics.drugstore.BuyMedicineParam;
import com.brabelor.library.model.clinics.drugstore.OrderDrugStoreResult;
import com.brabelor.library.model.clinics.medicine.CheckMedicineRes;
import com.brabelor.library.model.clinics.medicine.MedicineClassify;
import com.brabelor.library.model.clinics.medicine.MedicineCollection;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.MedicineNameRes;
import com.brabelor.library.model.clinics.medicine.MedicineNewInfo;
import com.brabelor.library.model.clinics.medicine.MedicineProducerInfo;
import com.brabelor.library.model.clinics.medicine.MedicineQuickData;
import com.brabelor.library.model.clinics.medicine.MedicineSwitchTypeRes;
import com.brabelor.library.model.clinics.medicine.OrderMedicine;
import com.brabelor.library.model.clinics.medicine.PreviewPrescribingNewRes;
import com.brabelor.library.model.clinics.medicine.PushMedicineRes;
import com.brabelor.library.model.clinics.medicine.ReckonCountRes;
import com.brabelor.library.model.clinics.medicine.StockUpRes;
import com.brabelor.library.model.clinics.template.MedicineTemplateInfo;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.IDReq;
import com.brabelor.library.rxjava.model.UserHealthy;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 药品处方-药品详情、搜索药品、通用名查询、分类查询、推荐查询、入出库等api接口
 */
public interface RxMedicineService {
    /**
     * The whole map becomes the form body, and Retrofit rejects a null map, or a null key or value
     * in it, when it builds the request. Callers must therefore leave out absent parameters rather
     * than put null. Results come paged inside CommonPager.
     */
    @FormUrlEncoded
    @POST("Clinics/Medicines.ashx?action=getlistforquick")
    Observable<CommonJson<CommonPager<MedicineQuickData>>> getListForQuick(@FieldMap Map<String, String> maps);

    /**
     * Returns the bare CommonJson with no payload type, so only the envelope's own fields can be
     * read. This handler sits under Commons rather than Clinics.
     */
    @FormUrlEncoded
    @POST("Commons/Comment.ashx?action=addnewmedicine")
    Observable<CommonJson> addNewMedicine(@FieldMap Map<String, String> maps);

    /**
     * Unlike the list queries around it, the name lookup returns a single MedicineNameRes object
     * instead of a CommonPager.
     */
    @FormUrlEncoded
    @POST("Clinics/Medicines.ashx?action=getgeneralnamelist")
    Observable<CommonJson<MedicineNameRes>> getNameList(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Clinics/Medicines.ashx?action=getalllist")
    Observable<CommonJson<CommonPager<MedicineData>>> getMedicineAllList(@FieldMap Map<String, String> maps);

    /**
     * Shares the CommonPager of MedicineData result type with the full list, so callers can handle
     * both results with the same code; only the action value differs.
     */
    @FormUrlEncoded
    @POST("Clinics/Medicines.ashx?action=getmedicinefordrugstore")
    Observable<CommonJson<CommonPager<MedicineData>>> getMedicineForDrugstore(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Clinics/MedicineProducer.ashx?action=getlist")
    Observable<CommonJson<CommonPager<MedicineProducerInfo>>> getMedicineProducers(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Clinics/MedicineClassifies.ashx?action=getall")
    Observable<CommonJson<MedicineClassify>> getMedicineClassifies(@FieldMap Map<String, String> maps);

    /**
     * Collection ids come back as one MedicineCollection object, while getMedicineCollection below
     * returns full MedicineData rows in pages. Both calls hit the same handler with different
     * actions.
     */
    @FormUrlEncoded
    @POST("Clinics/Medicines.ashx?action=getcollectionids")
    Observable<CommonJson<MedicineCollection>> getMedicineCollectionIds(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Clinics/Medicines.ashx?action=getcollection")
    Observable<CommonJson<CommonPager<MedicineData>>> getMedicineCollection(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Clinics/Medicines.ashx?action=getcommon")
    Observable<CommonJson<CommonPager<MedicineData>>> getMedicineCommon(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Clinics/Medicines.ashx?action=getrecommend")
    Observable<CommonJson<CommonPager<MedicineData>>> getMedicineRecommend(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Clinics/Medicines.ashx?action=getsingle")
    Observable<CommonJson<MedicineData>> getSingle(@FieldMap Map<String, String> maps);

    /**
     * Despite the medicine-style name, this posts to the UserHealthy handler and yields a
     * UserHealthy payload, not MedicineData as getSingle does.
     */
    @FormUrlEncoded
    @POST("Users/UserHealthy.ashx?action=getsingle")
    Observable<CommonJson<UserHealthy>> getMedicineDetail(@FieldMap Map<String, String> maps);

    /**
     * The check and state queries return plain Lists, not CommonPager, so there are no paging
     * fields to read from the result.
     */
    @FormUrlEncoded
    @POST("Clinics/Medicines.ashx?action=checkmedicines")
    Observable<CommonJson<List<CheckMedicineRes>>> checkMedicines(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Clinics/Medicines.ashx?action=getmedicinestate")
    Observable<CommonJson<List<MedicineDrugStoreState>>> getMedicineState(@FieldMap Map<String, String> maps);

    /**
     * The herb variant in the next method uses a different action but the same ReckonCountRes
     * result, so both counts are parsed with one type.
     */
    @FormUrlEncoded
    @POST("Clinics/Medicines.ashx?action=sumreckoncount")
    Observable<CommonJson<ReckonCountRes>> sumReckonCount(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Clinics/Medicines.ashx?action=herbsumreckoncount")
    Observable<CommonJson<ReckonCountRes>> herbSumReckonCount(@FieldMap Map<String, String> maps);

    /**
     * Preview and push go to the UserHealthy handler, not Medicines.ashx, even though they sit
     * with the medicine calls.
     */
    @FormUrlEncoded
    @POST("Users/UserHealthy.ashx?action=previewprescribing")
    Observable<CommonJson<PreviewPrescribingNewRes>> previewPrescribing(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Users/UserHealthy.ashx?action=pushdrugs")
    Observable<CommonJson<PushMedicineRes>> pushMedicineToUser(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Clinics/Medicines.ashx?action=medicinereplace")
    Observable<CommonJson<List<MedicineNewInfo>>> medicineReplace(@FieldMap Map<String, String> maps);

    /**
     * stockup and stockupCancel form a pair on the same handler, and both return StockUpRes, so
     * callers can treat the result of either the same way.
     */
    @FormUrlEncoded
    @POST("Clinics/Medicines.ashx?action=stockup")
    Observable<CommonJson<StockUpRes>> stockup(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Clinics/Medicines.ashx?action=stockupcancel")
    Observable<CommonJson<StockUpRes>> stockupCancel(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Clinics/MedicineProducer.ashx?action=getsingle")
    Observable<CommonJson<MedicineProducerInfo>> getMedicineProducer(@FieldMap Map<String, String> maps);

    /**
     * Posts to the producer handler, not the medicine handler, and returns a
     * MedicineSwitchTypeRes.
     */
    @FormUrlEncoded
    @POST("Clinics/MedicineProducer.ashx?action=switchtype")
    Observable<CommonJson<MedicineSwitchTypeRes>> switchHerbalType(@FieldMap Map<String, String> maps);

    //drugstore
    @FormUrlEncoded
    @POST("Clinics/ClinicsOrderMedicine.ashx?action=get")
    Observable<CommonJson<List<OrderMedicine>>> getOrderMedicines(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Clinics/ClinicsOrderMedicine.ashx?action=getdrugstore")
    Observable<CommonJson<OrderDrugStoreResult>> getDrugStore(@FieldMap Map<String, String> maps);

    /**
     * Set and delete for order medicines return the untyped envelope, so their outcome must be
     * read from CommonJson itself. The typed get above returns a plain List.
     */
    @FormUrlEncoded
    @POST("Clinics/ClinicsOrderMedicine.ashx?action=set")
    Observable<CommonJson> setOrderMedicines(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Clinics/ClinicsOrderMedicine.ashx?action=delete")
    Observable<CommonJson> deleteOrderMedicines(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Clinics/ClinicsOrderMedicine.ashx?action=buymedicine")
    Observable<CommonJson<BuyMedicineParam>> buyMedicine(@FieldMap Map<String, String> maps);

    //template
    @FormUrlEncoded
    @POST("Clinics/MedicineTemplate.ashx?action=getsystemmedicine")
    Observable<CommonJson<CommonPager<MedicineData>>> getSystemMedicine(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Clinics/MedicineTemplate.ashx?action=get")
    Observable<CommonJson<CommonPager<MedicineTemplateInfo>>> getMedicineTemplate(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Clinics/MedicineTemplate.ashx?action=getmedicine")
    Observable<CommonJson<CommonPager<MedicineData>>> getMedicineByTemplate(@FieldMap Map<String, String> maps);

    /**
     * Saving a template returns an IDReq payload, while deleteTemplate below returns only the
     * untyped envelope.
     */
    @FormUrlEncoded
    @POST("Clinics/MedicineTemplate.ashx?action=set")
    Observable<CommonJson<IDReq>> setMedicineTemplate(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Clinics/MedicineTemplate.ashx?action=delete")
    Observable<CommonJson> deleteTemplate(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("Clinics/MedicineTemplate.ashx?action=getsystemlist")
    Observable<CommonJson<CommonPager<MedicineTemplateInfo>>> getSystemMedicineTemplateList(@FieldMap Map<String, String> maps);

    //common
    @FormUrlEncoded
    @POST("Clinics/Medicines.ashx?action=addcollection")
    Observable<CommonJson> addMedicineCollection(@FieldMap Map<String, String> maps);

    /**
     * Adding and deleting a favourite both return the untyped envelope. The favourite data is read
     * back through the getcollection and getcollectionids actions above.
     */
    @FormUrlEncoded
    @POST("Clinics/Medicines.ashx?action=deletecollection")
    Observable<CommonJson> deleteMedicineCollection(@FieldMap Map<String, String> maps);
}
