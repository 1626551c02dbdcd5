/*
 * Opens EditInquiryRemarkActivity for a patient seeded as a friend, through the two open
 * overloads. These put the patient's number under "Key_1" in a bundle passed as "Key_Bundle". The
 * tests write a note and check the "diagnosisNote" records, or save an empty form and check the
 * toast. The last test passes an existing note under "Key_Object" whose recorded voice must show
 * as a row with a long-press popup.
 */
package com.tw.evmeza.ui.clinics.inquiry_form;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.brabelor.library.model.inquiry_form.DiagnosisNoteListRes;
import com.google.gson.Gson;
import com.tw.evmeza.LearnTestSupport;
import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The doctor writes a diagnosis note for a patient (a seeded friend); it is stored for that
 * patient. An empty note is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class EditInquiryRemarkActivityTest {

    private static EditInquiryRemarkActivity open(long patient) {
        // Without an existing note the bundle starts empty, so the screen opens for a new note.
        return open(patient, new Bundle());
    }

    private static EditInquiryRemarkActivity open(long patient, Bundle bundle) {
        // The friend is seeded before setup builds the activity, and each call adds another friend
        // record.
        backend().seed("friend", "{\"FriendUserNumber\":" + patient + ",\"Name\":\"诊疗患者\",\"FriendType\":\"患者\"}");
        bundle.putLong("Key_1", patient);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditInquiryRemarkActivity.class)
                .putExtra("Key_Bundle", bundle);
        return Robolectric.buildActivity(EditInquiryRemarkActivity.class, intent).setup().get();
    }

    @Test
    public void writtenNoteIsStoredForThePatient() {
        loginWithCode("13950000416");
        EditInquiryRemarkActivity activity = open(950016);
        ((EditText) activity.findViewById(R.id.layout_et_content)).setText("舌淡苔白，脉细，继续原方七剂");
        tap(activity.findViewById(R.id.layout_btn_save));

        waitUntil(activity::isFinishing);
        String stored = backend().records("diagnosisNote");
        // The stored record must hold both the note text and the patient's number, which ties the
        // note to that patient.
        assertTrue(stored, stored.contains("继续原方七剂") && stored.contains("950016"));
    }

    @Test
    public void emptyNoteIsRefused() {
        loginWithCode("13950000417");
        EditInquiryRemarkActivity activity = open(950017);
        // Nothing has been typed, so the save is refused with a toast and the screen stays open.
        tap(activity.findViewById(R.id.layout_btn_save));

        assertEquals("请至少填写一项", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    /**
     * A note's recorded voice shows as a row with its length; a long press on it offers the
     * delete popup.
     */
    @Test
    public void recordedVoiceShowsAndOffersDelete() {
        loginWithCode("13950000418");
        Bundle bundle = new Bundle();
        // An existing note parsed from JSON with one audio of Time 12 is put under Key_Object, the
        // key the screen gets its note from.
        bundle.putParcelable("Key_Object", new Gson().fromJson("{\"ConsultationTime\":\"2024-05-06 10:00:00\","
                + "\"Audios\":[{\"Url\":\"http://127.0.0.1/voice.amr\",\"Time\":12}]}", DiagnosisNoteListRes.class));
        EditInquiryRemarkActivity activity = open(950018, bundle);
        // The relayout gives the voice list laid-out rows with a real size, which the next
        // assertions check.
        LearnTestSupport.relayout(activity.getWindow().getDecorView());
        View row = ((ListView) activity.findViewById(R.id.layout_listView_voice)).getChildAt(0).findViewById(R.id.item_layout_root);
        assertTrue(row.isShown() && row.getWidth() > 0 && row.getHeight() > 0);
        // The row shows the length as 12 followed by a double quote mark.
        assertTrue(LearnTestSupport.find(row, "12\"") != null);

        row.performLongClick();
        // The long press shows a popup, found as the application's latest one, whose content holds
        // a visible bubble view.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.bubble).isShown());
    }
}
