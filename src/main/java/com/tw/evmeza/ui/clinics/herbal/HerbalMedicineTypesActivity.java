package com.tw.evmeza.ui.clinics.herbal;

import android.app.Activity;
import android.os.Bundle;

import com.ag.common.other.AGActivity;
import com.brabelor.library.model.clinics.medicine.HerbalMedicinePackageInfo;
import com.brabelor.library.ui.patient.medicine.BaseHerbalMedicineTypesActivity;

/**
 * description ：中药类型选择
 */
public class HerbalMedicineTypesActivity extends BaseHerbalMedicineTypesActivity {


    /**
     * Packs the package info under "Key_Object" inside a "Key_Bundle" bundle and starts this
     * screen for a result with request code 1.
     */
    public static void showActivity(Activity activity, HerbalMedicinePackageInfo info) {

        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", info);
        AGActivity.showActivityForResult(activity, HerbalMedicineTypesActivity.class, 1, "Key_Bundle", bundle);
    }

    @Override
    protected void submit() {
        if (mHerbalMedicinePackageInfo == null || mHerbalMedicinePackageInfo.getHerbalMedicineInfo() == null || mHerbalMedicinePackageInfo.getHerbalMedicineInfo().size() == 0) {
            backData();
        } else {
            HerbalHelper.getInstance().setContext(mContext)
                    .setMedicineProducerID(mMedicineProducerID)
                    .setHerbalMedicineInfos(mHerbalMedicinePackageInfo.getHerbalMedicineInfo())
                    .switchHerbalType();
        }
    }
}
