/*
 * Tests the callback call screen and its number editor against call info seeded in the backend: a
 * calling line, a wait time and the numbers last used by doctor and patient. The first test places
 * a call and waits for the backend record and the countdown dialog, then cancels and waits for the
 * record to go. Two tests add an answering number on the add screen and reopen the editor to see
 * it listed; one of them also picks the number and checks that the call screen shows it. An empty
 * number must be refused with a toast. open builds each screen with a bundle holding one user
 * number under the key that screen reads.
 */
package com.tw.evmeza.ui.chat.call;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.ChatTestSupport.shows;
import static com.tw.evmeza.ChatTestSupport.tapText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.brabelor.library.R;
import com.tw.evmeza.ChatTestSupport;
import com.tw.evmeza.LearnTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The two-way callback call to a patient and the numbers it rings.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneCallActivityTest {

    /**
     * Seeds the calling line and both last-used numbers; the call test expects the patient's
     * number in the placed call.
     */
    private static void seedMobileInfo() {
        backend().seed("rlyMobileInfo", "{\"CallNumber\":\"4006660000\",\"WaitTime\":30,\"MobileInfo\":"
                + "{\"DoctorLastUseMobileNumber\":\"13912000031\",\"PatientLastUseMobileNumber\":\"13700000031\"}}");
    }

    /**
     * Each screen reads its arguments from a Bundle under "Key_Bundle"; the user number goes in
     * under key, which is "Key_Params" for the call screen and "Key_1" for the editor.
     */
    private static <T extends android.app.Activity> T open(Class<T> type, String key, long userNumber) {
        Bundle bundle = new Bundle();
        bundle.putLong(key, userNumber);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("Key_Bundle", bundle);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The call is placed with both numbers, the countdown dialog shows the calling line, cancel withdraws it. */
    @Test
    public void callbackCallIsPlacedAndCancelled() {
        loginWithCode("13912000031");
        seedMobileInfo();
        PhoneCallActivity call = open(PhoneCallActivity.class, "Key_Params", 912031);
        // A filled patient number means the call info has loaded, so the call button has numbers
        // to send.
        waitUntil(() -> ((TextView) call.findViewById(R.id.layout_tv_number_patient)).length() > 0);

        tap(call.findViewById(R.id.layout_free_call));
        // The dialog opens once the app has the server's reply.
        waitUntil(() -> backend().records("rlyCall").contains("13700000031") && callingDialog() != null);
        // Looked up again after the wait, because the wait's lambda discards the dialog it found.
        Dialog dialog = callingDialog();

        tap(dialog.findViewById(R.id.layout_tv_cancel));
        // Cancel must withdraw the call on the backend, not only close the dialog.
        waitUntil(() -> !backend().records("rlyCall").contains("13700000031"));
    }

    /** The countdown dialog that shows the calling line, or null. */
    private static Dialog callingDialog() {
        Dialog dialog = null;
        // Scans every dialog shown so far and keeps the last one still showing that contains the
        // calling line, since closed dialogs stay in this list.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && shows(shown.getWindow().getDecorView(), "4006660000")) {
                dialog = shown;
            }
        }
        return dialog;
    }

    /** A new answering number is saved on the server; reopened, it is listed, and picked, the call rings it. */
    @Test
    public void answeringNumberIsAdded() {
        loginWithCode("13912000032");
        seedMobileInfo();
        PhoneCallEditActivity edit = open(PhoneCallEditActivity.class, "Key_1", 912032);
        tap(edit.findViewById(R.id.layout_phone_add));
        PhoneCallAddActivity add = openNext(edit, PhoneCallAddActivity.class);

        ((TextView) add.findViewById(R.id.layout_et_mobile)).setText("13912000099");
        // Save sits in the title bar, so the text is searched for only there.
        tapText(add.findViewById(R.id.layout_title_view), "保存");
        waitUntil(add::isFinishing);
        assertTrue(backend().records("rlyMobile").contains("13912000099"));

        PhoneCallEditActivity again = open(PhoneCallEditActivity.class, "Key_1", 912032);
        waitUntil(() -> LearnTestSupport.shows(again, "13912000099"));
        // The number's TextView sits in its row, and its parent holds the row's checkbox.
        android.view.View row = (android.view.View) ChatTestSupport.findText(again.getWindow().getDecorView(), "13912000099").getParent();
        tap(row.findViewById(R.id.item_chk));
        // The call screen reads the pick from the server: wait for its answer, after which the
        // list shows the number ticked and locked.
        waitUntil(() -> {
            // Relayout before each search, so rows updated after the server answers are seen.
            LearnTestSupport.relayout(again.getWindow().getDecorView());
            android.view.View picked = (android.view.View) ChatTestSupport.findText(again.getWindow().getDecorView(), "13912000099").getParent();
            // A disabled checkbox is the ticked and locked state.
            return !picked.findViewById(R.id.item_chk).isEnabled();
        });
        PhoneCallActivity call = open(PhoneCallActivity.class, "Key_Params", 912032);
        // Compares only the ending of the shown number, so the formatting of the leading digits
        // does not matter.
        waitUntil(() -> ((TextView) call.findViewById(R.id.layout_tv_number_doctor)).getText().toString().endsWith("0099"));
    }

    /** Saved numbers are listed when none has been picked yet for calls. */
    @Test
    public void numbersListedBeforeAnyIsPicked() {
        loginWithCode("13912000034");
        // No DoctorLastUseMobileNumber, so no number has been picked yet.
        backend().seed("rlyMobileInfo", "{\"CallNumber\":\"4006660000\",\"WaitTime\":30,\"MobileInfo\":"
                + "{\"PatientLastUseMobileNumber\":\"13700000034\"}}");
        PhoneCallEditActivity edit = open(PhoneCallEditActivity.class, "Key_1", 912034);
        tap(edit.findViewById(R.id.layout_phone_add));
        PhoneCallAddActivity add = openNext(edit, PhoneCallAddActivity.class);
        ((TextView) add.findViewById(R.id.layout_et_mobile)).setText("13912000098");
        tapText(add.findViewById(R.id.layout_title_view), "保存");
        waitUntil(add::isFinishing);

        PhoneCallEditActivity again = open(PhoneCallEditActivity.class, "Key_1", 912034);
        // The new number must be listed even though none is picked.
        waitUntil(() -> LearnTestSupport.shows(again, "13912000098"));
    }

    /** An empty number is refused before anything is sent. */
    @Test
    public void emptyNumberIsRefused() {
        loginWithCode("13912000033");
        PhoneCallEditActivity edit = open(PhoneCallEditActivity.class, "Key_1", 912033);
        tap(edit.findViewById(R.id.layout_phone_add));
        PhoneCallAddActivity add = openNext(edit, PhoneCallAddActivity.class);

        // Save with the field left empty.
        tapText(add.findViewById(R.id.layout_title_view), "保存");
        // Checked at once with no wait, since the refusal comes before any request and the screen
        // stays open.
        assertFalse(add.isFinishing());
        // The toast text is the visible sign of the refusal.
        org.junit.Assert.assertEquals("号码不可为空", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
