/*
 * Opens the clinic-settings screen from the login activity that loginWithCode returns and switches
 * on two prescription defaults. It then submits and checks that the "userConfig" record holds both
 * settings with Value "true".
 */
package com.tw.evmeza.ui.usercenter.setting;

import static org.junit.Assert.assertTrue;

import com.brabelor.library.ui.usercenter.reg_login.NewLoginActivity;
import com.tw.evmeza.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Prescription defaults set in Settings -> 诊所设置 are saved to the doctor's settings.
 */
@RunWith(RobolectricTestRunner.class)
public class ClinicsSettingActivityTest {

    @Test
    public void switchedDefaultsAreSaved() {
        NewLoginActivity from = AppTestSupport.loginWithCode("13971000131");
        // showActivity starts the screen from the login activity with params false and null, and
        // openNext then takes that launch.
        ClinicsSettingActivity.showActivity(from, new ClinicsSettingActivity.ClinicsSettingParams(false, null));
        ClinicsSettingActivity settings = AppTestSupport.openNext(from, ClinicsSettingActivity.class);

        settings.getBinding().layoutSwitchEnableDetail.setChecked(true);
        settings.getBinding().layoutSwitchHideName.setChecked(true);
        AppTestSupport.tap(settings.getBinding().layoutTvSubmit);

        // The record is read only once the screen is finishing. Both Name and Value pairs must
        // appear with Value written as the string "true".
        AppTestSupport.waitShown(settings::isFinishing);
        String stored = AppTestSupport.backend().records("userConfig");
        assertTrue(stored, stored.contains("\"Name\":\"MobilePrescription_OrderDetailShow\",\"Value\":\"true\"")
                && stored.contains("\"Name\":\"MobilePrescription_MedicineNameHide\",\"Value\":\"true\""));
    }
}
