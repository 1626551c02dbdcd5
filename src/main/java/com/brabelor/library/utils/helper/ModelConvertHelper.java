/*
 * Fills in and converts the app's medicine models, so one drug can move between the general
 * prescription model, its brief and order forms, the quick-pick form and the herbal-medicine form.
 * setMedicineDefaultUsage changes a MedicineData in place, filling its empty usage fields from the
 * attached default usage. The two getDefaultHerbalPackageInfo methods build herbal package
 * settings, one from per-user config and one from fixed numbers. The other methods each create a
 * fresh target object and copy fields across, sometimes under another name (a unit becomes a
 * herbal dosage and back again). No state is kept between calls.
 */
package com.brabelor.library.utils.helper;

import android.text.TextUtils;

import com.brabelor.library.model.clinics.medicine.HerbalMedicineInfo;
import com.brabelor.library.model.clinics.medicine.HerbalMedicinePackageInfo;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.MedicineDefaultUsage;
import com.brabelor.library.model.clinics.medicine.MedicineInfo;
import com.brabelor.library.model.clinics.medicine.MedicineNewInfo;
import com.brabelor.library.model.clinics.medicine.MedicineQuickData;
import com.brabelor.library.model.clinics.medicine.OrderMedicine;
import com.brabelor.library.model.enums.ModularType;

import java.util.ArrayList;
import java.util.List;

/**
 * 各种model的转换辅助类
 */

public class ModelConvertHelper {
    
    /**
     * 设置药品默认数据
     * @param data
     * @return
     */
    public static MedicineData setMedicineDefaultUsage(MedicineData data) {
        // data is dereferenced at once, so it must not be null; defaultUsage may be null, and then
        // each fallback below is skipped. The same object is changed and returned.
        MedicineDefaultUsage defaultUsage = data.getDefaultUsage();
        String frequencyEn = data.getFrequencyEn();
        String frequency = data.getFrequency();
        // Frequency and its English form fall back as a pair, and only when frequency is empty; a
        // set frequency keeps whatever frequencyEn data already had.
        if (TextUtils.isEmpty(frequency) && defaultUsage != null){
            frequency = defaultUsage.getFrequency();
            frequencyEn = defaultUsage.getFrequencyEn();
        }
        // Both are written back only when neither is empty. For example, an empty frequency with a
        // default of frequency "X" and an empty frequencyEn leaves data unchanged.
        if (!TextUtils.isEmpty(frequencyEn) && !TextUtils.isEmpty(frequency)){
            data.setFrequency(frequency);
            data.setFrequencyEn(frequencyEn);
        }

        // A zero or negative dosage number counts as unset. The default's value is copied even if
        // it is also zero or negative.
        if (data.getDosageNumber() <= 0 && defaultUsage != null){
            data.setDosageNumber(defaultUsage.getDosageNumber());
        }

        String dosage = data.getDosage();
        if (TextUtils.isEmpty(dosage) && defaultUsage != null){
            dosage = defaultUsage.getDosage();
        }
        if (!TextUtils.isEmpty(dosage)){
            data.setDosage(dosage);
        }

        String usage = data.getUsage();
        if (TextUtils.isEmpty(usage) && defaultUsage != null){
            usage = defaultUsage.getUsage();
        }
        if (!TextUtils.isEmpty(usage)){
            data.setUsage(usage);
        }

        String useTime = data.getUseTime();
        if (TextUtils.isEmpty(useTime) && defaultUsage != null){
            useTime = defaultUsage.getUseTime();
        }
        if (!TextUtils.isEmpty(useTime)){
            data.setUseTime(useTime);
        }
        // Use-time value and unit are taken from the default only when empty. With no default,
        // an empty one becomes an empty string.
        if (TextUtils.isEmpty(data.getUseTimeValue())){
            data.setUseTimeValue(defaultUsage == null ? "" :defaultUsage.getUseTimeValue());
        }
        if (TextUtils.isEmpty(data.getUseTimeUnit())){
            data.setUseTimeUnit(defaultUsage == null ? "" : defaultUsage.getUseTimeUnit());
        }

        // The local quantity follows the default so the check below sees the value actually
        // stored. For example, data 0 and default 0 sets 0 here and then 1 below; data 0 and
        // default 3 keeps 3.
        int quantity = data.getQuantity();
        if (quantity <= 0 && defaultUsage != null){
            quantity = defaultUsage.getQuantity();
            data.setQuantity(quantity);
        }
        // This also covers a null default, so the result always has a quantity of at least 1.
        if (quantity <= 0){
            data.setQuantity(1);
        }
        // The default's remark is copied even when it is itself empty or null.
        if (TextUtils.isEmpty(data.getRemark()) && defaultUsage != null){
            data.setRemark(defaultUsage.getRemark());
        }
        return data;
    }

