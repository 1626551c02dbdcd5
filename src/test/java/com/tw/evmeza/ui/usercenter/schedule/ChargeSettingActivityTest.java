package com.tw.evmeza.ui.usercenter.schedule;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;

import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * F02: on the charging screen the doctor sets the limited-free message quota to 20; it is saved as
 * the default and the screen offers to sync it to all patients.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeSettingActivityTest {

    @Test
    public void freeQuotaIsSaved() {
        backend().seed("clinicsFree", "{\"FreeType\":\"限时免费\",\"FreeNumber\":5}");
        loginWithCode("13950000406");
        ChargeSettingActivity activity = Robolectric.buildActivity(ChargeSettingActivity.class).setup().get();
        waitUntil(() -> activity.findViewById(R.id.layout_gridView_day) != null);
        GridView days = activity.findViewById(R.id.layout_gridView_day);
        waitUntil(() -> days.getAdapter().getCount() == 9);
        days.performItemClick(null, 4, 4);
        tap(activity.findViewById(R.id.layout_btn_ok));

        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        String stored = backend().records("clinicsFree");
        assertTrue(stored, stored.contains("\"FreeNumber\":20") && stored.contains("全局"));
    }
}
