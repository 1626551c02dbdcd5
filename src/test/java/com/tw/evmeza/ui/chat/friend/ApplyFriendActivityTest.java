package com.tw.evmeza.ui.chat.friend;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.ChatTestSupport.shows;
import static com.tw.evmeza.ChatTestSupport.tapText;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brabelor.library.R;
import com.brabelor.library.model.im_friend.AuthFriendRes;
import com.brabelor.library.utils.helper.DataHelper;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * D03: an incoming friend request shows who asks and why; the doctor's answer goes to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyFriendActivityTest {

    @Test
    public void requestIsAnswered() {
        loginWithCode("13912000082");
        long asker = DataHelper.getInstance().getUserBaseInfo().getUserNumber();
        loginWithCode("13912000081");
        AuthFriendRes request = new Gson().fromJson(String.format(
                "{\"FriendUserNumber\":%d,\"FriendType\":\"医生\",\"Name\":\"郑医生\",\"AuthContent\":\"想请教一个病例\"}",
                asker), AuthFriendRes.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyFriendActivity.class)
                .putExtra("Key_Bundle", ApplyFriendActivity.setBundle(request));
        ApplyFriendActivity apply = Robolectric.buildActivity(ApplyFriendActivity.class, intent).setup().get();
        waitShown(() -> shows(apply.getWindow().getDecorView(), "想请教一个病例"));
        assertTrue(shows(apply.getWindow().getDecorView(), "郑医生"));

        tapText(apply.getWindow().getDecorView(), "忽略");
        waitUntil(apply::isFinishing);
        assertEquals(111, shadowOf(apply).getResultCode());
        assertTrue(backend().records("friendAuth").contains("\"FriendUserNumber\":\"" + asker + "\""));
    }
}
