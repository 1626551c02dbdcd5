/*
 * Both tests log in, build MainActivity, and find Message2023Fragment. They use EMServer to
 * deliver IM messages and EMServerPeek to read the last one sent. The first test delivers a
 * patient's message before the activity exists, opens the only row's chat, and sends a reply
 * through the chat fragment's input. It then checks the text that reached the server, pauses and
 * resumes the activity, and checks that the list shows the reply. The second test seeds a doctor
 * group with two doctors and opens the friend picker from the more menu. It ticks both doctors,
 * passes the picker's result back to main, and checks the created group's members and its invite
 * text.
 */
package com.tw.evmeza.ui.index.message;

import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.ChatTestSupport.fragment;
import static com.tw.evmeza.ChatTestSupport.me;
import static com.tw.evmeza.ChatTestSupport.seedFriend;
import static com.tw.evmeza.ChatTestSupport.shows;
import static com.tw.evmeza.ChatTestSupport.tapRow;
import static com.tw.evmeza.ChatTestSupport.tapText;
import static com.tw.evmeza.ChatTestSupport.texts;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brabelor.library.model.im_friend.NewChatParams;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;


import androidx.recyclerview.widget.RecyclerView;

import com.brabelor.library.R;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.hyphenate.chat.EMServerPeek;
import com.hyphenate.chat.EMServer;
import com.tw.evmeza.AppTestSupport;
import com.tw.evmeza.ChatTestSupport;
import com.tw.evmeza.ui.chat.consultingroom.NewChatActivity;
import com.tw.evmeza.ui.chat.consultingroom.SufferChatFragment;
import com.tw.evmeza.ui.index.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The message tab lists the doctor's conversations; a message from a patient shows
 * there, opens the chat, and the doctor's reply goes to the patient and back into the list.
 */
@RunWith(RobolectricTestRunner.class)
public class Message2023FragmentTest {

    @Test
    public void deliveredMessageShowsAndReplyIsSent() {
        loginWithCode("13912000001");
        seedFriend(912001, "pat912001", "患者", "张病人");
        // after a fresh login the chat is known before the friends are fetched again
        EMServer.deliverTextMessage("pat912001", me(), "医生您好");
        // The controller is kept so the activity's lifecycle can be driven again at the end of the
        // test.
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        Message2023Fragment messages = fragment(main, Message2023Fragment.class);
        assertNotNull(messages);

        // the row shows once the tab has taken the doctor's friends from the server
        waitUntil(() -> shows(messages.getView(), "医生您好") && shows(messages.getView(), "张病人"));

        RecyclerView list = messages.getView().findViewById(R.id.recyclerView);
        // Row 0 is the only conversation, the one delivered above.
        tapRow(list, 0);
        NewChatActivity chat = AppTestSupport.openNext(main, NewChatActivity.class);
        waitUntil(() -> fragment(chat, SufferChatFragment.class) != null);
        SufferChatFragment chatFragment = fragment(chat, SufferChatFragment.class);
        waitUntil(() -> shows(chatFragment.getView(), "医生您好"));

        ((TextView) chatFragment.getView().findViewById(R.id.et_sendmessage)).setText("请上传舌苔照片");
        tap(chatFragment.getView().findViewById(R.id.btn_send));
        waitUntil(() -> shows(chatFragment.getView(), "请上传舌苔照片"));

        // This checks that the reply reached the server side, not only that it was drawn in the
        // chat.
        assertEquals("请上传舌苔照片", EMServerPeek.lastText("pat912001", me()));
        chat.finish();
        // The chat is closed and main is paused then resumed, so the list is expected to reload
        // and show the reply as its latest message.
        mainController.pause().resume();
        waitUntil(() -> shows(messages.getView(), "请上传舌苔照片"));
    }

    /**
     * The top bar's images carry their words; "发起群聊" picks doctors (the button counts those
     * ticked), creates the group with them and opens its chat.
     */
    @Test
    public void startGroupChatWithChosenDoctors() {
        loginWithCode("13912000002");
        // seed returns the new group's ID, which both seeded doctors then use as their GroupID.
        long colleagues = AppTestSupport.backend().seed("friendGroup", "{\"GroupName\":\"同事\",\"FriendType\":\"医生\",\"OrderNumber\":1}");
        AppTestSupport.backend().seed("friend", "[{\"FriendUserNumber\":912003,\"UserNumber\":912003,\"IMAccess\":\"doc912003\",\"FriendType\":\"医生\",\"Name\":\"周医生\",\"GroupID\":" + colleagues + "},"
                + "{\"FriendUserNumber\":912004,\"UserNumber\":912004,\"IMAccess\":\"doc912004\",\"FriendType\":\"医生\",\"Name\":\"吴医生\",\"GroupID\":" + colleagues + "}]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Message2023Fragment messages = fragment(main, Message2023Fragment.class);
        // The test waits until the app has taken the seeded friends in locally, which the check on
        // the second doctor's IM account shows, so the picker can list them.
        waitUntil(() -> NewFriendHelper.getInstance().getFriendType("doc912004") != null);

        assertEquals(Arrays.asList("在线客服", "搜索", "更多", "消息"),
                texts(messages.getView().findViewById(R.id.layout_top_view)));
        tap(messages.getView().findViewById(R.id.layout_more));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tapText(menu.getContentView(), "发起群聊");
        // peek leaves the intent in the queue for openNext, and the same intent is later passed to
        // receiveResult so main can match the result to its request.
        Intent pick = shadowOf(main).peekNextStartedActivity();
        ChoiceFriendsActivity choice = AppTestSupport.openNext(main, ChoiceFriendsActivity.class);
        AppTestSupport.waitShown(() -> ChatTestSupport.findText(choice.getWindow().getDecorView(), "吴医生") != null);
        tapText(choice.getWindow().getDecorView(), "周医生");
        tapText(choice.getWindow().getDecorView(), "吴医生");
        TextView confirm = choice.findViewById(R.id.layout_btn_confirm);
        // The count in brackets follows the ticks; after two taps it reads 2.
        assertEquals("确认(2)", confirm.getText().toString());
        tap(confirm);

        // Robolectric does not route the picker's result back by itself. This hands main the
        // intent the picker set, with result code 300, as the picker's answer to the pick request.
        shadowOf(main).receiveResult(pick, 300, shadowOf(choice).getResultIntent());
        waitUntil(() -> {
            Intent next = shadowOf(main).peekNextStartedActivity();
            return next != null && NewChatActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // The new chat's parameters travel in the Key_Bundle extra under Key_Object, and their
        // mIMAccess names the IM group to look up.
        NewChatParams params = shadowOf(main).getNextStartedActivity().getBundleExtra("Key_Bundle").getParcelable("Key_Object");
        EMGroup group = EMClient.getInstance().groupManager().getGroup(params.mIMAccess);
        assertTrue(group.getMembers().contains("doc912003") && group.getMembers().contains("doc912004"));
        // The invite text joins the doctors' names with 、 in the order they were ticked, 周医生
        // first.
        assertEquals("您邀请了周医生、吴医生加入群聊", EMServerPeek.lastText(me(), params.mIMAccess));
    }
}
