/*
 * Keeps, in one lazily created singleton, the in-memory state of the prescription being written.
 * Patient, pharmacy, producer, diagnosis, inquiry and images are public fields, next to one
 * medicine list per MedicineSaveType and the current herbal package. Whether a producer is set
 * decides the herbal type and the producer ID getters. List and herbal methods are synchronized on
 * the instance and edit the lists in place, while getMedicineDataList and getPatentParams return
 * copies. clearMedicineData empties the lists and the herbal package; clearAllData also resets
 * every other prescription field.
 */
package com.brabelor.library.utils.helper;

import android.text.TextUtils;

import com.brabelor.library.model.clinics.drugstore.DrugStoreData;
import com.brabelor.library.model.clinics.medicine.HerbalMedicineInfo;
import com.brabelor.library.model.clinics.medicine.HerbalMedicinePackageInfo;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.MedicineProducerInfo;
import com.brabelor.library.model.clinics.medicine.OrderMedicineReq;
import com.brabelor.library.model.inquiry_form.ImageRemarkReq;
import com.brabelor.library.model.clinics.prescribe.Prescribe2PatientParams;
import com.brabelor.library.model.inquiry_form.InquiryRes;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * 开处方过程中的内存数据：当前患者、药房、药厂（颗粒）、诊断、问诊信息、手写处方图片，
 * 以及按用途（开处方、处方模板、推荐）分开保存的成药清单和中药（饮片/颗粒）清单。
 */
public class MedicineDataHelper {

    /**
     * 成药清单的用途
     */
    public enum MedicineSaveType {
        /** 开处方 */
        Medicine_Comment(1),
        /** 处方模板 */
        Medicine_Template(2),
        /** 推荐用药 */
        Medicine_Prescribing(3);

        /**
         * The enum constant itself keys mMedicineDatas; getType exposes this number to callers.
         */
        private final int type;

        MedicineSaveType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    private static volatile MedicineDataHelper sInstance;

    /** 当前开方的患者用户编号，0 为未选择患者 */
    public long mUserNumber;
    /** 当前药房 */
    public DrugStoreData mDrugStoreData;
    /** 当前中药处方（饮片或颗粒） */
    public HerbalMedicinePackageInfo mHerbalMedicinePackageInfo;
    /** 当前颗粒药厂；为空时开饮片 */
    public MedicineProducerInfo mMedicineProducerInfo;
    /** 诊断结果 */
    public String mClinicsOrderResult;
    /** 问诊信息 */
    public InquiryRes mInquiryRes;
    /** 处方预览图片 */
    public List<String> mPreviewImages;
    /** 当前是否有多张处方 */
    public boolean mCurrentHasMorePrescription;
    /** 手写处方图片 */
    public List<ImageRemarkReq> mPrescriptionPhotos;

    /**
     * The constructor fills it with one empty list per MedicineSaveType, so each save type has its
     * own list from the start.
     */
    private final Map<MedicineSaveType, List<MedicineData>> mMedicineDatas = new EnumMap<>(MedicineSaveType.class);

    private MedicineDataHelper() {
        for (MedicineSaveType type : MedicineSaveType.values()) {
            mMedicineDatas.put(type, new ArrayList<>());
        }
    }

    public static MedicineDataHelper getInstance() {
        if (sInstance == null) {
            synchronized (MedicineDataHelper.class) {
                if (sInstance == null) {
                    sInstance = new MedicineDataHelper();
                }
            }
        }
        return sInstance;
    }

    //##########################开方信息#####################################

    public void setUserNumber(long userNumber) {
        this.mUserNumber = userNumber;
    }

    /**
     * 设置当前药房（null 清除）
     */
    public void setDrugStoreID(DrugStoreData drugStoreData) {
        this.mDrugStoreData = drugStoreData;
    }

    public void setClinicsOrderResult(String clinicsOrderResult) {
        this.mClinicsOrderResult = clinicsOrderResult;
    }

    public void setPrescriptionPhotos(List<ImageRemarkReq> photos) {
        this.mPrescriptionPhotos = photos;
    }

    public void setPreviewImages(List<String> previewImages) {
        this.mPreviewImages = previewImages;
    }

    public void setCurrentHasMorePrescription(boolean hasMore) {
        this.mCurrentHasMorePrescription = hasMore;
    }

    //##########################药厂（颗粒）#####################################

    public void setMedicineProducerInfo(MedicineProducerInfo producerInfo) {
        this.mMedicineProducerInfo = producerInfo;
    }

    public void clearMedicineProducer() {
        this.mMedicineProducerInfo = null;
    }

