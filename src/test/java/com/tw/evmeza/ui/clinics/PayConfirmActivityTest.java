/*
 * Seeds an order with its price and chat room, then opens PayConfirmActivity for that order in the
 * role of finishing from the consultation room. The doctor edits the fee from 50 to 80 and
 * confirms ending. The test checks the shown amount, the result code and that the room's group is
 * gone from the chat client.
 */
package com.tw.evmeza.ui.clinics;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.ChatTestSupport.findText;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.ChatTestSupport.me;
import static com.tw.evmeza.ChatTestSupport.shows;
import static com.tw.evmeza.ChatTestSupport.tapText;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.brabelor.library.R;
import com.brabelor.library.model.enums.ClinicsOrderRole;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * The doctor sets the consultation fee and ends the consultation; its chat group is closed.
 */
@RunWith(RobolectricTestRunner.class)
public class PayConfirmActivityTest {

    @Test
    public void feeConfirmedAndConsultationEnded() {
        loginWithCode("13912000201");
        // The consultation room is a chat group owned by the doctor with one patient account in
        // it.
        EMGroup room = EMServer.createGroup(me(), "问诊", "", Arrays.asList("pat912201"));
        // With Price 50 the final amount first reads 50.00, which the wait below relies on.
        backend().seed("orderTime", "{\"OrderID\":920101,\"Price\":50,\"OriginalPrice\":60,\"AllTime\":600}");
        // clinicsSubmit links the order to the room's group ID, which is how ending the
        // consultation reaches the group.
        backend().seed("clinicsSubmit", "{\"OrderID\":920101,\"IMGroupID\":\"" + room.getGroupId() + "\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayConfirmActivity.class)
                .putExtra("Key_Bundle", PayConfirmActivity.setBundle(920101, ClinicsOrderRole.FinishFromClinicsRoom));
        PayConfirmActivity pay = Robolectric.buildActivity(PayConfirmActivity.class, intent).setup().get();
        waitShown(() -> shows(pay.findViewById(R.id.layout_tv_pay_final), "50.00"));

        // The first tap opens the fee for editing, the second applies the typed value.
        tap(pay.findViewById(R.id.layout_pay_update));
        ((TextView) pay.findViewById(R.id.layout_et_money)).setText("80");
        tap(pay.findViewById(R.id.layout_pay_update));
        assertEquals("\uffe580.00", ((TextView) pay.findViewById(R.id.layout_tv_pay_final)).getText().toString());

        tap(pay.findViewById(R.id.layout_btn_confirm));
        Dialog confirm = null;
        // Several dialogs may have been shown; the loop keeps the last one that is still showing
        // and contains 确认结束.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && findText(dialog.getWindow().getDecorView(), "确认结束") != null) {
                confirm = dialog;
            }
        }
        // confirm stays null if no such dialog showed, and this line would then throw
        // NullPointerException.
        tapText(confirm.getWindow().getDecorView(), "确认结束");
        waitUntil(pay::isFinishing);
        // Ending the consultation finishes the screen with result code 118.
        assertEquals(118, shadowOf(pay).getResultCode());
        // Closing the consultation removes its chat group, so the group manager no longer knows
        // it.
        waitShown(() -> EMClient.getInstance().groupManager().getGroup(room.getGroupId()) == null);
    }
}
