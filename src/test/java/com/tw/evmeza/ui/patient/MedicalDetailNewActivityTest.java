/*
 * Logs in and pushes one prescription with a single medicine through PrescribeTestSupport. The
 * detail screen for that ID is opened through showActivity and openNext, and the test checks that
 * the state reads 待支付 and the medicine list is counted as 药品清单(1).
 */
package com.tw.evmeza.ui.patient;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.brabelor.library.model.clinics.medicine.MedicineDetailReq;
import com.brabelor.library.ui.usercenter.reg_login.NewLoginActivity;
import com.tw.evmeza.AppTestSupport;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.clinics.PrescribeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A prescription's details, opened from its record.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicalDetailNewActivityTest {

    @Test
    public void showsTheSentPrescription() {
        // The login activity returned here serves as the screen that starts the detail.
        NewLoginActivity from = AppTestSupport.loginWithCode("13971000031");
        long id = PrescribeTestSupport.pushPrescription(9713031, "赵六", "蒙脱石散");

        MedicineDetailReq req = new MedicineDetailReq();
        req.setID(id);
        MedicalDetailNewActivity.showActivity(from, req);
        // openNext builds the activity that the login screen was asked to start.
        MedicalDetailNewActivity detail = AppTestSupport.openNext(from, MedicalDetailNewActivity.class);

        TextView state = detail.findViewById(R.id.layout_tv_prescribe_preview);
        AppTestSupport.waitShown(() -> "待支付".contentEquals(state.getText()));
        // One medicine was pushed, hence the count of 1.
        assertEquals("药品清单(1)", ((TextView) detail.findViewById(R.id.layout_tv_patent_count)).getText().toString());
    }
}
