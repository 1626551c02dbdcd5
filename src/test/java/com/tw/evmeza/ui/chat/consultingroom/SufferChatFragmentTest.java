/*
 * Robolectric tests that open a doctor's single chat with a seeded patient friend and check what
 * reaches the fake backend's records, what the web header loads, and which screens the shortcuts
 * start. Each test seeds the backend before loginWithCode, builds NewChatActivity from an intent
 * carrying only a NewChatParams bundle, and then polls until the needed view appears. The header
 * tests locate the BridgeWebView with find. They imitate the page by handing an encoded bridge
 * message to its WebViewClient, then idle the main looper so the resulting dialog exists before it
 * is read.
 */
package com.tw.evmeza.ui.chat.consultingroom;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ag.jsbridge.BridgeWebView;
import com.brabelor.library.model.im_friend.NewChatParams;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServer;
import com.tw.evmeza.ChatTestSupport;
import com.tw.evmeza.LearnTestSupport;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.clinics.inquiry_form.InquiryRecordTabActivity;
import com.tw.evmeza.ui.clinics.prescribe_new.prescribe2022.Prescribe2Patient2022Activity;
import com.tw.evmeza.ui.usercenter.schedule.ChargeSettingActivity;
import com.tw.evmeza.ui.usercenter.schedule.ClinicsTimeSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * In a certified doctor's chat with a patient (a seeded friend), the "+" menu's "问诊表" sends
 * the inquiry form from the doctor to that patient through the backend. The chat's web header
 * asks (through the JS bridge) to give the patient free messages; the count typed in the dialog is
 * stored for the patient. The header asks to end the consultation; once the doctor confirms,
 * the end is sent and the header reloads the service state.
 */
@RunWith(RobolectricTestRunner.class)
public class SufferChatFragmentTest {

    @Test
    public void inquiryFormIsSentToThePatient() {
        // As in every test here, seeds go in ahead of login; the friend record ties IM account
        // user950019 to user number 950019, the number the form must be addressed to.
        backend().seed("systemSetting", "{\"CertificationPassed\":true}");
        backend().seed("friend", "{\"FriendUserNumber\":950019,\"IMAccess\":\"user950019\",\"Name\":\"钱多多\",\"FriendType\":\"患者\"}");
        loginWithCode("13950000419");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewChatActivity.class)
                .putExtra("Key_Bundle", NewChatActivity.setBundle(new NewChatParams("user950019")));
        NewChatActivity chat = Robolectric.buildActivity(NewChatActivity.class, intent).setup().get();

        // tap is only reached once menuItem stops returning null, so the grid holding 问诊表 is in
        // place.
        waitUntil(() -> menuItem(chat.getWindow().getDecorView(), "问诊表") != null);
        tap(menuItem(chat.getWindow().getDecorView(), "问诊表"));

