/*
 * Opens the two herbal-medicine screens from the herbal tab of the prescribing page, using the
 * tab's current herb list (mDataList). toHerbalUsageActivity copies that list into
 * mHerbalMedicinePackageInfo and shows it in the usage screen. toAddHerbalMedicineActivity first
 * checks the shared MedicineDataHelper singleton for a producer. With no producer it opens the
 * herbal type screen. Otherwise it resets the helper, seeds it with the tab's herbs and opens the
 * medicine picker.
 */
package com.tw.evmeza.ui.clinics.prescribe2pattient;

import com.tw.evmeza.ui.clinics.herbal.HerbalMedicineTypesActivity;
import com.tw.evmeza.ui.clinics.herbal.HerbalMedicineUsageActivity;
import com.tw.evmeza.ui.clinics.medicine.MedicineChoiceActivity;
import com.brabelor.library.model.clinics.medicine.MedicineListParams;
import com.brabelor.library.model.enums.MedicineUseType;
import com.brabelor.library.ui.patient.medicine.BaseHerbalMedicineUsageActivity;
import com.brabelor.library.ui.patient.prescribe2pattient.BaseHerbMedicineListFragment;
import com.brabelor.library.utils.helper.MedicineDataHelper;

/**
 * 描述：草药
 */
public class HerbMedicineListFragment extends BaseHerbMedicineListFragment {

    @Override
    protected void toHerbalUsageActivity() {
        BaseHerbalMedicineUsageActivity.HerbalUsageParams herbalUsageParams = new BaseHerbalMedicineUsageActivity.HerbalUsageParams();
        // The tab's list is written into the package before it is handed over, so the usage screen
        // shows the herbs currently in the tab.
        mHerbalMedicinePackageInfo.setHerbalMedicineInfo(mDataList);
        herbalUsageParams.mHerbalMedicinePackageInfo = mHerbalMedicinePackageInfo;
        herbalUsageParams.mButtonRightName = "保存";
        // With editing off and the save button hidden, the usage screen opens the package for
        // viewing only.
        herbalUsageParams.mCanEdited = false;
        herbalUsageParams.mShowSaveButton = false;
        HerbalMedicineUsageActivity.showActivity(mContext, 33, herbalUsageParams);
    }

    @Override
    protected void toAddHerbalMedicineActivity() {
        // Without a producer in the shared helper, the type selection screen opens with null
        // params and the picker setup below is skipped.
        if (MedicineDataHelper.getInstance().mMedicineProducerInfo == null) {
            HerbalMedicineTypesActivity.showActivity(mContext, null);
            return;
        }
        MedicineListParams medicineListParams = new MedicineListParams();
        medicineListParams.setMedicineUseType(MedicineUseType.All.getType());
        medicineListParams.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
        medicineListParams.setClassifyIDs("");
        // Herbal picking uses medicine type 1; the patent-medicine tab uses 0 with otherwise
        // matching params.
        medicineListParams.setMedicineType(1);
        medicineListParams.setSearch(false);
        medicineListParams.setShowBottomBottons(false);
        medicineListParams.setGetMedicineAllListService(mGetMedicineAllListService);
        medicineListParams.setMedicineSaveType(mSaveType);
        // Clearing first makes the helper hold exactly this tab's herbs rather than data from an
        // earlier picker session; a null or empty list leaves it empty.
        MedicineDataHelper.getInstance().clearMedicineData();
        if (mDataList != null && mDataList.size() > 0) {
            MedicineDataHelper.getInstance().appendHerbalMedicines(mDataList);
        }
        MedicineChoiceActivity.showActivity(mContext, 1, medicineListParams);
    }
}
