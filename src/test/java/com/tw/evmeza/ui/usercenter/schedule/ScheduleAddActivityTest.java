/*
 * Checks the add screen on its own. It opens with the delete button hidden, takes a subject, sets
 * the start through the date dialog's wheel, saves with the right title text, and waits for the
 * screen to finish. Only then does it read the "schedule" record.
 */
package com.tw.evmeza.ui.usercenter.schedule;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.brabelor.library.widgets.dialog.DateTimeDialog;
import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/**
 * A doctor adds an item to the agenda (a new item offers no 删除); it is stored by the backend
 * and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleAddActivityTest {

    @Test
    public void addedScheduleIsStored() {
        loginWithCode("13950000401");
        ScheduleAddActivity add = Robolectric.buildActivity(ScheduleAddActivity.class).setup().get();
        // A screen built without an intent is a new item, so the delete button must not be shown.
        assertFalse(add.findViewById(R.id.layout_btn_delete).isShown());
        ((EditText) add.findViewById(R.id.layout_et_schedule_subject)).setText("病例讨论会");
        tap(add.findViewById(R.id.layout_start_date));
        DateTimeDialog dialog = (DateTimeDialog) ShadowDialog.getLatestDialog();
        // The wheel is set directly to next year and the other given values, so the chosen start
        // is in the future whatever day the test runs.
        dialog.getBinding().layoutWheelview.initWheelView(Calendar.getInstance().get(Calendar.YEAR) + 1, 3, 5, 9, 30);
        tap(dialog.findViewById(R.id.layout_tv_ok));

        tap(add.findViewById(R.id.ag_title_tv_right));
        waitUntil(add::isFinishing);
        // The subject must appear in the stored record, which is read only after the screen
        // finishes.
        assertTrue(backend().records("schedule"), backend().records("schedule").contains("病例讨论会"));
    }
}
