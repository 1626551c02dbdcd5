package com.tw.evmeza.ui.chat.consultingroom;

import static com.brabelor.library.modules.album.AlbumActivityTest.pickInAlbum;
import static com.brabelor.library.modules.album.AlbumActivityTest.putPictures;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.ChatTestSupport.fragment;
import static com.tw.evmeza.ChatTestSupport.longPressText;
import static com.tw.evmeza.ChatTestSupport.me;
import static com.tw.evmeza.ChatTestSupport.openChat;
import static com.tw.evmeza.ChatTestSupport.seedFriend;
import static com.tw.evmeza.ChatTestSupport.shows;
import static com.tw.evmeza.ChatTestSupport.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabelor.library.R;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.im_friend.NewChatParams;
import com.brabelor.library.ui.chat.BaseNewChatActivity.NewChatType;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.enums.QuickInputType;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.QuickInputHelper;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServer;
import com.hyphenate.chat.EMServerPeek;
import com.hyphenate.easeui.model.EaseVoiceRecorder;

import com.tw.evmeza.AppTestSupport;
import com.tw.evmeza.ui.chat.doctor.DoctorInfoActivity;
import com.tw.evmeza.ui.index.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/**
 * The chat screen with a patient, a doctor or a group — messages both
 * ways, voice messages, the call items, quick replies and forwarding.
 */
@RunWith(RobolectricTestRunner.class)
public class NewChatActivityTest {

    private void sendText(View chat, String text) {
        ((TextView) chat.findViewById(R.id.et_sendmessage)).setText(text);
        tap(chat.findViewById(R.id.btn_send));
        waitUntil(() -> shows(chat, text));
    }

    /** A doctor friend's chat shows the doctor's name, messages from the doctor and the reply. */
    @Test
    public void chatWithDoctor() {
        loginWithCode("13912000011");
        NewChatActivity chat = openDoctorChat(912011, "李医生");
        View view = fragment(chat, DoctorChatFragment.class).getView();

        EMServer.deliverTextMessage("doc912011", me(), "这个病人转给您");
        waitUntil(() -> shows(view, "这个病人转给您"));
        sendText(view, "好的，收到");
        assertEquals("好的，收到", EMServerPeek.lastText("doc912011", me()));
    }

    /**
     * A voice message held for three seconds (the clock moves three seconds while the press
     * lasts) is sent and its row reads 3", also when the chat is opened again.
     */
    @Test
    public void voiceMessageReadsItsLength() throws Exception {
        // The voice button asks for mounted storage, as a device has.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        loginWithCode("13912000024");
        seedFriend(912024, "pat912024", "患者", "冯病人");
        NewChatActivity chat = openChat("pat912024", NewChatType.SingleChat);
        waitUntil(() -> fragment(chat, SufferChatFragment.class) != null);
        View view = fragment(chat, SufferChatFragment.class).getView();

        // The voice / keyboard switch reads what its tap turns to.
        View modeSwitch = (View) view.findViewById(R.id.btn_set_mode_voice).getParent();
        assertTrue(shows(modeSwitch, "语音"));
        tap(view.findViewById(R.id.btn_set_mode_voice));
        assertTrue(shows(modeSwitch, "键盘") && !shows(modeSwitch, "语音"));
        View speak = view.findViewById(R.id.btn_press_to_speak);
        speak.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // What the microphone would write into the recording's file.
        EaseVoiceRecorder recorder = ReflectionHelpers.getField(speak, "mRecorder");
        Files.write(Paths.get(recorder.getVoiceFilePath()), "#!AMR\n".getBytes());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        speak.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        waitUntil(() -> view.findViewById(R.id.tv_length) != null);
        assertEquals("3\"", ((TextView) view.findViewById(R.id.tv_length)).getText().toString());

        NewChatActivity again = openChat("pat912024", NewChatType.SingleChat);
        waitUntil(() -> fragment(again, SufferChatFragment.class) != null);
        View reopened = fragment(again, SufferChatFragment.class).getView();
        waitUntil(() -> reopened.findViewById(R.id.tv_length) != null);
        assertEquals("3\"", ((TextView) reopened.findViewById(R.id.tv_length)).getText().toString());
    }

    /** A picture picked in the album is sent and its row draws it (the album hands back a copy in the cache folder). */
    @Test
    public void pictureFromAlbumIsShown() throws Exception {
        putPictures(1);
        loginWithCode("13912000010");
        NewChatActivity chat = openDoctorChat(912010, "周医生");
        View view = fragment(chat, DoctorChatFragment.class).getView();

        tap(view.findViewById(R.id.btn_more));
        tapText(view, "发送图片");
        pickInAlbum(chat, 0);
        waitUntil(() -> pictureWidth(view) == 31);
    }

