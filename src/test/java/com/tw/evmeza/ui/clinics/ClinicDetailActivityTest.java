/*
 * Seeds a clinic and a pending invitation with the same ID, and opens ClinicDetailActivity for
 * that ID. Once the address and the answer buttons show, the doctor accepts. The test checks the
 * result code and the friendAuth record, then reopens the screen with the same intent to see the
 * buttons hidden.
 */
package com.tw.evmeza.ui.clinics;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.ChatTestSupport.shows;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brabelor.library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A clinic's invitation shows the clinic; the doctor accepts it, and opened again it is no
 * longer waiting for an answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ClinicDetailActivityTest {

    @Test
    public void invitationIsAccepted() {
        loginWithCode("13912000121");
        // seed returns the clinic's ID; it is reused as the invitation's ID and as the screen's
        // parameter, tying all three together.
        long clinic = backend().seed("grassrootsClinic", "{\"Address\":\"长宁路1号\",\"Introduction\":\"社区诊所\"}");
        // A PassStatus of 待通过 marks the invitation as unanswered, which is when the screen shows
        // the answer buttons.
        backend().seed("invitation", "{\"ID\":" + clinic + ",\"PassStatus\":\"待通过\"}");
        Bundle bundle = new Bundle();
        bundle.putLong("Key_Params", clinic);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClinicDetailActivity.class).putExtra("Key_Bundle", bundle);
        ClinicDetailActivity detail = Robolectric.buildActivity(ClinicDetailActivity.class, intent).setup().get();
        // Both must hold: the clinic has loaded and the invitation is shown as waiting.
        waitShown(() -> shows(detail.findViewById(R.id.layout_tv_address), "长宁路1号")
                && detail.findViewById(R.id.layout_buttons).getVisibility() == View.VISIBLE);

        tap(detail.findViewById(R.id.layout_tv_ok));
        waitUntil(detail::isFinishing);
        // Accepting finishes the screen with result code 111.
        assertEquals(111, shadowOf(detail).getResultCode());
        assertTrue(backend().records("friendAuth").contains("\"FriendUserNumber\":\"" + clinic + "\""));
        // The answer is recorded against the clinic's ID, and the record also carries 单位.
        assertTrue(backend().records("friendAuth").contains("单位"));
        // The same intent opens the same invitation, now answered, so its buttons must be hidden.
        ClinicDetailActivity again = Robolectric.buildActivity(ClinicDetailActivity.class, intent).setup().get();
        waitShown(() -> again.findViewById(R.id.layout_buttons).getVisibility() == View.GONE);
    }
}