    /**
     * 获取中草药包业务默认的参数
     * @return
     */
    public static HerbalMedicinePackageInfo getDefaultHerbalPackageInfo(String serchType){
        // Each value is read from the user config under the herbal-medicine module type. Its key
        // is serchType followed by a fixed suffix, so every search type keeps its own settings.
        // The last argument is the value used when no setting exists.
        HerbalMedicinePackageInfo info = new HerbalMedicinePackageInfo();
        info.setUsageDay(DataHelper.getInstance().getUserConfigIntValue(ModularType.HerbalMedicine.getType(), serchType+"默认用量天数", 1));
        info.setUsageDayAgent(DataHelper.getInstance().getUserConfigIntValue(ModularType.HerbalMedicine.getType(),serchType+"默认用量天数的剂数", 1));
        info.setUsageAgent(DataHelper.getInstance().getUserConfigIntValue(ModularType.HerbalMedicine.getType(), serchType+"默认用量剂数", 1));
        info.setUsageAgentTime(DataHelper.getInstance().getUserConfigIntValue(ModularType.HerbalMedicine.getType(), serchType+"默认用量剂数服用的次数", 2));
        // The fallback number of doses here is 5, while the no-argument overload below uses 7.
        info.setDrugsNumber(DataHelper.getInstance().getUserConfigIntValue(ModularType.HerbalMedicine.getType(), serchType+"默认剂数", 5));
        return info;
    }

    /**
     * 获取中草药包业务默认的参数
     * @return
     */
    public static HerbalMedicinePackageInfo getDefaultHerbalPackageInfo(){
        // Fixed values with no config lookup: 1, 1, 1, 2 and a dose count of 7.
        HerbalMedicinePackageInfo info = new HerbalMedicinePackageInfo();
        info.setUsageDay(1);
        info.setUsageDayAgent(1);
        info.setUsageAgent(1);
        info.setUsageAgentTime(2);
        info.setDrugsNumber(7);
        return info;
    }

    /**
     * 药品信息转化为中草药
     * @param info
     * @return
     */
    public static HerbalMedicineInfo medicineData2herbalMedicineInfo(MedicineData info){
        HerbalMedicineInfo herbalMedicine = new HerbalMedicineInfo();
        herbalMedicine.setMedicineID(info.getID());
        herbalMedicine.setUnit(info.getUnit());
        herbalMedicine.setNorms(info.getNorms());
        herbalMedicine.setProducer(info.getProducer());
        herbalMedicine.setProductName(info.getProductName());
        herbalMedicine.setName(info.getName());
        herbalMedicine.setHideName(info.getHideName());
        // The herbal dosage takes the drug's unit, not its dosage, and the dosage number takes the
        // quantity. herbalMedicine2MedicineQuick maps them back into a unit and a count.
        herbalMedicine.setDosage(info.getUnit());
        herbalMedicine.setInventoryState(info.getInventoryState());
        herbalMedicine.setDosageNumber(info.getQuantity());
        herbalMedicine.setFaceImage(info.getFaceImage());
        herbalMedicine.setPrice(info.getPrice());
        herbalMedicine.setUnitNumber(info.getUnitNumber());
        return herbalMedicine;
    }



    /**
     * medicineQuickData 转 中草药
     *
     * @param data
     * @return
     */
    public static HerbalMedicineInfo medicineQuickData2HerbalMedicine(MedicineQuickData data) {
        // The quick item's count becomes the herbal dosage number, and its state becomes the
        // inventory state. As above, the unit is stored both as dosage and as unit.
        HerbalMedicineInfo info = new HerbalMedicineInfo();
        info.setMedicineID(data.getID());
        info.setNorms(data.getNorms());
        info.setProducer(data.getProducer());
        info.setProductName(data.getProductName());
        info.setName(data.getName());
        info.setHideName(data.getHideName());
        info.setDosage(data.getUnit());
        info.setInventoryState(data.getState());
        info.setHideName(data.getHideName());
        info.setUnit(data.getUnit());
        info.setDosageNumber(data.getCount());
        info.setUnitNumber(data.getUnitNumber());
        info.setPrice(data.get_Price());
        return info;
    }