    /** Opens the single chat with a doctor friend (seeded as doc + number) once it shows his name. */
    private static NewChatActivity openDoctorChat(long number, String name) {
        seedFriend(number, "doc" + number, "医生", name);
        NewChatActivity chat = openChat("doc" + number, NewChatType.SingleChat);
        waitUntil(() -> fragment(chat, DoctorChatFragment.class) != null);
        waitUntil(() -> shows(fragment(chat, DoctorChatFragment.class).getView(), name));
        return chat;
    }

    /** The width of the picture a chat's picture row draws (the album's first picture is 31 px wide). */
    private static int pictureWidth(View chat) {
        ImageView picture = chat.findViewById(R.id.image);
        return picture != null && picture.getDrawable() != null ? picture.getDrawable().getIntrinsicWidth() : 0;
    }

    /** A new intent for another peer closes this chat; the new chat stays the open one. */
    @Test
    public void newIntentForOtherPeerKeepsNewChatOpen() {
        loginWithCode("13912000038");
        seedFriend(912038, "doc912038", "医生", "韩医生");
        seedFriend(912039, "doc912039", "医生", "曹医生");
        Intent first = new Intent(RuntimeEnvironment.getApplication(), NewChatActivity.class).putExtra("Key_Bundle",
                NewChatActivity.setBundle(new NewChatParams("doc912038", NewChatType.SingleChat, 0L)));
        ActivityController<NewChatActivity> old = Robolectric.buildActivity(NewChatActivity.class, first).setup();
        Intent other = new Intent(RuntimeEnvironment.getApplication(), NewChatActivity.class).putExtra("userId", "doc912039")
                .putExtra("Key_Bundle", NewChatActivity.setBundle(new NewChatParams("doc912039", NewChatType.SingleChat, 0L)));
        old.newIntent(other);
        Robolectric.buildActivity(NewChatActivity.class, shadowOf(old.get()).getNextStartedActivity()).setup();
        old.pause().stop().destroy();
        assertTrue(BaseApplication.getInstance().getExistChatActivity("doc912039"));
    }

    /** A group chat shows the group and its size; a text reaches the other members. */
    @Test
    public void chatInGroup() {
        loginWithCode("13912000012");
        EMGroup group = EMServer.createGroup("doc912012", "会诊群", "", Arrays.asList(me(), "doc912013"));
        NewChatActivity chat = openChat(group.getGroupId(), NewChatType.GroupChat);
        waitUntil(() -> fragment(chat, GroupChatFragment.class) != null);
        View view = fragment(chat, GroupChatFragment.class).getView();
        waitUntil(() -> shows(view, "会诊群(3)"));

        sendText(view, "大家看下这个舌象");
        assertEquals("大家看下这个舌象", EMServerPeek.lastText("doc912013", group.getGroupId()));
    }

    /** The group chat closes when the owner dissolves the group. */
    @Test
    public void groupChatClosesWhenDissolved() {
        loginWithCode("13912000014");
        EMGroup group = EMServer.createGroup("doc912014", "临时群", "", Arrays.asList(me()));
        NewChatActivity chat = openChat(group.getGroupId(), NewChatType.GroupChat);
        waitUntil(() -> fragment(chat, GroupChatFragment.class) != null);
        waitUntil(() -> shows(chat.getWindow().getDecorView(), "临时群"));

        EMServer.destroyGroup(group.getGroupId());
        waitUntil(chat::isFinishing);
        assertEquals("群聊已解散", ShadowToast.getTextOfLatestToast());
    }

    /** The video item of a doctor chat goes to the call service, which this build lacks. */
    @Test
    public void videoCallAnswersUnsupported() {
        loginWithCode("13912000015");
        NewChatActivity chat = openDoctorChat(912015, "王医生");
        View view = fragment(chat, DoctorChatFragment.class).getView();

        tap(view.findViewById(R.id.btn_more));
        tapText(view, "视频聊天");
        assertEquals("暂不支持音视频通话", ShadowToast.getTextOfLatestToast());
    }

    /** A quick-reply phrase picked from the list goes into the input box. */
    @Test
    public void quickReplyIsInserted() {
        AppTestSupport.backend().seed("systemConfig",
                "{\"ModularName\":\"QuickReply\",\"Name\":\"QuickReply\",\"Value\":\"[\\\"请按时服药\\\"]\"}");
        loginWithCode("13912000016");
        NewChatActivity chat = openDoctorChat(912016, "赵医生");
        View view = fragment(chat, DoctorChatFragment.class).getView();

        tap(view.findViewById(R.id.btn_more));
        tapText(view, "快捷回复");
        Dialog dialog = ShadowDialog.getLatestDialog();
        tapText(dialog.getWindow().getDecorView(), "请按时服药");
        assertEquals("请按时服药", ((TextView) view.findViewById(R.id.et_sendmessage)).getText().toString());
    }

