package com.tw.evmeza.ui.patient;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.brabelor.library.model.clinics_free.ClinicsFreeConfigRes;
import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/**
 * The doctor lets one patient (a seeded friend, never set before) message for free; the
 * follow-up mode is stored for that patient.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeFollowSettingActivityTest {

    @Test
    public void freeModeIsStoredForThePatient() {
        backend().seed("friend", "{\"FriendUserNumber\":950008,\"Name\":\"随访患者\",\"FriendType\":\"患者\"}");
        loginWithCode("13950000408");
        Bundle bundle = new Bundle();
        bundle.putBoolean("Key_1", false);
        bundle.putLongArray("Key_Params", new long[]{950008});
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreeFollowSettingActivity.class)
                .putExtra("Key_Bundle", bundle);
        FreeFollowSettingActivity activity = Robolectric.buildActivity(FreeFollowSettingActivity.class, intent).setup().get();

        tap(activity.findViewById(R.id.layout_btn_3));
        tap(activity.findViewById(R.id.ag_title_tv_right));

        waitUntil(activity::isFinishing);
        String stored = backend().records("clinicsFreeUser");
        assertTrue(stored, stored.contains("\"UserNumber\":950008") && stored.contains("免费"));
    }

    /**
     * Without patients, the doctor picks free follow-up and goes back; the page closes and hands
     * the setting back.
     */
    @Test
    public void generalSettingIsHandedBackOnBack() {
        loginWithCode("13950000410");
        FreeFollowSettingActivity activity = Robolectric.buildActivity(FreeFollowSettingActivity.class).setup().get();
        // The setting never saved reads as charged.
        waitUntil(() -> activity.findViewById(R.id.layout_img_1).getVisibility() == View.VISIBLE);
        tap(activity.findViewById(R.id.layout_btn_3));
        tap(activity.findViewById(R.id.ag_title_img_left));

        waitUntil(activity::isFinishing);
        ClinicsFreeConfigRes res = shadowOf(activity).getResultIntent().getParcelableExtra("Key_Object");
        assertEquals("免费", res.getFreeType());
    }

    /**
     * The overview of a doctor who never set free follow-up reads the mode (none) from the
     * reply.
     */
    @Test
    public void overviewReadsAModeNeverSet() {
        loginWithCode("13950000409");
        ActivityController<FreeFollowActivity> controller = Robolectric.buildActivity(FreeFollowActivity.class).setup();
        NormalTextImageRightView row = controller.get().findViewById(R.id.layout_follow_setting);
        row.setRightValue("…");
        controller.pause().resume();
        waitUntil(() -> "".equals(row.getRightValue()));
    }
}