    /**
     * 当前药厂 ID，开饮片时为 0
     */
    public long getCurrentMedicineProducerID() {
        // A producer whose getID() is 0 reads the same as having no producer.
        return mMedicineProducerInfo == null ? 0 : mMedicineProducerInfo.getID();
    }

    /**
     * 当前药厂 ID 字符串，开饮片时为空
     */
    public String getCurrentMedicineProducerIDStr() {
        long id = getCurrentMedicineProducerID();
        // Example: producer ID 12 gives "12"; no producer, or an ID of 0 or below, gives an empty
        // string.
        return id > 0 ? String.valueOf(id) : "";
    }

    /**
     * 当前中药处方类型：选了药厂为“颗粒”，否则“饮片”
     */
    public String getCurrentPrescriptionType() {
        // The type comes only from mMedicineProducerInfo, not from the package contents, so
        // setting or clearing the producer switches it.
        return mMedicineProducerInfo != null ? "颗粒" : "饮片";
    }

    /**
     * 克数换算为数量（颗粒按每包克数向上取整）；单位数量不大于 0 时原样返回
     */
    public static double getKLNumber(double dosageNumber, double unitNumber) {
        if (unitNumber <= 0) {
            return dosageNumber;
        }
        // Example: 25 g at 10 g per pack gives ceil(2.5) = 3; a unit of 0 or less returns the
        // grams as they are instead of dividing by zero.
        return Math.ceil(dosageNumber / unitNumber);
    }

    //##########################成药#####################################

    private List<MedicineData> getList(MedicineSaveType type) {
        // A null type reads the Medicine_Comment list.
        List<MedicineData> list = mMedicineDatas.get(type == null ? MedicineSaveType.Medicine_Comment : type);
        if (list == null) {
            list = new ArrayList<>();
            mMedicineDatas.put(type, list);
        }
        return list;
    }

    /**
     * 成药清单（副本）
     */
    public synchronized List<MedicineData> getMedicineDataList(MedicineSaveType type) {
        // The copy lets callers iterate while the stored list changes; the MedicineData elements
        // inside are still shared.
        return new ArrayList<>(getList(type));
    }

    public synchronized int getMedicineDataCount(MedicineSaveType type) {
        return getList(type).size();
    }

    /**
     * 成药总价（单价 × 数量）
     */
    public synchronized double getMedicinesPrice(MedicineSaveType type) {
        double price = 0;
        for (MedicineData data : getList(type)) {
            double unitPrice = 0;
            try {
                // An empty or non-numeric price counts as 0, so one bad item doesn't break the
                // total. Example: prices "12.5" and "abc" with quantities 2 and 3 give 25.0.
                unitPrice = TextUtils.isEmpty(data.getPrice()) ? 0 : Double.parseDouble(data.getPrice());
            } catch (NumberFormatException ignored) {
            }
            price += unitPrice * data.getQuantity();
        }
        return price;
    }

    /**
     * 加入成药（已有同一药品时替换）
     */
    public synchronized void addMedicineData(MedicineSaveType type, MedicineData data) {
        if (data == null) {
            return;
        }
        List<MedicineData> list = getList(type);
        for (int i = 0; i < list.size(); i++) {
            // Matching is by ID only: a medicine added again replaces the old entry at the same
            // position, and the quantities are not summed.
            if (list.get(i).getID() == data.getID()) {
                list.set(i, data);
                return;
            }
        }
        list.add(data);
    }

    /**
     * 加入到开处方的成药清单
     */
    public synchronized void addMedicineDatas(List<MedicineData> datas) {
        if (datas == null) {
            return;
        }
        for (MedicineData data : datas) {
            // Always targets Medicine_Comment; calling the synchronized addMedicineData from here
            // works because Java monitors are reentrant.
            addMedicineData(MedicineSaveType.Medicine_Comment, data);
        }
    }

