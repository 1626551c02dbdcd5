/*
 * Builds two patient friends from JSON with Gson and passes them to the mass message screen; the
 * header must join their names with "、". Sending one text must finish the screen with result code
 * 118. The same text must then be the last message from the logged-in user to each patient's IM
 * account, read through EMServerPeek.
 */
package com.tw.evmeza.ui.chat;

import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.ChatTestSupport.me;
import static com.tw.evmeza.ChatTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.brabelor.library.R;
import com.brabelor.library.model.im_friend.FriendMember;
import com.google.gson.Gson;
import com.hyphenate.chat.EMServerPeek;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * One text sent to several patients at once reaches each of them.
 */
@RunWith(RobolectricTestRunner.class)
public class MassMessageActivityTest {

    /**
     * The IM account is "pat" followed by the number, so 912051 becomes "pat912051", the account
     * the assertions look up.
     */
    private static FriendMember patient(long number, String name) {
        return new Gson().fromJson(String.format(
                "{\"FriendUserNumber\":%d,\"IMAccess\":\"pat%d\",\"Name\":\"%s\",\"FriendType\":\"患者\"}",
                number, number, name), FriendMember.class);
    }

    @Test
    public void textReachesEveryPatient() {
        loginWithCode("13912000051");
        ArrayList<FriendMember> members = new ArrayList<>();
        members.add(patient(912051, "甲病人"));
        members.add(patient(912052, "乙病人"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MassMessageActivity.class)
                .putExtra("Key_Bundle", MassMessageActivity.setBundle(members));
        MassMessageActivity mass = Robolectric.buildActivity(MassMessageActivity.class, intent).setup().get();
        // The names are joined in list order with "、".
        assertTrue(shows(mass.findViewById(R.id.layout_tv_mass), "甲病人、乙病人"));

        ((TextView) mass.findViewById(R.id.et_sendmessage)).setText("明天停诊一天");
        tap(mass.findViewById(R.id.btn_send));
        // The send is checked only after the screen finishes.
        waitUntil(mass::isFinishing);
        assertEquals(118, shadowOf(mass).getResultCode());
        // Each patient is checked separately, so a single delivered copy is not enough.
        assertEquals("明天停诊一天", EMServerPeek.lastText("pat912051", me()));
        assertEquals("明天停诊一天", EMServerPeek.lastText("pat912052", me()));
    }
}
