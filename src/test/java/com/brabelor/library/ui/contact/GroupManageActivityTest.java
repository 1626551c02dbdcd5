/*
 * Runs one long scenario on GroupManageActivity for doctor groups. It adds a group through the add
 * dialog and moves two seeded doctors from the default group into it with ChoiceFriendsActivity.
 * It then renames the group and deletes it from a long-press menu. Each step waits on the
 * backend's friendGroup records or on the list rows, because server calls and list reloads finish
 * later.
 */
package com.brabelor.library.ui.contact;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static com.tw.evmeza.ChatTestSupport.findText;
import static com.tw.evmeza.ChatTestSupport.tapText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.brabelor.library.R;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.im_friend.GroupInfo;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.tw.evmeza.AccountTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A new friend group is added and saved on the server; friends moved into it are counted on
 * its row; renamed, the server keeps it under the new name only; deleted, the server drops it and
 * keeps the default group.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupManageActivityTest {

    @Test
    public void groupIsAdded() {
        loginWithCode("13912000141");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupManageActivity.class)
                .putExtra("Key_Bundle", GroupManageActivity.setBundle(FriendType.Doctor));
        GroupManageActivity manage = Robolectric.buildActivity(GroupManageActivity.class, intent).setup().get();

        tap(manage.findViewById(R.id.layout_add_group));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.layout_et_group)).setText("科研合作");
        tap(dialog.findViewById(R.id.layout_tv_ok));
        // The server record is awaited first; the list row follows only once the list has been
        // reloaded.
        waitShown(() -> backend().records("friendGroup").contains("科研合作"));

        ListView list = manage.findViewById(R.id.layout_listview);
        // the row, below the default group that the server keeps for every account, is the
        // server's copy (with its ID) once the list has been reloaded
        waitShown(() -> list.getChildCount() == 2 && ((GroupInfo) list.getAdapter().getItem(1)).getID() > 0);
        // Row 0 is the default group; the new group sits at row 1 for the rest of the test.
        assertTrue(((GroupInfo) list.getAdapter().getItem(0)).isDefault());
        // two doctors of the default group moved into it with its ＋ (the friend picker) are counted
        long general = ((GroupInfo) list.getAdapter().getItem(0)).getID();
        backend().seed("friend", "{\"FriendUserNumber\":912142,\"IMAccess\":\"doc912142\",\"FriendType\":\"医生\",\"Name\":\"贾医生\",\"GroupID\":" + general + "}");
        backend().seed("friend", "{\"FriendUserNumber\":912143,\"IMAccess\":\"doc912143\",\"FriendType\":\"医生\",\"Name\":\"甄医生\",\"GroupID\":" + general + "}");
        // The helper is refreshed so the picker can list both doctors; waiting on the second
        // seeded account covers both.
        NewFriendHelper.getInstance().getFriendListFromServer(null, null);
        waitShown(() -> NewFriendHelper.getInstance().getFriendType("doc912143") != null);
        tap(list.getChildAt(1).findViewById(R.id.item_img_add));
        // peek leaves the intent queued, so openNext can still build the picker from it, and the
        // same intent is later given to receiveResult.
        Intent pick = shadowOf(manage).peekNextStartedActivity();
        ChoiceFriendsActivity choice = openNext(manage, ChoiceFriendsActivity.class);
        waitShown(() -> findText(choice.getWindow().getDecorView(), "甄医生") != null);
        tapText(choice.getWindow().getDecorView(), "贾医生");
        tapText(choice.getWindow().getDecorView(), "甄医生");
        tap(choice.findViewById(R.id.layout_btn_confirm));
        // Confirming in the picker brings up another dialog, whose OK must be tapped before the
        // picker's result is read.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.layout_tv_ok));
        // Robolectric does not pass a result between the two activities, so the picker's result
        // intent is delivered to manage by hand, with code 300.
        shadowOf(manage).receiveResult(pick, 300, shadowOf(choice).getResultIntent());
        // The row name carries the member count in full-width brackets: two moved doctors give
        // "科研合作（2）".
        waitShown(() -> "科研合作（2）".equals(((TextView) list.getChildAt(1).findViewById(R.id.item_tv_name)).getText().toString()));
        // Tapping the name opens the rename dialog, which uses the same input and OK IDs as the
        // add dialog.
        tap(list.getChildAt(1).findViewById(R.id.item_tv_name));
        Dialog rename = ShadowDialog.getLatestDialog();
        ((TextView) rename.findViewById(R.id.layout_et_group)).setText("学术交流");
        tap(rename.findViewById(R.id.layout_tv_ok));
        waitShown(() -> backend().records("friendGroup").contains("学术交流"));
        // The rename replaces the name on the server; no record keeps the old one.
        assertFalse(backend().records("friendGroup").contains("科研合作"));

        list.getChildAt(1).findViewById(R.id.item_tv_name).performLongClick();
        // The long-press opens a menu dialog, and its delete entry is tapped by label.
        AccountTestSupport.tapText(ShadowDialog.getLatestDialog(), "删除分组");
        waitShown(() -> !backend().records("friendGroup").contains("学术交流"));
        // The default group is checked by its name, "未分组".
        assertTrue(backend().records("friendGroup").contains("未分组"));
    }
}