    public synchronized void removeMedicineData(MedicineSaveType type, long medicineID) {
        List<MedicineData> list = getList(type);
        // Walks backwards so each removal doesn't shift items still to be checked, and removes
        // every entry with that ID.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getID() == medicineID) {
                list.remove(i);
            }
        }
    }

    /**
     * 清单中是否已有该药品
     */
    public synchronized boolean containMedicineDatas(MedicineSaveType type, MedicineData data) {
        if (data == null) {
            return false;
        }
        for (MedicineData item : getList(type)) {
            if (item.getID() == data.getID()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 清单中是否已有其中任一药品
     */
    public synchronized boolean containMedicineDatas(MedicineSaveType type, List<Long> medicineIDs) {
        if (medicineIDs == null) {
            return false;
        }
        for (MedicineData item : getList(type)) {
            // contains compares boxed Long values with equals, so matching is by numeric value.
            if (medicineIDs.contains(item.getID())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 清空某个用途的成药清单
     */
    public synchronized void clearOrderMedicines(MedicineSaveType type) {
        getList(type).clear();
    }

    /**
     * 开处方的成药清单整理为一张“成药”处方；没有成药时为空列表
     */
    public synchronized List<Prescribe2PatientParams.PrescriptionMedicineParam> getPatentParams() {
        List<Prescribe2PatientParams.PrescriptionMedicineParam> params = new ArrayList<>();
        List<MedicineData> list = getList(MedicineSaveType.Medicine_Comment);
        // An empty list yields no prescription at all instead of one with no medicines.
        if (list.isEmpty()) {
            return params;
        }
        Prescribe2PatientParams.PrescriptionMedicineParam param = new Prescribe2PatientParams.PrescriptionMedicineParam();
        param.setPrescriptionType("成药");
        // Copies the list, so later edits to the stored list don't change a params object already
        // built.
        param.setFinishMedicines(new ArrayList<>(list));
        params.add(param);
        return params;
    }

    /**
     * 成药转为下单的药品参数（同名字段逐一对应）
     */
    public OrderMedicineReq medicineData2OrderMedicineReq(MedicineData data) {
        Gson gson = new Gson();
        // A JSON round trip makes a deep copy: fields OrderMedicineReq lacks are dropped, and
        // fields MedicineData lacks keep their defaults.
        return gson.fromJson(gson.toJson(data), OrderMedicineReq.class);
    }

    /**
     * 中药处方转为请求参数：没有药材时为 null，否则为一份副本（请求中不带本地对象）
     */
    public static HerbalMedicinePackageInfo convertHerbalPackageInfoReq(HerbalMedicinePackageInfo packageInfo) {
        if (packageInfo == null || packageInfo.getHerbalMedicineInfo() == null || packageInfo.getHerbalMedicineInfo().isEmpty()) {
            return null;
        }
        Gson gson = new Gson();
        // The JSON round trip copies the herb list as well, so later edits to the request don't
        // reach the stored package.
        return gson.fromJson(gson.toJson(packageInfo), HerbalMedicinePackageInfo.class);
    }

    //##########################中药#####################################

    /**
     * 设置中药处方（用法、剂数等）
     */
    public synchronized void setHerbalMedicinePackageInfo(HerbalMedicinePackageInfo packageInfo) {
        this.mHerbalMedicinePackageInfo = packageInfo;
    }

    /**
     * 用新的药材清单替换当前中药处方（保留已有的用法设置）
     */
    public synchronized void setHerbalMedicines(HerbalMedicinePackageInfo packageInfo) {
        // A null argument drops the whole package, usage settings included, not only the herbs.
        if (packageInfo == null) {
            mHerbalMedicinePackageInfo = null;
            return;
        }
        if (mHerbalMedicinePackageInfo == null) {
            mHerbalMedicinePackageInfo = packageInfo;
        } else {
            // When a package already exists, only the herb list is taken from the argument and its
            // other settings are ignored.
            mHerbalMedicinePackageInfo.setHerbalMedicineInfo(packageInfo.getHerbalMedicineInfo());
        }
    }

    private List<HerbalMedicineInfo> getHerbalList() {
        if (mHerbalMedicinePackageInfo == null) {
            // Creates a default package on first use so that appending works before any package
            // was set; callers receive the live list and edit it in place.
            mHerbalMedicinePackageInfo = ModelConvertHelper.getDefaultHerbalPackageInfo();
        }
        if (mHerbalMedicinePackageInfo.getHerbalMedicineInfo() == null) {
            mHerbalMedicinePackageInfo.setHerbalMedicineInfo(new ArrayList<>());
        }
        return mHerbalMedicinePackageInfo.getHerbalMedicineInfo();
    }

    /**
     * 加入一味药材（已有时替换克数）
     */
    public synchronized void appendHerbalMedicines(HerbalMedicineInfo info) {
        if (info == null) {
            return;
        }
        List<HerbalMedicineInfo> list = new ArrayList<>();
        list.add(info);
        appendHerbalMedicines(list, true);
    }

    public synchronized void appendHerbalMedicines(List<HerbalMedicineInfo> infos) {
        appendHerbalMedicines(infos, true);
    }

    /**
     * 加入药材
     *
     * @param infos    药材
     * @param override 已有的药材是否用新的克数覆盖
     */
    public synchronized void appendHerbalMedicines(List<HerbalMedicineInfo> infos, boolean override) {
        if (infos == null) {
            return;
        }
        List<HerbalMedicineInfo> list = getHerbalList();
        for (HerbalMedicineInfo info : infos) {
            // A positive ID matches by ID, otherwise a non-empty name matches by name; an herb
            // with no ID and an empty name is always appended.
            int index = indexOfHerbal(list, info.getMedicineID(), info.getName());
            if (index >= 0) {
                // With override false, the entry already in the list is kept and the new one is
                // dropped.
                if (override) {
                    list.set(index, info);
                }
            } else {
                list.add(info);
            }
        }
    }

    private int indexOfHerbal(List<HerbalMedicineInfo> list, long medicineID, String name) {
        for (int i = 0; i < list.size(); i++) {
            HerbalMedicineInfo item = list.get(i);
            if (medicineID > 0 && item.getMedicineID() == medicineID) {
                return i;
            }
            // When the searched ID is 0 or below, the name match ignores the stored item's ID.
            if (medicineID <= 0 && !TextUtils.isEmpty(name) && name.equals(item.getName())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 处方中是否已有该药材
     */
    public synchronized boolean containHerbalDatas(long medicineID) {
        if (mHerbalMedicinePackageInfo == null || mHerbalMedicinePackageInfo.getHerbalMedicineInfo() == null) {
            return false;
        }
        for (HerbalMedicineInfo item : mHerbalMedicinePackageInfo.getHerbalMedicineInfo()) {
            // Matching is by ID only, so passing 0 matches herbs stored without an ID.
            if (item.getMedicineID() == medicineID) {
                return true;
            }
        }
        return false;
    }

    /**
     * 处方中是否已有该药材（按 ID 或名称）
     */
    public synchronized boolean containHerbalDatas(long medicineID, String name) {
        if (containHerbalDatas(medicineID)) {
            return true;
        }
        if (TextUtils.isEmpty(name) || mHerbalMedicinePackageInfo == null || mHerbalMedicinePackageInfo.getHerbalMedicineInfo() == null) {
            return false;
        }
        for (HerbalMedicineInfo item : mHerbalMedicinePackageInfo.getHerbalMedicineInfo()) {
            if (name.equals(item.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 处方中是否已有其中任一药材
     */
    public synchronized boolean containsHerbalMedicineInfos(List<HerbalMedicineInfo> infos) {
        if (infos == null) {
            return false;
        }
        for (HerbalMedicineInfo info : infos) {
            // Stops at the first herb already present; an empty list gives false.
            if (containHerbalDatas(info.getMedicineID(), info.getName())) {
                return true;
            }
        }
        return false;
    }

    public synchronized void removeHerbal(long medicineID) {
        if (mHerbalMedicinePackageInfo == null || mHerbalMedicinePackageInfo.getHerbalMedicineInfo() == null) {
            return;
        }
        List<HerbalMedicineInfo> list = mHerbalMedicinePackageInfo.getHerbalMedicineInfo();
        // Removes every herb with that ID, walking backwards for the same reason as
        // removeMedicineData.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getMedicineID() == medicineID) {
                list.remove(i);
            }
        }
    }

    /**
     * 清空中药药材
     */
    public synchronized void clearHerbal() {
        if (mHerbalMedicinePackageInfo != null && mHerbalMedicinePackageInfo.getHerbalMedicineInfo() != null) {
            // Keeps the package and its usage settings and empties only the herb list, unlike
            // clearMedicineData, which drops the package.
            mHerbalMedicinePackageInfo.getHerbalMedicineInfo().clear();
        }
    }

    //##########################清除#####################################

    /**
     * 清除处方内容（成药与中药清单）
     */
    public synchronized void clearMedicineData() {
        for (List<MedicineData> list : mMedicineDatas.values()) {
            list.clear();
        }
        // With the package set to null, the next herb append starts from the default package
        // through getHerbalList.
        mHerbalMedicinePackageInfo = null;
        mCurrentHasMorePrescription = false;
    }

    /**
     * 清除全部开方数据
     */
    public synchronized void clearAllData() {
        clearMedicineData();
        // 0 again means no patient is selected.
        mUserNumber = 0;
        mDrugStoreData = null;
        mMedicineProducerInfo = null;
        mClinicsOrderResult = null;
        mInquiryRes = null;
        mPreviewImages = null;
        mPrescriptionPhotos = null;
    }
}
