/*
 * Plans a follow-up visit for a seeded patient. A visitTime reply with WithIn true is seeded, and
 * the add screen opens with no existing plan through setBundle(null, 950004). A date is picked in
 * the DateTimeDialog and a message typed, then the plan is saved. Once the screen finishes, the
 * visitAgain records must hold the patient and the message.
 */
package com.tw.evmeza.ui.patient;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.brabelor.library.widgets.dialog.DateTimeDialog;
import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/**
 * The doctor plans a follow-up visit for a patient (a friend of the doctor's, seeded): the
 * time is checked against the consultation hours, and the plan is stored for that patient.
 */
@RunWith(RobolectricTestRunner.class)
public class FurtherPlanAddActivityTest {

    @Test
    public void plannedVisitIsStoredForThePatient() {
        backend().seed("friend", "{\"FriendUserNumber\":950004,\"Name\":\"复诊患者\",\"FriendType\":\"患者\"}");
        // WithIn true is the answer the consultation-hours check gets, so the chosen time is
        // accepted.
        backend().seed("visitTime", "{\"WithIn\":true}");
        loginWithCode("13950000403");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FurtherPlanAddActivity.class)
                .putExtra("Key_Bundle", FurtherPlanAddActivity.setBundle(null, 950004));
        FurtherPlanAddActivity add = Robolectric.buildActivity(FurtherPlanAddActivity.class, intent).setup().get();
        tap(add.findViewById(R.id.layout_further_date));
        DateTimeDialog dialog = (DateTimeDialog) ShadowDialog.getLatestDialog();
        // Next year keeps the date in the future; month 4, day 8 at 10:00 is why the date row is
        // expected to read "04月08日 10:00".
        dialog.getBinding().layoutWheelview.initWheelView(Calendar.getInstance().get(Calendar.YEAR) + 1, 4, 8, 10, 0);
        tap(dialog.findViewById(R.id.layout_tv_ok));
        TextView date = add.findViewById(R.id.layout_tv_further_date);
        // The date row is updated after the dialog's OK, so the test waits for the text.
        waitUntil(() -> date.getText().toString().contains("04月08日 10:00"));
        ((EditText) add.findViewById(R.id.layout_et_further_message)).setText("空腹来院复查");
        tap(add.findViewById(R.id.layout_btn_save));

        // The screen finishes only after the save, so the stored records are read after that.
        waitUntil(add::isFinishing);
        String stored = backend().records("visitAgain");
        assertTrue(stored, stored.contains("\"UserNumber\":950004") && stored.contains("空腹来院复查"));
    }
}
