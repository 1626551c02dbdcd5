/*
 * Opens MedicineUsageActivity with a medicine built from the MEDICINE JSON and checks two
 * outcomes. Confirming writes the medicine into the MedicineDataHelper singleton under the
 * Medicine_Comment save type, and the title leads to the details screen. The helper is shared by
 * the whole process, so the tests that read its list clear it first, and entries left by earlier
 * tests do not add up.
 */
package com.tw.evmeza.ui.clinics.medicine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.MedicineDefaultUsage;
import com.brabelor.library.ui.patient.medicine.BaseMedicineUsageActivity;
import com.brabelor.library.ui.usercenter.reg_login.NewLoginActivity;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.google.gson.Gson;
import com.tw.evmeza.AppTestSupport;
import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The usage and quantity of a patent medicine, and its details.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicineUsageActivityTest {

    /**
     * The Url here is the same one that titleOpensTheMedicineDetails seeds as articleUrl.
     */
    private static final String MEDICINE = "{\"Name\":\"头孢克肟胶囊\",\"Norms\":\"0.1g*12粒\",\"Price\":\"26\",\"Unit\":\"盒\","
            + "\"InventoryState\":\"库存充足\",\"MedicineType\":0,\"Url\":\"http://127.0.0.1/medicine/cefixime\"}";

    /**
     * Opens the usage screen as the medicine list does for a tapped row.
     */
    private static MedicineUsageActivity open(NewLoginActivity from) {
        MedicineData medicine = new Gson().fromJson(MEDICINE, MedicineData.class);
        // The object that Gson builds has no ID, so it takes the ID the backend gives the seeded
        // copy. This makes the medicine the screen works on one the backend knows.
        medicine.setID(AppTestSupport.backend().seed("medicine", MEDICINE));
        MedicineUsageActivity.showActivity(from, new BaseMedicineUsageActivity.MedicineUsageParams(medicine,
                MedicineDataHelper.MedicineSaveType.Medicine_Comment));
        return AppTestSupport.openNext(from, MedicineUsageActivity.class);
    }

    @Test
    public void usageAndQuantityGoIntoThePrescription() {
        NewLoginActivity from = AppTestSupport.loginWithCode("13971000011");
        MedicineDataHelper.getInstance().clearMedicineData();
        MedicineUsageActivity usage = open(from);
        // In the Medicine_Comment mode the confirm button reads 完成设置.
        assertEquals("完成设置", ((TextView) usage.findViewById(R.id.layout_tv_ok)).getText().toString());

        ((EditText) usage.findViewById(R.id.layout_et_remark)).setText("饭后服用");
        AppTestSupport.tap(usage.findViewById(R.id.layout_tv_ok));

        assertTrue(usage.isFinishing());
        List<MedicineData> box = MedicineDataHelper.getInstance().getMedicineDataList(MedicineDataHelper.MedicineSaveType.Medicine_Comment);
        // The list was cleared above, so exactly one entry shows that the confirm added this
        // medicine once.
        assertEquals(1, box.size());
        assertEquals("头孢克肟胶囊", box.get(0).getName());
        assertEquals("饭后服用", box.get(0).getRemark());
    }

    @Test
    public void defaultDoseGoesIntoThePrescription() {
        NewLoginActivity from = AppTestSupport.loginWithCode("13971000013");
        MedicineDataHelper.getInstance().clearMedicineData();
        MedicineData medicine = new Gson().fromJson(MEDICINE, MedicineData.class);
        // The default usage carries only DosageNumber = 2. Confirming without editing must carry
        // that dose into the saved entry.
        medicine.setDefaultUsage(new Gson().fromJson("{\"DosageNumber\":2}", MedicineDefaultUsage.class));
        MedicineUsageActivity.showActivity(from, new BaseMedicineUsageActivity.MedicineUsageParams(medicine,
                MedicineDataHelper.MedicineSaveType.Medicine_Comment));
        MedicineUsageActivity usage = AppTestSupport.openNext(from, MedicineUsageActivity.class);
        AppTestSupport.tap(usage.findViewById(R.id.layout_tv_ok));

        List<MedicineData> box = MedicineDataHelper.getInstance().getMedicineDataList(MedicineDataHelper.MedicineSaveType.Medicine_Comment);
        // A delta of 0 makes the double comparison exact, so 2.0 must be stored as it is.
        assertEquals(2d, box.get(0).getDosageNumber(), 0d);
    }

    @Test
    public void titleOpensTheMedicineDetails() {
        NewLoginActivity from = AppTestSupport.loginWithCode("13971000012");
        AppTestSupport.backend().seed("articleUrl", "{\"Url\":\"http://127.0.0.1/medicine/cefixime\"}");
        MedicineUsageActivity usage = open(from);

        AppTestSupport.tap(usage.findViewById(R.id.layout_top_title));
        // peekNextStartedActivity leaves the Intent queued, and the assertion then takes it with
        // getNextStartedActivity.
        AppTestSupport.waitShown(() -> org.robolectric.Shadows.shadowOf(usage).peekNextStartedActivity() != null);
        assertEquals(MedicineDetailActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(usage).getNextStartedActivity().getComponent().getClassName());
    }
}
