/*
 * Screen for the usage of a herbal prescription, built on a shared base activity. On setup it
 * subscribes to EventBus. It marks the prescription as granules ("颗粒") when the package has a
 * producer ID above zero, and otherwise keeps decoction pieces ("饮片"). add converts the on-screen
 * list into a medicine package and stores it in MedicineDataHelper. It then wraps the package in a
 * prescription param under the shared Prescribe2PatientParams, posts a Prescribe2PatientEvent and
 * closes. A list-edit event refreshes the list, and a clear event posts a null prescription and
 * closes.
 */
package com.tw.evmeza.ui.clinics.herbal;

import android.app.Activity;
import android.os.Bundle;

import com.ag.common.other.AGActivity;
import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.model.clinics.medicine.HerbalMedicineInfo;
import com.brabelor.library.model.clinics.medicine.HerbalMedicinePackageInfo;
import com.brabelor.library.model.clinics.medicine.MedicineQuickData;
import com.brabelor.library.model.clinics.prescribe.Prescribe2PatientParams;
import com.brabelor.library.model.eventbus.HerbalEvent;
import com.brabelor.library.model.eventbus.MedicineEvent;
import com.brabelor.library.model.eventbus.MedicineTempleteEvent;
import com.brabelor.library.ui.patient.medicine.BaseHerbalMedicineUsageActivity;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.ModelConvertHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description ：药方使用信息
 */
public class HerbalMedicineUsageActivity extends BaseHerbalMedicineUsageActivity {

    /**
     * Set to true once a list-edit event has replaced the shown data.
     */
    private boolean mDataUpdate;
    /**
     * Default type. add compares this exact string with "颗粒" to pick which setter receives the
     * package.
     */
    private String mPrescriptionType = "饮片";

    public static void showActivity(Activity activity, int request, HerbalUsageParams data) {

        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", data);
        AGActivity.showActivityForResult(activity, HerbalMedicineUsageActivity.class, request, "Key_Bundle", bundle);
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        // Registering here lets both @Subscribe handlers below receive events while the screen is
        // open.
        registerEventBus();
    }

    @Override
    protected void initMedicineData() {
        super.initMedicineData();

        long mMedicineProducerID = mHerbalUsageParams.mHerbalMedicinePackageInfo.getMedicineProducerID();
        mHerbalUsageParams.mHerbalMedicinePackageInfo.getMedicineProducerName();

        // A producer means the prescription is dispensed as granules
        if (mMedicineProducerID > 0) {

            mPrescriptionType = "颗粒";
        }
    }

    @Override
    protected void add() {

        // An empty list still posts an event, with null, so the receiver learns there are no
        // medicines, and then the screen closes.
        if (mDataList == null || mDataList.size() == 0) {
            EventBus.getDefault().post(new MedicineEvent.Prescribe2PatientEvent(null));
            finishActivity();
            return;
        }

        // The herb list in the package from saveData2Memory is overwritten below by entries
        // converted from mDataList, kept in list order.
        HerbalMedicinePackageInfo result = saveData2Memory();

        List<HerbalMedicineInfo> results = new ArrayList<>();

        for (MedicineQuickData data : mDataList) {

            results.add(ModelConvertHelper.medicineQuickData2HerbalMedicine(data));
        }

        result.setHerbalMedicineInfo(results);

        MedicineDataHelper.getInstance().setHerbalMedicinePackageInfo(result);

        // The shared params object gets a new one-element medicine list below.
        Prescribe2PatientParams params = ViewController.getPrescribe2PatientParams();

        Prescribe2PatientParams.PrescriptionMedicineParam param = new Prescribe2PatientParams.PrescriptionMedicineParam();

        param.setPrescriptionType(mPrescriptionType);

        List<Prescribe2PatientParams.PrescriptionMedicineParam> info = new ArrayList<>();

        // Example: producer ID 12 gives "颗粒", so setGrainMedicines is called. Producer ID 0 keeps
        // "饮片", so setHerbalMedicines is called.
        if (mPrescriptionType.equals("颗粒")) {

            param.setGrainMedicines(result);
        } else {

            param.setHerbalMedicines(result);
        }

        info.add(param);

        params.setPrescriptionMedicine(info);

        // get(0) is the param built just above, since the list has exactly one entry.
        EventBus.getDefault().post(new MedicineEvent.Prescribe2PatientEvent(params.getPrescriptionMedicine().get(0)));

        finishActivity();
    }

    /**
     * MAIN mode runs updateDataView on the UI thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineTempleteEvent.HerbalListEditEvent event) {

        mDataUpdate = true;

        updateDataView(event.mData);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(HerbalEvent.HerbalListEditClearEvent event) {

        // Ends the same way as add with an empty list: a null prescription is posted and the
        // screen closes.
        EventBus.getDefault().post(new MedicineEvent.Prescribe2PatientEvent(null));

        finishActivity();
    }

    @Override
    public void onBackListener() {

        super.onBackListener();
    }

    @Override
    protected void editBack() {
        //编辑返回
    }
}
