/*
 * Sends the medicine requests: collections, new-medicine submission, templates, quick search and
 * full lists, classifications, producers, stock and price, prescription detail and pushing, dose
 * counting, replacement, stocking up and switching the herbal form. Most methods follow one path:
 * convert the request with HttpHelper.getMapString, call the RxMedicineService method in mService,
 * map the reply with HttpResultFunc<T> or HttpResultFunc2, and pass it to toSubscribe. Three
 * methods differ. Two of them read the medicines already chosen and held by the MedicineDataHelper
 * singleton, with no network call. getLocalNameList keeps the common-name list in mNameRes after
 * the first successful fetch, so later calls on the same instance reuse it.
 */
package com.brabelor.library.rxjava.http;

import com.ag.common.http.model.CommonJson;
import com.ag.http.RetrofixHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.model.clinics.MedicineDrugStoreState;
import com.brabelor.library.model.clinics.MedicineForDrugStoreReq;
import com.brabelor.library.model.clinics.MedicineStateReq;
import com.brabelor.library.model.clinics.medicine.AddNewMedicineReq;
import com.brabelor.library.model.clinics.medicine.HerbReckonCountReq;
import com.brabelor.library.model.clinics.medicine.HerbalMedicineInfo;
import com.brabelor.library.model.clinics.medicine.HerbalMedicinePackageInfo;
import com.brabelor.library.model.clinics.medicine.MedicineClassify;
import com.brabelor.library.model.clinics.medicine.MedicineClassifyReq;
import com.brabelor.library.model.clinics.medicine.MedicineCollection;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.MedicineDetailReq;
import com.brabelor.library.model.clinics.medicine.MedicineListReq;
import com.brabelor.library.model.clinics.medicine.MedicineNameRes;
import com.brabelor.library.model.clinics.medicine.MedicineNewInfo;
import com.brabelor.library.model.clinics.medicine.MedicineProducerInfo;
import com.brabelor.library.model.clinics.medicine.MedicineQuickData;
import com.brabelor.library.model.clinics.medicine.MedicineQuickReq;
import com.brabelor.library.model.clinics.medicine.MedicineReplaceReq;
import com.brabelor.library.model.clinics.medicine.MedicineSwitchTypeRes;
import com.brabelor.library.model.clinics.medicine.MedicineSwithTypeReq;
import com.brabelor.library.model.clinics.medicine.PushMedicineReq;
import com.brabelor.library.model.clinics.medicine.PushMedicineRes;
import com.brabelor.library.model.clinics.medicine.ReckonCountReq;
import com.brabelor.library.model.clinics.medicine.ReckonCountRes;
import com.brabelor.library.model.clinics.medicine.StockUpReq;
import com.brabelor.library.model.clinics.medicine.StockUpRes;
import com.brabelor.library.model.clinics.template.MedicineTemplateInfo;
import com.brabelor.library.model.clinics.template.MedicineTemplateReq;
import com.brabelor.library.model.clinics.template.MedicineTemplateReq2;
import com.brabelor.library.model.clinics.template.SetMedicineTemplateReq;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.common.IDReq;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.rxjava.interfaces.RxMedicineService;
import com.brabelor.library.rxjava.model.UserHealthy;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.MedicineDataHelper.MedicineSaveType;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Rxjava请求拆分类：药品、药品模板、处方用药
 */
public class RxMedicineHttp extends RxBaseHttp<RxMedicineService> {

    //药品通用名，取过一次后留在内存
    private MedicineNameRes mNameRes;

    @Override
    protected void setService() {
        // Both the plain requests and the fetch inside getLocalNameList read mService, so it must
        // be assigned here before any of them runs.
        mService = RetrofixHelper.getInstance().createHttpService(RxMedicineService.class);
    }

