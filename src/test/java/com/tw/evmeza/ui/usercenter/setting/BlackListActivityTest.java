/*
 * Seeds one blacklisted patient friend after login and waits for the name to show in the
 * blacklist. It then opens that patient's info screen by tapping the name and taps the send
 * control there. The info screen must finish with result code 122, and the stored friend record
 * must then carry "IsBlack":false.
 */
package com.tw.evmeza.ui.usercenter.setting;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.ChatTestSupport.findText;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.ChatTestSupport.tapText;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.brabelor.library.R;
import com.tw.evmeza.ui.chat.suffer.SufferBlackInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The blacklist shows the blocked patients; one is taken off it.
 */
@RunWith(RobolectricTestRunner.class)
public class BlackListActivityTest {

    @Test
    public void patientTakenOffBlacklist() {
        loginWithCode("13912000101");
        // The seed goes in before the list screen is built, so its first load already sees the
        // blacklisted friend.
        backend().seed("friend", "{\"FriendUserNumber\":912101,\"UserNumber\":912101,\"IMAccess\":\"pat912101\","
                + "\"FriendType\":\"患者\",\"Name\":\"何病人\",\"GroupID\":1,\"IsBlack\":true}");
        BlackListActivity list = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        waitShown(() -> findText(list.getWindow().getDecorView(), "何病人") != null);

        tapText(list.getWindow().getDecorView(), "何病人");
        SufferBlackInfoActivity info = openNext(list, SufferBlackInfoActivity.class);
        // R here is the imported com.brabelor.library.R, so layout_tv_send is looked up among that
        // library's ids.
        tap(info.findViewById(R.id.layout_tv_send));
        waitUntil(info::isFinishing);
        assertEquals(122, shadowOf(info).getResultCode());
        assertTrue(backend().records("friend").contains("\"IsBlack\":false"));
    }
}