    /**
     * medicineData 转 MedicineQuickData
     *
     * @param data
     * @return
     */
    public static MedicineQuickData medicineData2MedicineQuickData(MedicineData data) {
        MedicineQuickData data1 = new MedicineQuickData();
        data1.setID(data.getID());
        data1.setUnit(data.getUnit());
        data1.setNorms(data.getNorms());
        data1.setProducer(data.getProducer());
        data1.setProductName(data.getProductName());
        data1.setName(data.getName());
        data1.setHideName(data.getHideName());
        // The count comes from the dosage number, not the quantity, and is narrowed by the int
        // cast. Inventory state and face image are not copied.
        data1.setCount((int) data.getDosageNumber());
        data1.setUnitNumber(data.getUnitNumber());
        data1.set_Price(data.getPrice());
        return data1;
    }

    /**
     * 中草药 转 medicineQuickData
     *
     * @param data
     * @return
     */
    public static MedicineQuickData herbalMedicine2MedicineQuick(HerbalMedicineInfo data) {
        // A null input gives null, so the list version below can hold null entries for null
        // elements.
        if (data == null) {
            return null;
        }
        MedicineQuickData info = new MedicineQuickData();
        info.setID(data.getMedicineID());
        info.setName(data.getName());
        info.setProductName(data.getProductName());
        info.setProducer(data.getProducer());
        info.setNorms(data.getNorms());
        // The herbal dosage goes back into unit, reversing medicineQuickData2HerbalMedicine. The
        // herbal unit field itself is not read.
        info.setUnit(data.getDosage());
        info.setCount((int)data.getDosageNumber());
        info.setState(data.getInventoryState());
        info.setHideName(data.getHideName());
        info.setUnitNumber(data.getUnitNumber());
        info.set_Price(data.getPrice());
        return info;
    }


    /**
     * 中草药集合 转 medicineQuickData 集合
     *
     * @param list
     * @return
     */
    public static List<MedicineQuickData> herbalMedicine2MedicineQuickList(List<HerbalMedicineInfo> list) {
        // Both a null and an empty list give null, not an empty list, so callers must check for
        // null.
        if (list == null || list.size() == 0) {
            return null;
        }
        List<MedicineQuickData> list1 = new ArrayList<>();
        for (HerbalMedicineInfo data : list) {
            list1.add(herbalMedicine2MedicineQuick(data));
        }

        return list1;

    }


    /**
     * medicineNewInfo 转 中草药
     *
     * @param data
     * @return
     */
    public static HerbalMedicineInfo medicineNewInfo2HerbalMedicine(MedicineNewInfo data) {
        // Neither price nor dosage number is copied, so both keep the HerbalMedicineInfo defaults.
        // This is the only method here that copies medicineProducerID.
        HerbalMedicineInfo info = new HerbalMedicineInfo();
        info.setMedicineID(data.getID());
        info.setNorms(data.getNorms());
        info.setProducer(data.getProducer());
        info.setProductName(data.getProductName());
        info.setName(data.getName());
        info.setHideName(data.getHideName());
        info.setDosage(data.getUnit());
        info.setInventoryState(data.getInventoryState());
        info.setHideName(data.getHideName());
        info.setUnit(data.getUnit());
        info.setUnitNumber(data.getUnitNumber());
        info.setMedicineProducerID(data.getMedicineProducerID());
        return info;
    }

    /**
     * medicineNewInfo 转 medicineQuickData
     *
     * @param data
     * @return
     */
    public static MedicineQuickData medicineNewInfo2MedicineQuickData(MedicineNewInfo data) {
        // Count and state are not set, so the quick item keeps MedicineQuickData's defaults for
        // them.
        MedicineQuickData info = new MedicineQuickData();
        info.setID(data.getID());
        info.setUnit(data.getUnit());
        info.setNorms(data.getNorms());
        info.setProducer(data.getProducer());
        info.setProductName(data.getProductName());
        info.setName(data.getName());
        info.setHideName(data.getHideName());
        info.setUnitNumber(data.getUnitNumber());
        info.set_Price(data.getPrice());
        return info;
    }

