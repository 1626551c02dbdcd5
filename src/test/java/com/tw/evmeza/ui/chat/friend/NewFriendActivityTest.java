package com.tw.evmeza.ui.chat.friend;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.ChatTestSupport.findText;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.ChatTestSupport.tapText;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Inviting friends offers the share channels with the server's invitation; WeChat is not
 * installed here, so the share stand-in answers with an error.
 */
@RunWith(RobolectricTestRunner.class)
public class NewFriendActivityTest {

    @Test
    public void invitationGoesToShareChannel() {
        loginWithCode("13912000171");
        backend().seed("appShare", "{\"Title\":\"邀请您加入\",\"Content\":\"医生好友邀请\",\"Url\":\"http://127.0.0.1/invite\"}");
        NewFriendActivity newFriend = Robolectric.buildActivity(NewFriendActivity.class).setup().get();

        tapText(newFriend.getWindow().getDecorView(), "邀请我的好友");
        waitShown(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信好友") != null);
        Dialog share = ShadowDialog.getLatestDialog();
        tapText(share.getWindow().getDecorView(), "微信好友");
        // the share stand-in answers that WeChat is not installed: the app's share callback hears an error
        waitShown(() -> ShadowLog.getLogsForTag("yss").stream().anyMatch(log -> log.msg.startsWith("ShareSDK-onError")));
        assertFalse(share.isShowing());
    }
}