    /** A message forwarded from the long-press menu reaches the chosen friend. */
    @Test
    public void forwardMessageToFriend() {
        loginWithCode("13912000017");
        seedFriend(912017, "pat912017", "患者", "钱病人");
        NewChatActivity chat = openChat("pat912017", NewChatType.SingleChat);
        waitUntil(() -> fragment(chat, SufferChatFragment.class) != null);
        View view = fragment(chat, SufferChatFragment.class).getView();
        EMServer.deliverTextMessage("pat912017", me(), "我的化验单结果");
        waitUntil(() -> shows(view, "我的化验单结果"));

        longPressText(view, "我的化验单结果");
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tapText(popup.getContentView(), chat.getString(R.string.str_share));
        Intent pick = shadowOf(chat).getNextStartedActivity();
        assertEquals(ChoiceFriendsActivity.class.getName(), pick.getComponent().getClassName());

        ArrayList<FriendMember> chosen = new ArrayList<>();
        chosen.add(new com.google.gson.Gson().fromJson(
                "{\"FriendUserNumber\":912018,\"IMAccess\":\"doc912018\",\"FriendType\":\"医生\"}", FriendMember.class));
        shadowOf(chat).receiveResult(pick, 300, new Intent().putParcelableArrayListExtra("Key_Object", chosen));
        waitUntil(() -> "转发完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("我的化验单结果", EMServerPeek.lastText("doc912018", me()));
    }

    /**
     * A name card from a doctor opens the card's doctor on a tap; a message goes into the
     * diagnosis phrases through 多选 → 添加到, whose dialog offers 快捷回复 and 诊断信息.
     */
    @Test
    public void nameCardOpensAndMessageIsAddedToDiagnoses() {
        loginWithCode("13912000019");
        seedFriend(912020, "doc912020", "医生", "郑医生");
        NewChatActivity chat = openDoctorChat(912019, "孙医生");
        View view = fragment(chat, DoctorChatFragment.class).getView();

        EMMessage card = EMMessage.createTxtSendMessage("名片", me());
        card.setFrom("doc912019");
        card.setAttribute("a", "musc");
        card.setAttribute("d", "{\"u\":912019,\"c\":912020}");
        EMServer.deliverMessage(card);
        waitUntil(() -> shows(view, "郑医生"));
        tapText(view, "郑医生");
        waitUntil(() -> shadowOf(chat).peekNextStartedActivity() != null);
        assertEquals(DoctorInfoActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());

        EMServer.deliverTextMessage("doc912019", me(), "舌淡苔白");
        waitUntil(() -> shows(view, "舌淡苔白"));
        longPressText(view, "舌淡苔白");
        tapText(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(),
                chat.getString(R.string.str_choice_more));
        tap(MainActivityTest.tab(view.findViewById(R.id.layout_navigation_menu), "添加到"));
        View choices = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(shows(choices, "快捷回复"));
        tapText(choices, "诊断信息");
        assertEquals("已添加到诊断信息", ShadowToast.getTextOfLatestToast());
        // the phrases are stored once the server has taken them
        waitUntil(() -> QuickInputHelper.getQuickInputString(chat, QuickInputType.DiagnoseInfo) != null
                && QuickInputHelper.getQuickInputString(chat, QuickInputType.DiagnoseInfo).contains("舌淡苔白"));
    }

    /** A message added to 诊断信息 joins the doctor's earlier diagnosis phrases, which stay. */
    @Test
    public void addedDiagnosisKeepsEarlierPhrases() {
        loginWithCode("13912000037");
        DataHelper.getInstance().setUserConfigInfo(ModularType.QuickReply, ModularKeyType.QuickReply_Diagnose, "[\"脉浮紧\"]");
        NewChatActivity chat = openDoctorChat(912037, "周医生");
        View view = fragment(chat, DoctorChatFragment.class).getView();
        EMServer.deliverTextMessage("doc912037", me(), "舌红少苔");
        waitUntil(() -> shows(view, "舌红少苔"));
        longPressText(view, "舌红少苔");
        tapText(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(),
                chat.getString(R.string.str_choice_more));
        tap(MainActivityTest.tab(view.findViewById(R.id.layout_navigation_menu), "添加到"));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "诊断信息");
        waitUntil(() -> QuickInputHelper.getQuickInputString(chat, QuickInputType.DiagnoseInfo).contains("舌红少苔"));
        assertTrue(QuickInputHelper.getQuickInputString(chat, QuickInputType.DiagnoseInfo).contains("脉浮紧"));
    }
}
