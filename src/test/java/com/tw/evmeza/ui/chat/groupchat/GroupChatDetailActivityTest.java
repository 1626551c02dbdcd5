/*
 * Exercises GroupChatDetailActivity against chat groups created directly on EMServer, with the
 * logged-in doctor either as owner or as plain member. Each test opens the screen through open(),
 * waits for the group name or members to load, and then acts through the screen's dialogs or the
 * friend picker. Afterwards it checks the group as EMClient's group manager, the EMGroup object or
 * EMServerPeek report it. The invite test also preloads the friend list into NewFriendHelper, and
 * routes the picker's result back by hand, because Robolectric does not pass results between
 * activities on its own.
 */
package com.tw.evmeza.ui.chat.groupchat;

import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.ChatTestSupport.me;
import static com.tw.evmeza.ChatTestSupport.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.brabelor.library.R;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMServer;
import com.hyphenate.chat.EMServerPeek;
import com.tw.evmeza.AppTestSupport;
import com.tw.evmeza.ChatTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * The group chat's details — the owner renames or dissolves the group, invites doctors, a member leaves it.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatDetailActivityTest {

    /**
     * Packs the group ID with the screen's own setBundle into "Key_Bundle" and runs the activity
     * through create, start and resume.
     */
    private GroupChatDetailActivity open(String groupId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupChatDetailActivity.class)
                .putExtra("Key_Bundle", GroupChatDetailActivity.setBundle(groupId));
        return Robolectric.buildActivity(GroupChatDetailActivity.class, intent).setup().get();
    }

    @Test
    public void ownerRenamesGroup() {
        loginWithCode("13912000021");
        // Judging by how the tests use it, the first argument is the owner and the list holds the
        // other members, so the logged-in doctor owns this group.
        EMGroup group = EMServer.createGroup(me(), "旧群名", "", Arrays.asList("doc912021"));
        GroupChatDetailActivity detail = open(group.getGroupId());
        TextView name = detail.findViewById(R.id.layout_tv_groupchat_name);
        // getText() returns a CharSequence, so contentEquals compares its text rather than
        // identity.
        waitUntil(() -> "旧群名".contentEquals(name.getText()));
        // the members' grid ends with the tile that invites members
        waitUntil(() -> ChatTestSupport.findText(detail.getWindow().getDecorView(), "邀请") != null);

        // Tapping the name row opens a dialog; the new name is typed into its field and confirmed
        // with its OK button.
        tap(detail.findViewById(R.id.layout_groupchat_name));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.layout_et_group)).setText("糖尿病随访群");
        tap(dialog.findViewById(R.id.layout_tv_ok));
        waitUntil(() -> "糖尿病随访群".contentEquals(name.getText()));
        // Checking the group manager as well as the label shows the rename reached the chat
        // server, not only the screen.
        assertEquals("糖尿病随访群", EMClient.getInstance().groupManager().getGroup(group.getGroupId()).getGroupName());
    }

    @Test
    public void ownerDissolvesGroup() {
        loginWithCode("13912000022");
        EMGroup group = EMServer.createGroup(me(), "要解散的群", "", Arrays.asList("doc912022"));
        GroupChatDetailActivity detail = open(group.getGroupId());
        waitUntil(() -> "要解散的群".contentEquals(((TextView) detail.findViewById(R.id.layout_tv_groupchat_name)).getText()));

        // The same exit row opens a dialog whose choice depends on the role: the owner gets 解散群聊,
        // a member gets 删除并退出.
        tap(detail.findViewById(R.id.layout_exit_groupchat));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "解散群聊");
        waitUntil(detail::isFinishing);
        // A dissolved group is no longer known to the group manager, so getGroup returns null.
        assertNull(EMClient.getInstance().groupManager().getGroup(group.getGroupId()));
    }

    @Test
    public void memberLeavesGroup() {
        loginWithCode("13912000023");
        // Another account owns this group and the logged-in doctor is only a member, so the exit
        // dialog offers leaving.
        EMGroup group = EMServer.createGroup("doc912023", "别人的群", "", Arrays.asList(me()));
        GroupChatDetailActivity detail = open(group.getGroupId());
        waitUntil(() -> "别人的群".contentEquals(((TextView) detail.findViewById(R.id.layout_tv_groupchat_name)).getText()));

        tap(detail.findViewById(R.id.layout_exit_groupchat));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除并退出");
        waitUntil(detail::isFinishing);
        assertFalse(group.getMembers().contains(me()));
    }

    @Test
    public void ownerInvitesOnlyTheDoctorsPicked() {
        loginWithCode("13912000024");
        // seed returns the new record's ID, which becomes the GroupID of each seeded friend.
        long colleagues = AppTestSupport.backend().seed("friendGroup", "{\"GroupName\":\"同事\",\"FriendType\":\"医生\",\"OrderNumber\":1}");
        AppTestSupport.backend().seed("friend", "[{\"FriendUserNumber\":912025,\"UserNumber\":912025,\"IMAccess\":\"doc912025\",\"FriendType\":\"医生\",\"Name\":\"陶华山\",\"GroupID\":" + colleagues + "},"
                + "{\"FriendUserNumber\":912026,\"UserNumber\":912026,\"IMAccess\":\"doc912026\",\"FriendType\":\"医生\",\"Name\":\"韩一鸣\",\"GroupID\":" + colleagues + "},"
                + "{\"FriendUserNumber\":912027,\"UserNumber\":912027,\"IMAccess\":\"doc912027\",\"FriendType\":\"医生\",\"Name\":\"贾思远\",\"GroupID\":" + colleagues + "}]");
        // The picker lists friends known to NewFriendHelper, so the list is loaded first; waiting
        // for the last seeded friend means all three have arrived.
        NewFriendHelper.getInstance().getFriendListFromServer(null, null);
        waitUntil(() -> NewFriendHelper.getInstance().getFriendType("doc912027") != null);
        // The group starts with three members: the owner and two of the three seeded friends.
        EMGroup group = EMServer.createGroup(me(), "三人群", "", Arrays.asList("doc912025", "doc912026"));
        GroupChatDetailActivity detail = open(group.getGroupId());
        waitUntil(() -> ChatTestSupport.shows(detail.getWindow().getDecorView(), "韩一鸣"));

        tapText(detail.getWindow().getDecorView(), "邀请");
        // peek, unlike get, leaves the intent queued; the test keeps it so the picker's result can
        // be delivered for this very request.
        Intent pick = shadowOf(detail).peekNextStartedActivity();
        ChoiceFriendsActivity choice = AppTestSupport.openNext(detail, ChoiceFriendsActivity.class);
        AppTestSupport.waitShown(() -> ChatTestSupport.findText(choice.getWindow().getDecorView(), "贾思远") != null);
        tapText(choice.getWindow().getDecorView(), "贾思远");
        TextView confirm = choice.findViewById(R.id.layout_btn_confirm);
        // Only one doctor was tapped, so the confirm button counts 1.
        assertEquals("确认(1)", confirm.getText().toString());
        tap(confirm);

        // The picker's result intent is handed to the detail screen with result code 300, as
        // Robolectric would not deliver it on its own.
        shadowOf(detail).receiveResult(pick, 300, shadowOf(choice).getResultIntent());
        // The title counts members: owner, two members and the one invited, so 4.
        waitUntil(() -> ChatTestSupport.shows(detail.getWindow().getDecorView(), "群聊详情(4)"));
        // The screen posts an invitation notice into the group, read back as the group's last text
        // message.
        assertEquals("您邀请了贾思远加入群聊", EMServerPeek.lastText(me(), group.getGroupId()));
        assertEquals(4, group.getMemberCount());
    }
}