        // Waiting on the bare number first lets the assertion check the exact field, and its
        // message argument prints the stored records when it fails.
        waitUntil(() -> backend().records("inquiryFillin").contains("950019"));
        assertTrue(backend().records("inquiryFillin"), backend().records("inquiryFillin").contains("\"ToUserNumber\":950019"));
    }

    @Test
    public void freeMessagesAreGivenFromTheWebHeader() {
        backend().seed("friend", "{\"FriendUserNumber\":950020,\"IMAccess\":\"user950020\",\"Name\":\"孙悦\",\"FriendType\":\"患者\"}");
        loginWithCode("13950000420");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewChatActivity.class)
                .putExtra("Key_Bundle", NewChatActivity.setBundle(new NewChatParams("user950020")));
        NewChatActivity chat = Robolectric.buildActivity(NewChatActivity.class, intent).setup().get();
        waitUntil(() -> find(chat.getWindow().getDecorView(), BridgeWebView.class) != null);
        BridgeWebView header = find(chat.getWindow().getDecorView(), BridgeWebView.class);

        // What the header page's "赠送免费消息" button sends through the bridge.
        String message = "{\"handlerName\":\"YSS_Native_ClinicsChatPackageGive\",\"data\":\"{\\\"UserNumber\\\":950020}\"}";
        // The bridge reads a message from a URL that begins with MESSAGE_URL_PREFIX; Uri.encode
        // escapes the quotes and braces of the JSON, whose data field is itself a JSON string
        // carrying UserNumber 950020.
        shadowOf(header).getWebViewClient().shouldOverrideUrlLoading(header, BridgeWebView.MESSAGE_URL_PREFIX + Uri.encode(message));
        // Runs the queued main-thread work so the count dialog is showing before getLatestDialog
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.layout_et_group)).setText("5");
        tap(dialog.findViewById(R.id.layout_tv_ok));

        // Typing 5 for patient 950020 must leave a record holding both that number and "Count":5.
        waitUntil(() -> backend().records("clinicsGiveCount").contains("950020"));
        assertTrue(backend().records("clinicsGiveCount"), backend().records("clinicsGiveCount").contains("\"Count\":5"));
    }

    @Test
    public void consultationIsEndedFromTheWebHeader() {
        backend().seed("friend", "{\"FriendUserNumber\":950021,\"IMAccess\":\"user950021\",\"Name\":\"周航\",\"FriendType\":\"患者\"}");
        backend().seed("clinicsState", "{\"UserNumber\":950021,\"Title\":\"<p>图文咨询中</p>\"}");
        loginWithCode("13950000421");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewChatActivity.class)
                .putExtra("Key_Bundle", NewChatActivity.setBundle(new NewChatParams("user950021")));
        NewChatActivity chat = Robolectric.buildActivity(NewChatActivity.class, intent).setup().get();
        waitUntil(() -> find(chat.getWindow().getDecorView(), BridgeWebView.class) != null);
        BridgeWebView header = find(chat.getWindow().getDecorView(), BridgeWebView.class);
        waitUntil(() -> shadowOf(header).getLastLoadDataWithBaseURL() != null);
        header.loadDataWithBaseURL("", "", "text/html; charset=UTF-8", null, null);

        String message = "{\"handlerName\":\"YSS_Native_ClinicsChatPackageEnd\",\"data\":\"{\\\"UserNumber\\\":950021}\"}";
        shadowOf(header).getWebViewClient().shouldOverrideUrlLoading(header, BridgeWebView.MESSAGE_URL_PREFIX + Uri.encode(message));
        shadowOf(Looper.getMainLooper()).idle();
        // Ending goes through a ConfirmDialog; nothing is sent until its ok view is tapped.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.layout_tv_ok));

        waitUntil(() -> shadowOf(header).getLastLoadDataWithBaseURL().data.contains("图文咨询中"));
        // Checked after the reload, by which time the clinicsChatEnd record for 950021 must
        // already exist.
        assertTrue(backend().records("clinicsChatEnd"), backend().records("clinicsChatEnd").contains("950021"));
    }

    /** A package-chat notice (mcpo) from the chat's patient reloads the header's service state. */
    @Test
    public void packageChatNoticeReloadsTheHeader() {
        backend().seed("friend", "{\"FriendUserNumber\":950023,\"IMAccess\":\"user950023\",\"Name\":\"郑和\",\"FriendType\":\"患者\"}");
        backend().seed("clinicsState", "{\"UserNumber\":950023,\"Title\":\"<p>套餐聊天中</p>\"}");
        loginWithCode("13950000423");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewChatActivity.class)
                .putExtra("Key_Bundle", NewChatActivity.setBundle(new NewChatParams("user950023")));
        NewChatActivity chat = Robolectric.buildActivity(NewChatActivity.class, intent).setup().get();
        waitUntil(() -> find(chat.getWindow().getDecorView(), BridgeWebView.class) != null);
        BridgeWebView header = find(chat.getWindow().getDecorView(), BridgeWebView.class);
        waitUntil(() -> shadowOf(header).getLastLoadDataWithBaseURL() != null);
        // Same reset as in the previous test, so only a reload caused by the notice can bring
        // 套餐聊天中 back.
        header.loadDataWithBaseURL("", "", "text/html; charset=UTF-8", null, null);

        // Built as a send message to me, then its sender is set to the chat's patient so it
        // arrives as that patient's message; the attribute a = mcpo marks it as the package-chat
        // notice.
        EMMessage notice = EMMessage.createTxtSendMessage("已开通套餐聊天", ChatTestSupport.me());
        notice.setFrom("user950023");
        notice.setAttribute("a", "mcpo");
        EMServer.deliverMessage(notice);
        waitUntil(() -> shadowOf(header).getLastLoadDataWithBaseURL().data.contains("套餐聊天中"));
    }

    /**
     * The shortcut row under the input bar shows its five pictures, each with its word, and each
     * opens its screen.
     */
    @Test
    public void shortcutRowShowsAndOpensItsScreens() {
        backend().seed("systemSetting", "{\"CertificationPassed\":true}");
        backend().seed("friend", "{\"FriendUserNumber\":950022,\"IMAccess\":\"user950022\",\"Name\":\"吴桐\",\"FriendType\":\"患者\"}");
        loginWithCode("13950000422");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewChatActivity.class)
                .putExtra("Key_Bundle", NewChatActivity.setBundle(new NewChatParams("user950022")));
        NewChatActivity chat = Robolectric.buildActivity(NewChatActivity.class, intent).setup().get();
        waitUntil(() -> ChatTestSupport.shows(chat.getWindow().getDecorView(), "吴桐"));
        // Forces a layout pass so the shortcut icons get real sizes; the loop below requires a
        // width and height above zero.
        LearnTestSupport.relayout(chat.getWindow().getDecorView());

        // The three arrays run in parallel: entry i of each belongs to the same shortcut, so their
        // orders must stay matched.
        int[] ids = {R.id.item_img_photo, R.id.item_img_chargesetting, R.id.item_img_time, R.id.item_img_followup, R.id.item_img_recipel};
        Class<?>[] opens = {AlbumActivity.class, ChargeSettingActivity.class, ClinicsTimeSettingActivity.class,
                InquiryRecordTabActivity.class, Prescribe2Patient2022Activity.class};
        String[] words = {"图片", "问诊收费", "接诊时间", "诊疗记录", "开方"};
        for (int i = 0; i < ids.length; i++) {
            View icon = chat.findViewById(ids[i]);
            assertTrue(icon.getWidth() > 0 && icon.getHeight() > 0 && icon.isShown());
            assertTrue(words[i], ChatTestSupport.shows((View) icon.getParent(), words[i]));
            tap(icon);
            // getNextStartedActivity also removes the intent it returns, so each pass sees only
            // what its own tap started.
            assertEquals(opens[i].getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * Depth-first, in child order: returns the view itself if it has the type, otherwise the first
     * match among its descendants, or null when none matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The "+" menu's item with that name, as its grid shows it.
     */
    private static View menuItem(View view, String name) {
        // Builds every adapter item with getView and no recycled view, so items are checked
        // whether or not they are attached as children; a match must be a TextView whose text
        // equals the name exactly, and the freshly built view is returned.
        if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            AdapterView<?> grid = (AdapterView<?>) view;
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                View item = grid.getAdapter().getView(i, null, grid);
                if (item instanceof TextView && name.contentEquals(((TextView) item).getText())) {
                    return item;
                }
            }
        }
        // Adapter views are ViewGroups as well, so their attached children and all other branches
        // are still searched when the adapter holds no match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = menuItem(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
