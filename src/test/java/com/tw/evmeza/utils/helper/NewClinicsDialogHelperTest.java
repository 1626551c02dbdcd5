package com.tw.evmeza.utils.helper;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.ChatTestSupport.findText;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.ChatTestSupport.me;
import static com.tw.evmeza.ChatTestSupport.openChat;
import static com.tw.evmeza.ChatTestSupport.seedFriend;
import static com.tw.evmeza.ChatTestSupport.tapText;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.brabelor.library.R;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.brabelor.library.ui.chat.BaseNewChatActivity.NewChatType;
import com.google.gson.Gson;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServer;
import com.tw.evmeza.ui.chat.consultingroom.NewChatActivity;
import com.tw.evmeza.ui.index.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

/**
 * C15/C16: the consultation dialogs the pushes bring up — waiting for the patient and calling the
 * next one; a joint-consultation invitation accepted.
 */
@RunWith(RobolectricTestRunner.class)
public class NewClinicsDialogHelperTest {

    private static Dialog shownWith(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && findText(dialog.getWindow().getDecorView(), text) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** C15: after the 60 s wait the doctor calls the next patient; the wait starts again for that one. */
    @Test
    public void nextPatientIsCalled() {
        loginWithCode("13912000191");
        seedFriend(912191, "pat912191", "患者", "方病人");
        backend().seed("clinicsQueue", "{\"ReservationID\":919101,\"PatientUserNumber\":912191,\"HasTimeBeforePersonals\":false}");
        EMGroup room = EMServer.createGroup(me(), "诊室", "", Arrays.asList("pat912191"));
        openChat(room.getGroupId(), NewChatType.GroupChat);

        NewClinicsDialogHelper.getInstance().showWaitAgreeClinicsDialog();
        Dialog wait = shownWith("下一位");
        assertFalse("the buttons wait for the countdown", wait.findViewById(R.id.layout_tv_ok).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(wait.findViewById(R.id.layout_tv_ok).isEnabled());

        tap(wait.findViewById(R.id.layout_tv_ok));
        waitShown(() -> !wait.findViewById(R.id.layout_tv_ok).isEnabled());
        assertTrue(wait.isShowing());
        NewClinicsDialogHelper.getInstance().cancelAllDialogs();
    }

    /**
     * C15: a schedule reminder pushed while the app is open reads the push's words; a clinic
     * time-out push opens 接诊时间已到, whose 延后至 postpones the clinic to the offered time.
     */
    @Test
    public void clinicTimeOutPushIsPostponed() {
        loginWithCode("13912000192");
        backend().seed("clinicsNextTime", "{\"DefaultTime\":\"2030-01-02 10:30:00\",\"MaxDelayCount\":0}");
        MainActivityTest.openMain();

        EMServer.deliverMessage(schedulePush("复诊提醒", "冯病人今天复诊"));
        waitShown(() -> shownWith("冯病人今天复诊") != null);
        tap(shownWith("冯病人今天复诊").findViewById(R.id.layout_tv_ok));
        EMServer.deliverMessage(schedulePush("问诊超时", "接诊时间已到"));
        waitShown(() -> shownWith("立即开始") != null);
        Dialog timeOut = shownWith("立即开始");
        tap(timeOut.findViewById(R.id.layout_late_to));
        tap(timeOut.findViewById(R.id.layout_tv_ok));
        waitUntil(() -> backend().records("clinicsQueueDo").contains("2030-01-02 10:30"));
    }

    /** A schedule reminder (mdsd) from the system account, as the server pushes it. */
    private static EMMessage schedulePush(String st, String words) {
        EMMessage push = EMMessage.createTxtSendMessage(words, me());
        push.setFrom("systemmessage");
        push.setAttribute("a", "mdsd");
        push.setAttribute("d", "{\"st\":\"" + st + "\"}");
        push.setAttribute("t", words);
        return push;
    }

    /** C16: the invitation names the inviting doctor; accepting it is sent to the server. */
    @Test
    public void consultationInvitationIsAccepted() {
        loginWithCode("13912000181");
        seedFriend(912181, "doc912181", "医生", "蒋医生");
        backend().seed("consultAuth", "{\"InviteType\":\"Invite\"}");
        EMGroup room = EMServer.createGroup("doc912181", "会诊", "", Arrays.asList(me()));
        NewChatActivity chat = openChat(room.getGroupId(), NewChatType.GroupChat);

        IMPushInfo push = new Gson().fromJson("{\"action\":\"InviteClinicsConsult\",\"ext\":\"918101\",\"u\":912181}", IMPushInfo.class);
        NewClinicsDialogHelper.getInstance().showInviteClinicsDialog(push);
        waitShown(() -> shownWith("蒋医生医生邀请您加入会诊") != null);
        tapText(shownWith("蒋医生医生邀请您加入会诊").getWindow().getDecorView(), "同意");
        waitUntil(chat::isFinishing);
        assertTrue(backend().records("consultAuthAnswer").contains("918101"));
    }
}
