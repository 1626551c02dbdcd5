package com.brabelor.library.ui.contact;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.brabelor.library.R;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.im_friend.GroupInfo;
import com.tw.evmeza.AccountTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * D08: a new friend group is added and saved on the server; renamed, the server keeps it under the
 * new name only; deleted, the server drops it and keeps the default group.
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
        waitShown(() -> backend().records("friendGroup").contains("科研合作"));

        ListView list = manage.findViewById(R.id.layout_listview);
        // the row, below the default group that the server keeps for every account, is the
        // server's copy (with its ID) once the list has been reloaded
        waitShown(() -> list.getChildCount() == 2 && ((GroupInfo) list.getAdapter().getItem(1)).getID() > 0);
        assertTrue(((GroupInfo) list.getAdapter().getItem(0)).isDefault());
        tap(list.getChildAt(1).findViewById(R.id.item_tv_name));
        Dialog rename = ShadowDialog.getLatestDialog();
        ((TextView) rename.findViewById(R.id.layout_et_group)).setText("学术交流");
        tap(rename.findViewById(R.id.layout_tv_ok));
        waitShown(() -> backend().records("friendGroup").contains("学术交流"));
        assertFalse(backend().records("friendGroup").contains("科研合作"));

        list.getChildAt(1).findViewById(R.id.item_tv_name).performLongClick();
        AccountTestSupport.tapText(ShadowDialog.getLatestDialog(), "删除分组");
        waitShown(() -> !backend().records("friendGroup").contains("学术交流"));
        assertTrue(backend().records("friendGroup").contains("未分组"));
    }
}
