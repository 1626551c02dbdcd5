package com.tw.evmeza.ui.clinics.medicine;


import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brabelor.library.model.clinics.medicine.MedicineListParams;
import com.brabelor.library.model.enums.MedicineUseType;
import com.brabelor.library.ui.usercenter.reg_login.NewLoginActivity;
import com.tw.evmeza.AppTestSupport;
import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * G05: the star on a medicine keeps it among the doctor's favourites.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicineChoiceActivityTest {

    @Test
    public void starredMedicineIsKeptAmongTheFavourites() {
        NewLoginActivity from = AppTestSupport.loginWithCode("13971000051");
        AppTestSupport.backend().seed("medicine", "{\"Name\":\"奥美拉唑肠溶胶囊\",\"Price\":\"18\",\"Unit\":\"盒\","
                + "\"InventoryState\":\"库存充足\",\"MedicineType\":0}");

        // as the patent picker's search opens it
        MedicineListParams params = new MedicineListParams();
        params.setMedicineUseType(MedicineUseType.All.getType());
        params.setSearch(true);
        MedicineChoiceActivity.showActivity(from, 1, params);
        MedicineChoiceActivity choice = AppTestSupport.openNext(from, MedicineChoiceActivity.class);
        EditText search = choice.findViewById(R.id.layout_search_view).findViewById(R.id.layout_et_search);
        search.setText("奥美拉唑");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = choice.findViewById(R.id.recyclerView);
        AppTestSupport.waitShown(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);

        AppTestSupport.tap(list.getChildAt(0).findViewById(R.id.layout_img_collect));
        AppTestSupport.waitShown(() -> AppTestSupport.backend().records("medicineCollection").contains("奥美拉唑肠溶胶囊"));
        AppTestSupport.waitShown(() -> choice.mCollectIDs.size() == 1);
    }
}
