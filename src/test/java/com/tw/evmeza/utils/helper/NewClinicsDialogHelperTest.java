/*
 * Exercises NewClinicsDialogHelper under Robolectric. Each test logs a doctor in with a code,
 * seeds the fake backend and IM server, then either calls the helper directly or delivers a push.
 * It finds the resulting dialog by the text it shows, through shownWith. Countdowns are moved on
 * by idling the main looper, and answers sent to the server are checked in backend().records. Most
 * tests close the dialogs they leave open, with cancelAllDialogs or dismiss.
 */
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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.brabelor.library.R;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.brabelor.library.ui.chat.BaseNewChatActivity.NewChatType;
import com.brabelor.library.widgets.dialog.DateTimeDialog;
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
import java.time.LocalDate;
import java.util.Arrays;

/**
 * The consultation dialogs the pushes bring up — waiting for the patient and calling the
 * next one, the clinic time postponed; a joint-consultation invitation accepted.
 */
@RunWith(RobolectricTestRunner.class)
public class NewClinicsDialogHelperTest {

    /**
     * Returns the first dialog Robolectric recorded as shown that is still showing and has the
     * text somewhere in its window, or null when none has it. Because it returns null rather than
     * throwing, waitShown can poll on it until the dialog appears.
     */
    private static Dialog shownWith(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && findText(dialog.getWindow().getDecorView(), text) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** After the 60 s wait the doctor calls the next patient; the wait starts again for that one. */
    @Test
    public void nextPatientIsCalled() {
        // The queued reservation names patient 912191, the same number as the seeded friend, and
        // that friend is the only member of the room opened before the helper is called.
        loginWithCode("13912000191");
        seedFriend(912191, "pat912191", "患者", "方病人");
        backend().seed("clinicsQueue", "{\"ReservationID\":919101,\"PatientUserNumber\":912191,\"HasTimeBeforePersonals\":false}");
        EMGroup room = EMServer.createGroup(me(), "诊室", "", Arrays.asList("pat912191"));
        openChat(room.getGroupId(), NewChatType.GroupChat);

        NewClinicsDialogHelper.getInstance().showWaitAgreeClinicsDialog();
        // The wait dialog is picked out by its 下一位 (next) text.
        Dialog wait = shownWith("下一位");
        assertFalse("the buttons wait for the countdown", wait.findViewById(R.id.layout_tv_ok).isEnabled());
        // Idling 61 seconds of main-looper time runs every delayed task of the 60 second
        // countdown, with one second to spare so its last step has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(wait.findViewById(R.id.layout_tv_ok).isEnabled());

        tap(wait.findViewById(R.id.layout_tv_ok));
        // The button turning disabled again shows that the countdown restarted for the next
        // patient. The following assertion checks that the same dialog stays up.
        waitShown(() -> !wait.findViewById(R.id.layout_tv_ok).isEnabled());
        assertTrue(wait.isShowing());
        NewClinicsDialogHelper.getInstance().cancelAllDialogs();
    }

    /** A patient who cancels while no wait dialog is up leaves one the doctor can go on from or close. */
    @Test
    public void cancelledPatientDialogCanBeLeft() {
        loginWithCode("13912000193");
        MainActivityTest.openMain();

        // The helper is called with no wait dialog showing. It opens one whose ok button is
        // enabled at once, with no countdown, and whose close icon is visible.
        NewClinicsDialogHelper.getInstance().showWaitCancelClinicsDialog();
        Dialog wait = shownWith("抱歉，该患者已取消问诊");
        assertTrue(wait.findViewById(R.id.layout_tv_ok).isEnabled());
        assertEquals(View.VISIBLE, wait.findViewById(R.id.layout_img_close).getVisibility());
        NewClinicsDialogHelper.getInstance().cancelAllDialogs();
    }

    /**
     * A schedule reminder pushed while the app is open reads the push's words; a clinic
     * time-out push opens 接诊时间已到, which offers 立即开始 and 延后至 the next clinic time.
     */
    @Test
    public void clinicTimeOutPushOpensItsDialog() {
        loginWithCode("13912000192");
        // The time-out dialog shows this DefaultTime as 延后至, two spaces, then 2030.01.02 10:30:
        // dashes become dots and the seconds are dropped.
        backend().seed("clinicsNextTime", "{\"DefaultTime\":\"2030-01-02 10:30:00\",\"MaxDelayCount\":0}");
        MainActivityTest.openMain();

        EMServer.deliverMessage(schedulePush("复诊提醒", "冯病人今天复诊"));
        waitShown(() -> shownWith("冯病人今天复诊") != null);
        // The reminder is closed with its ok button before the time-out push arrives.
        tap(shownWith("冯病人今天复诊").findViewById(R.id.layout_tv_ok));
        EMServer.deliverMessage(schedulePush("问诊超时", "接诊时间已到"));
        // shownWith returns the same Dialog for both texts only when 立即开始 and the postpone offer
        // sit in one dialog.
        waitShown(() -> shownWith("立即开始") != null && shownWith("立即开始") == shownWith("延后至  2030.01.02 10:30"));
        shownWith("立即开始").dismiss();
    }

    /** A schedule reminder (mdsd) from the system account, as the server pushes it. */
    private static EMMessage schedulePush(String st, String words) {
        // The d attribute carries the reminder type as JSON: for example, st 问诊超时 gives
        // {"st":"问诊超时"}. The t attribute repeats the words the dialog is expected to show.
        EMMessage push = EMMessage.createTxtSendMessage(words, me());
        push.setFrom("systemmessage");
        push.setAttribute("a", "mdsd");
        push.setAttribute("d", "{\"st\":\"" + st + "\"}");
        push.setAttribute("t", words);
        return push;
    }

    /** 接诊时间已到 → 延后至 a picked time → 确定; the next such dialog offers the time stored. */
    @Test
    public void postponedTimeIsOfferedNext() {
        loginWithCode("13912000201");
        // Dates are taken from today, so the default (tomorrow 09:00) and the picked time (two
        // days on, 10:30) both lie ahead of now.
        LocalDate day = LocalDate.now();
        backend().seed("clinicsNextTime", "{\"DefaultTime\":\"" + day.plusDays(1) + " 09:00:00\",\"MaxDelayCount\":0}");
        EMGroup room = EMServer.createGroup(me(), "诊室", "", Arrays.asList());
        openChat(room.getGroupId(), NewChatType.GroupChat);
        // One push holding only the ClinicsTimeOut action is reused for both calls.
        IMPushInfo push = new Gson().fromJson("{\"action\":\"ClinicsTimeOut\"}", IMPushInfo.class);

        NewClinicsDialogHelper.getInstance().clinicsTimeOut(push);
        waitShown(() -> shownWith("接诊时间已到") != null);
        Dialog first = shownWith("接诊时间已到");
        tap(first.findViewById(R.id.layout_late_time));
        // Tapping the postpone row opens a DateTimeDialog, the latest dialog shown. Its wheel is
        // set to the later day at 10:30, and its own ok is tapped before the time-out dialog's ok.
        DateTimeDialog picker = (DateTimeDialog) ShadowDialog.getLatestDialog();
        LocalDate later = day.plusDays(2);
        picker.getBinding().layoutWheelview.initWheelView(later.getYear(), later.getMonthValue(), later.getDayOfMonth(), 10, 30);
        tap(picker.findViewById(R.id.layout_tv_ok));
        tap(first.findViewById(R.id.layout_tv_ok));
        // LocalDate.toString gives the ISO yyyy-MM-dd form, so the stored record must hold the
        // picked day in that form followed by 10:30.
        waitUntil(() -> backend().records("clinicsNextTime").contains(later + " 10:30"));

        NewClinicsDialogHelper.getInstance().clinicsTimeOut(push);
        // Same date with its dashes turned into dots, after 延后至 and two spaces, as the dialog
        // prints it.
        String offered = "延后至  " + later.toString().replace('-', '.') + " 10:30";
        // The check against first makes sure a new dialog opened, not the first one still on
        // screen.
        waitShown(() -> shownWith("接诊时间已到") != null && shownWith("接诊时间已到") != first);
        Dialog next = shownWith("接诊时间已到");
        assertNotNull(findText(next.getWindow().getDecorView(), offered));
        next.dismiss();
    }

    /** The invitation names the inviting doctor; accepting it is sent to the server. */
    @Test
    public void consultationInvitationIsAccepted() {
        loginWithCode("13912000181");
        seedFriend(912181, "doc912181", "医生", "蒋医生");
        backend().seed("consultAuth", "{\"InviteType\":\"Invite\"}");
        // The group is owned by the inviting doctor, with the logged-in doctor as a member.
        EMGroup room = EMServer.createGroup("doc912181", "会诊", "", Arrays.asList(me()));
        NewChatActivity chat = openChat(room.getGroupId(), NewChatType.GroupChat);

        // The push's u (912181) matches the seeded friend. That friend's name 蒋医生 followed by the
        // role 医生 gives the text 蒋医生医生邀请您加入会诊. The ext value 918101 is what the accepted answer
        // must carry.
        IMPushInfo push = new Gson().fromJson("{\"action\":\"InviteClinicsConsult\",\"ext\":\"918101\",\"u\":912181}", IMPushInfo.class);
        NewClinicsDialogHelper.getInstance().showInviteClinicsDialog(push);
        waitShown(() -> shownWith("蒋医生医生邀请您加入会诊") != null);
        tapText(shownWith("蒋医生医生邀请您加入会诊").getWindow().getDecorView(), "同意");
        // Agreeing finishes the open chat screen. The wait for that comes before the record check.
        waitUntil(chat::isFinishing);
        assertTrue(backend().records("consultAuthAnswer").contains("918101"));
    }
}
