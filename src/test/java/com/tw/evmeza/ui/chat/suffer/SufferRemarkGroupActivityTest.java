/*
 * Opens SufferRemarkGroupActivity with a seeded patient friend passed as a parcelable
 * FriendMember, then sets a remark and turns on special care. It checks both on the backend's
 * friend records.
 */
package com.tw.evmeza.ui.chat.suffer;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.ag.controls.normalview.NormalTextSwitchView;
import com.brabelor.library.model.im_friend.FriendMember;
import com.google.gson.Gson;
import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The doctor gives a patient (a seeded friend) a remark and special care; both are stored on
 * the friendship at the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class SufferRemarkGroupActivityTest {

    @Test
    public void remarkAndSpecialCareAreStored() {
        // One JSON string serves both as the backend seed and as the FriendMember handed to the
        // screen, so both describe the same friendship.
        String friend = "{\"FriendUserNumber\":950013,\"IMAccess\":\"user950013\",\"Name\":\"吴芳\",\"FriendType\":\"患者\"}";
        backend().seed("friend", friend);
        loginWithCode("13950000413");
        Bundle bundle = new Bundle();
        // The screen reads the friend from "Key_Object" inside "Key_Bundle".
        bundle.putParcelable("Key_Object", new Gson().fromJson(friend, FriendMember.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SufferRemarkGroupActivity.class)
                .putExtra("Key_Bundle", bundle);
        SufferRemarkGroupActivity activity = Robolectric.buildActivity(SufferRemarkGroupActivity.class, intent).setup().get();

        ((EditText) activity.findViewById(R.id.layout_et_remark)).setText("糖尿病随访");
        NormalTextSwitchView care = activity.findViewById(R.id.layout_super_love);
        // Toggling the switch saves special care at once, before submit, which is why the test
        // waits for IsSpecialCare before tapping submit.
        tap(care.getSwitchButton());
        waitUntil(() -> backend().records("friend").contains("\"IsSpecialCare\":true"));
        // Submit sends the remark typed above and closes the screen.
        tap(activity.findViewById(R.id.layout_tv_submit));

        waitUntil(activity::isFinishing);
        // The records are the failure message, so a mismatch shows what was stored.
        assertTrue(backend().records("friend"), backend().records("friend").contains("\"Remarks\":\"糖尿病随访\""));
    }
}
