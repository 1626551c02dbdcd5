/*
 * Opens the patent-medicine screens from its tab of the prescribing page.
 * showMedicineUsageActivity shows a usage screen for a single medicine. toAddMedicineActivity
 * opens the medicine picker. Before opening the picker, it resets the shared MedicineDataHelper
 * and re-adds every medicine already in the tab under the tab's save type, so the picker starts
 * from the current selection.
 */
package com.tw.evmeza.ui.clinics.prescribe2pattient;

import com.tw.evmeza.ui.clinics.medicine.MedicineChoiceActivity;
import com.tw.evmeza.ui.clinics.medicine.MedicineUsageActivity;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.MedicineListParams;
import com.brabelor.library.model.enums.MedicineUseType;
import com.brabelor.library.ui.patient.medicine.BaseMedicineUsageActivity;
import com.brabelor.library.ui.patient.prescribe2pattient.BasePatentMedicineListFragment;
import com.brabelor.library.utils.helper.MedicineDataHelper;

/**
 * 描述：成药
 */
public class PatentMedicineListFragment extends BasePatentMedicineListFragment {

    @Override
    protected void showMedicineUsageActivity(MedicineData medicineData, MedicineDataHelper.MedicineSaveType medicineSaveType) {
        // The usage params carry only the chosen medicine and the save type passed in by the base
        // fragment.
        BaseMedicineUsageActivity.MedicineUsageParams medicineUsageParams = new BaseMedicineUsageActivity.MedicineUsageParams(medicineData, medicineSaveType);
        MedicineUsageActivity.showActivity(mContext, medicineUsageParams);

    }

    @Override
    protected void toAddMedicineActivity() {
        MedicineListParams medicineListParams = new MedicineListParams();
        medicineListParams.setMedicineUseType(MedicineUseType.All.getType());
        medicineListParams.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
        medicineListParams.setClassifyIDs("");
        // Type 0 selects patent medicines here, against type 1 in the herbal tab.
        medicineListParams.setMedicineType(0);
        medicineListParams.setSearch(false);
        medicineListParams.setShowBottomBottons(false);
        medicineListParams.setGetMedicineAllListService(mGetMedicineAllListService);
        medicineListParams.setMedicineSaveType(mSaveType);
        // The helper is cleared, then refilled one medicine at a time keyed by mSaveType; a null
        // or empty tab list leaves it empty.
        MedicineDataHelper.getInstance().clearMedicineData();
        if (mDataList != null && mDataList.size() > 0) {
            for (MedicineData medicineData : mDataList) {
                MedicineDataHelper.getInstance().addMedicineData(mSaveType, medicineData);
            }
        }
        MedicineChoiceActivity.showActivity(mContext, 1, medicineListParams);
    }
}