    //收藏药品
    public void addMedicineCollection(List<Long> ids, ProgressSubscriber<CommonJson> subscriber) {
        // The ids list becomes the value of the only key, IDs, through toJson;
        // deleteMedicineCollection sends the same shape to the cancel endpoint.
        String data = String.format("{\"IDs\":%s}", toJson(ids));
        toSubscribe(mService.addMedicineCollection(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //提交新药品
    public void addNewMedicine(AddNewMedicineReq req, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.addNewMedicine(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //取消收藏药品
    public void deleteMedicineCollection(List<Long> ids, ProgressSubscriber<CommonJson> subscriber) {
        String data = String.format("{\"IDs\":%s}", toJson(ids));
        toSubscribe(mService.deleteMedicineCollection(HttpHelper.getMapString(data)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //删除药品模板
    public void deleteTemplate(MedicineTemplateReq2 req, ProgressSubscriber<? extends CommonJson> subscriber) {
        // The subscriber is typed with a wildcard over CommonJson, so callers may pass a
        // subscriber of any CommonJson subtype; the raw Observable lets the mapped stream be
        // matched to it.
        Observable observable = mService.deleteTemplate(HttpHelper.getMapString(req)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    /**
     * 内存中已选的中药
     */
    public void getHerbalMedicinesByMemory(ProgressSubscriber<List<HerbalMedicineInfo>> subscriber) {
        // fromCallable defers the read until subscription, so the subscriber sees the stored
        // package as it is at that moment, not as it was when this method was called.
        Observable<List<HerbalMedicineInfo>> observable = Observable.fromCallable(() -> {
            HerbalMedicinePackageInfo info = MedicineDataHelper.getInstance().mHerbalMedicinePackageInfo;
            // A new list is filled instead of handing out the stored one, so a subscriber that
            // adds or removes items changes only its own copy; the HerbalMedicineInfo objects
            // inside are still the helper's.
            List<HerbalMedicineInfo> list = new ArrayList<>();
            // When no package is stored, or the package holds a null list, the result is an empty
            // list rather than null; with nothing chosen yet, the subscriber gets size 0.
            if (info != null && info.getHerbalMedicineInfo() != null) {
                list.addAll(info.getHerbalMedicineInfo());
            }
            return list;
        });
        toSubscribe(observable, subscriber);
    }

    //快速检索药品
    public void getListForQuick(MedicineQuickReq req, ProgressSubscriber<CommonPager<MedicineQuickData>> subscriber) {
        toSubscribe(mService.getListForQuick(HttpHelper.getMapString(req)).map(new HttpResultFunc<CommonPager<MedicineQuickData>>()), subscriber);
    }

    /**
     * 药品通用名列表：内存里有就直接用，没有才向服务器取并留下
     */
    public void getLocalNameList(ProgressSubscriber<MedicineNameRes> subscriber) {
        // defer moves the cache check to subscription time, so a name list stored by an earlier
        // fetch is seen even if this observable was built before that fetch ended.
        Observable<MedicineNameRes> observable = Observable.defer(() -> {
            if (mNameRes != null) {
                // A cached list is emitted at once with no request. Nothing in this class clears
                // mNameRes, so the cache lasts as long as this RxMedicineHttp instance.
                return Observable.just(mNameRes);
            }
            return mService.getNameList(HttpHelper.getMapString(""))
                    .map(new HttpResultFunc<MedicineNameRes>())
                    .doOnNext(res -> mNameRes = res);
        });
        toSubscribe(observable, subscriber);
    }

    //药品列表
    public void getMedicineAllList(MedicineListReq req, ProgressSubscriber<CommonPager<MedicineData>> subscriber) {
        toSubscribe(mService.getMedicineAllList(HttpHelper.getMapString(req)).map(new HttpResultFunc<CommonPager<MedicineData>>()), subscriber);
    }

    //药品分类
    public void getMedicineClassifies(MedicineClassifyReq req, ProgressSubscriber<MedicineClassify> subscriber) {
        toSubscribe(mService.getMedicineClassifies(HttpHelper.getMapString(req)).map(new HttpResultFunc<MedicineClassify>()), subscriber);
    }

    //收藏的药品ID
    public void getMedicineCollectionIds(ProgressSubscriber<MedicineCollection> subscriber) {
        toSubscribe(mService.getMedicineCollectionIds(HttpHelper.getMapString("")).map(new HttpResultFunc<MedicineCollection>()), subscriber);
    }

    //处方详情
    public void getMedicineDetail(MedicineDetailReq req, ProgressSubscriber<UserHealthy> subscriber) {
        toSubscribe(mService.getMedicineDetail(HttpHelper.getMapString(req)).map(new HttpResultFunc<UserHealthy>()), subscriber);
    }

    //药店的药品
    public void getMedicineForDrugstore(MedicineForDrugStoreReq req, ProgressSubscriber<CommonPager<MedicineData>> subscriber) {
        toSubscribe(mService.getMedicineForDrugstore(HttpHelper.getMapString(req)).map(new HttpResultFunc<CommonPager<MedicineData>>()), subscriber);
    }

    //药品厂家
    public void getMedicineProducers(DataPager pager, ProgressSubscriber<CommonPager<MedicineProducerInfo>> subscriber) {
        // Only the pager is sent, wrapped under the Pager key, giving a body of the form
        // {"Pager":...} with toJson's text for the pager in place.
        String data = String.format("{\"Pager\":%s}", toJson(pager));
        toSubscribe(mService.getMedicineProducers(HttpHelper.getMapString(data)).map(new HttpResultFunc<CommonPager<MedicineProducerInfo>>()), subscriber);
    }

    //药品库存与价格
    public void getMedicineState(MedicineStateReq req, ProgressSubscriber<List<MedicineDrugStoreState>> subscriber) {
        toSubscribe(mService.getMedicineState(HttpHelper.getMapString(req)).map(new HttpResultFunc<List<MedicineDrugStoreState>>()), subscriber);
    }

    //我的药品模板
    public void getMedicineTemplate(MedicineTemplateReq req, ProgressSubscriber<CommonPager<MedicineTemplateInfo>> subscriber) {
        toSubscribe(mService.getMedicineTemplate(HttpHelper.getMapString(req)).map(new HttpResultFunc<CommonPager<MedicineTemplateInfo>>()), subscriber);
    }

    /**
     * 内存中已选的药品
     *
     * @param saveType 药品保存的位置
     */
    public void getOrderMedicinesByMemory(MedicineSaveType saveType, ProgressSubscriber<List<MedicineData>> subscriber) {
        // As with the herbal list, the read happens at subscription and a fresh list is returned;
        // saveType chooses which stored list MedicineDataHelper hands back.
        Observable<List<MedicineData>> observable = Observable.fromCallable(() -> {
            List<MedicineData> list = new ArrayList<>();
            List<MedicineData> saved = MedicineDataHelper.getInstance().getMedicineDataList(saveType);
            // A null from the helper for this saveType gives an empty list, so subscribers need
            // not check for null.
            if (saved != null) {
                list.addAll(saved);
            }
            return list;
        });
        toSubscribe(observable, subscriber);
    }

    //系统药品模板
    public void getSystemMedicineTemplateList(MedicineTemplateReq req, ProgressSubscriber<CommonPager<MedicineTemplateInfo>> subscriber) {
        toSubscribe(mService.getSystemMedicineTemplateList(HttpHelper.getMapString(req)).map(new HttpResultFunc<CommonPager<MedicineTemplateInfo>>()), subscriber);
    }

    //中药计算剂数
    public void herbSumReckonCount(HerbReckonCountReq req, ProgressSubscriber<ReckonCountRes> subscriber) {
        // Herbal dose counting uses its own request type, while sumReckonCount does the general
        // count; both reply with ReckonCountRes.
        toSubscribe(mService.herbSumReckonCount(HttpHelper.getMapString(req)).map(new HttpResultFunc<ReckonCountRes>()), subscriber);
    }

    //替换药品
    public void medicineReplace(MedicineReplaceReq req, ProgressSubscriber<List<MedicineNewInfo>> subscriber) {
        toSubscribe(mService.medicineReplace(HttpHelper.getMapString(req)).map(new HttpResultFunc<List<MedicineNewInfo>>()), subscriber);
    }

    //推送处方给患者
    public void pushMedicineToUser(PushMedicineReq req, ProgressSubscriber<PushMedicineRes> subscriber) {
        toSubscribe(mService.pushMedicineToUser(HttpHelper.getMapString(req)).map(new HttpResultFunc<PushMedicineRes>()), subscriber);
    }

    //保存药品模板
    public void setMedicineTemplate(SetMedicineTemplateReq req, ProgressSubscriber<IDReq> subscriber) {
        // The reply to saving a template is mapped to IDReq, so the subscriber receives an ID
        // object rather than a CommonJson wrapper.
        toSubscribe(mService.setMedicineTemplate(HttpHelper.getMapString(req)).map(new HttpResultFunc<IDReq>()), subscriber);
    }

    //药品备货
    public void stockup(StockUpReq req, ProgressSubscriber<StockUpRes> subscriber) {
        // Stocking up and cancelling send the same StockUpReq type and both reply with StockUpRes;
        // only the service method differs.
        toSubscribe(mService.stockup(HttpHelper.getMapString(req)).map(new HttpResultFunc<StockUpRes>()), subscriber);
    }

    //取消备货
    public void stockupCancel(StockUpReq req, ProgressSubscriber<StockUpRes> subscriber) {
        toSubscribe(mService.stockupCancel(HttpHelper.getMapString(req)).map(new HttpResultFunc<StockUpRes>()), subscriber);
    }

    //计算用药数量
    public void sumReckonCount(ReckonCountReq req, ProgressSubscriber<ReckonCountRes> subscriber) {
        toSubscribe(mService.sumReckonCount(HttpHelper.getMapString(req)).map(new HttpResultFunc<ReckonCountRes>()), subscriber);
    }

    //切换中药剂型
    public void switchHerbalType(MedicineSwithTypeReq req, ProgressSubscriber<MedicineSwitchTypeRes> subscriber) {
        toSubscribe(mService.switchHerbalType(HttpHelper.getMapString(req)).map(new HttpResultFunc<MedicineSwitchTypeRes>()), subscriber);
    }
}
