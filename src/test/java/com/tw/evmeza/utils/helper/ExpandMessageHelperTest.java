package com.tw.evmeza.utils.helper;

import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.brabelor.library.ui.usercenter.reg_login.NewLoginActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServer;
import com.tw.evmeza.ui.chat.friend.NewFriendActivity;
import com.tw.evmeza.ui.index.MainActivity;
import com.tw.evmeza.ui.index.MainActivityTest;

import com.brabelor.library.modules.emchat.helper.IMAccountStatus;
import com.brabelor.library.utils.config.BaseApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A system push ("someone asks to be your friend") arrives while the app is in the
 * background; opening the app from the notification takes the doctor to the friend requests.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpandMessageHelperTest {

    /** The doctor signs out again, so that the next test starts with nobody logged in. */
    @After
    public void signOut() {
        BaseApplication.getInstance().logout(IMAccountStatus.Logout);
    }

    @Test
    public void friendApplyNotificationOpensNewFriends() {
        NewLoginActivity login = loginWithCode("13903000006");
        // The finished login screen goes as on a device: paused, stopped and destroyed.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.runOnMainSync(() -> {
            instrumentation.callActivityOnPause(login);
            instrumentation.callActivityOnStop(login);
            instrumentation.callActivityOnDestroy(login);
        });
        ActivityController<MainActivity> controller = MainActivityTest.openMainController();
        MainActivity main = controller.get();
        controller.pause().stop();

        EMMessage push = EMMessage.createTxtSendMessage("有新的好友申请", EMClient.getInstance().getCurrentUser());
        push.setFrom("messageclinicsdoctorend");
        push.setAttribute("a", "mfadd");
        push.setAttribute("d", "{\"u\":10001}");
        push.setAttribute("t", "有新的好友申请");
        EMServer.deliverMessage(push);

        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        waitUntil(() -> shadowOf(notifications).size() == 1);
        controller.restart().resume();
        waitUntil(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            return next != null && NewFriendActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }
}
