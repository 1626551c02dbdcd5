/*
 * Collects settings through chained setters, each of which stores one value and returns the same
 * object, then checks them and fires a herbal "change type" event. getInstance returns a new
 * helper on every call, so settings never carry over from one caller to the next. switchHerbalType
 * is the final call in a chain. If no context is set, or the herb list is null or empty, it shows
 * a toast and returns. Otherwise it posts a HerbalChangeTypeEvent with the tag and the herb list
 * to the default EventBus.
 */
package com.tw.evmeza.ui.clinics.herbal;

import android.content.Context;

import com.brabelor.library.model.clinics.medicine.HerbalMedicineInfo;
import com.brabelor.library.model.eventbus.HerbalEvent;
import com.brabelor.library.utils.config.BaseApplication;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HerbalHelper {

    private Context mContext;
    private long mMedicineProducerID;
    private List<HerbalMedicineInfo> mHerbalMedicineInfos;

    /**
     * Stays null unless setTag is called, and is then posted as-is inside the event.
     */
    private String mTag = null;
    /**
     * Format string with one %s slot for the names of herbs that the type switch will remove.
     */
    private String mDialogTitle = "你已切换类型，以下药材暂无，系统将会自动清除：%s。仅保留当前列表有存在的药材。";
    private String mDialogCancel = "不切换";
    private String mDialogOK = "切换";

    public static HerbalHelper getInstance() {

        return new HerbalHelper();
    }

    public HerbalHelper setMedicineProducerID(long medicineProducerID) {
        mMedicineProducerID = medicineProducerID;
        return this;
    }

    public HerbalHelper setContext(Context context) {
        mContext = context;
        return this;
    }

    public HerbalHelper setHerbalMedicineInfos(List<HerbalMedicineInfo> herbalMedicineInfos) {
        mHerbalMedicineInfos = herbalMedicineInfos;
        return this;
    }

    public HerbalHelper setTag(String tag) {
        mTag = tag;
        return this;
    }

    public HerbalHelper setDialogCancel(String dialogCancel) {
        mDialogCancel = dialogCancel;
        return this;
    }

    public HerbalHelper setDialogOK(String dialogOK) {
        mDialogOK = dialogOK;
        return this;
    }

    public HerbalHelper setDialogTitle(String dialogTitle) {
        mDialogTitle = dialogTitle;
        return this;
    }

    public void switchHerbalType() {

        // A context is required, so with none set the user sees a toast and no event is posted.
        if (mContext == null) {
            BaseApplication.getInstance().toast("请设置Context");
            return;
        }

        // A null list and an empty list end the same way, so no event is ever posted without
        // herbs.
        if (mHerbalMedicineInfos == null || mHerbalMedicineInfos.size() == 0) {

            BaseApplication.getInstance().toast("暂无数据");
            return;
        }

        EventBus.getDefault().post(new HerbalEvent.HerbalChangeTypeEvent(mTag,mHerbalMedicineInfos));
    }
}
