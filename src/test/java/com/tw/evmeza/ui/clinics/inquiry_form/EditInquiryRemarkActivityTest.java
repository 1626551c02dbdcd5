package com.tw.evmeza.ui.clinics.inquiry_form;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * E06: the doctor writes a diagnosis note for a patient (a seeded friend); it is stored for that
 * patient. An empty note is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class EditInquiryRemarkActivityTest {

    private static EditInquiryRemarkActivity open(long patient) {
        backend().seed("friend", "{\"FriendUserNumber\":" + patient + ",\"Name\":\"诊疗患者\",\"FriendType\":\"患者\"}");
        Bundle bundle = new Bundle();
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
        assertTrue(stored, stored.contains("继续原方七剂") && stored.contains("950016"));
    }

    @Test
    public void emptyNoteIsRefused() {
        loginWithCode("13950000417");
        EditInquiryRemarkActivity activity = open(950017);
        tap(activity.findViewById(R.id.layout_btn_save));

        assertEquals("请至少填写一项", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