    /**
     * 订单药品转换为药品信息
     * @param medicine
     * @return
     */
    public static MedicineData orderMedicine2MedicineData(OrderMedicine medicine){
        // frequencyEn, remark, producer and product name are not copied. A later
        // setMedicineDefaultUsage call keeps the order's frequency only if it is not empty.
        MedicineData data = new MedicineData();
        data.setID(medicine.getMedicineID());
        data.setName(medicine.getName());
        data.setFaceImage(medicine.getFaceImage());
        data.setUsage(medicine.getUsage());
        data.setFrequency(medicine.getFrequency());
        data.setDosage(medicine.getDosage());
        data.setQuantity(medicine.getQuantity());
        data.setUnit(medicine.getUnit());
        data.setPrice(medicine.getPrice());
        data.setUseTime(medicine.getUseTime());
        data.setDosageNumber(medicine.getDosageNumber());

        data.setNorms(medicine.getNorms());

        data.setUseTimeUnit(medicine.getUseTimeUnit());
        data.setUseTimeValue(medicine.getUseTimeValue());
        return data;
    }

    /**
     * 药品简略信息转换成药品信息
     *
     * @param info
     * @return
     */
    public static MedicineData medicineInfo2MedicineData(MedicineInfo info) {
        // Copies the same set of fields as medicineData2MedicineInfo, in the opposite direction,
        // so a round trip keeps them. useTime is not among them.
        MedicineData data = new MedicineData();
        data.setID(info.getMedicineID());
        data.setDosage(info.getDosage());
        data.setDosageNumber(info.getDosageNumber());
        data.setFrequency(info.getFrequency());
        data.setFrequencyEn(info.getFrequencyEn());
        data.setName(info.getName());
        data.setFaceImage(info.getFaceImage());
        data.setNorms(info.getNorms());
        data.setPrice(info.getPrice());
        data.setQuantity(info.getQuantity());
        data.setRemark(info.getRemark());
        data.setUnit(info.getUnit());
        data.setUsage(info.getUsage());
        data.setUrl(info.getUrl());
        data.setProducer(info.getProducer());
        data.setLevelImage(info.getLevelImage());
        data.setProductName(info.getProductName());
        data.setInventoryState(info.getInventoryState());
        data.setPrescription(info.getPrescription());
        data.setMedicineForm(info.getMedicineForm());
        data.setPrice(info.getPrice());
        data.setHideName(info.getHideName());
        data.setUseTimeUnit(info.getUseTimeUnit());
        data.setUseTimeValue(info.getUseTimeValue());
        data.setUnitNumber(info.getUnitNumber());
        return data;
    }

    /**
     * 将药品信息转换为药品简略信息
     *
     * @param data
     * @return
     */
    public static MedicineInfo medicineData2MedicineInfo(MedicineData data) {
        MedicineInfo info = new MedicineInfo();
        // Mirror of medicineInfo2MedicineData. MedicineData's ID becomes medicineID, and useTime
        // is not carried over.
        info.setMedicineID(data.getID());
        info.setDosage(data.getDosage());
        info.setDosageNumber(data.getDosageNumber());
        info.setFrequency(data.getFrequency());
        info.setFrequencyEn(data.getFrequencyEn());
        info.setName(data.getName());
        info.setFaceImage(data.getFaceImage());
        info.setNorms(data.getNorms());
        info.setPrice(data.getPrice());
        info.setQuantity(data.getQuantity());
        info.setRemark(data.getRemark());
        info.setUnit(data.getUnit());
        info.setUsage(data.getUsage());
        info.setUrl(data.getUrl());
        info.setProducer(data.getProducer());
        info.setLevelImage(data.getLevelImage());
        info.setProductName(data.getProductName());
        info.setInventoryState(data.getInventoryState());
        info.setPrescription(data.getPrescription());
        info.setMedicineForm(data.getMedicineForm());
        info.setPrice(data.getPrice());
        info.setHideName(data.getHideName());
        info.setUseTimeUnit(data.getUseTimeUnit());
        info.setUseTimeValue(data.getUseTimeValue());
        info.setUnitNumber(data.getUnitNumber());
        return info;
    }
}
