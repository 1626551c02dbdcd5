/*
 * Seeds a patient group with one patient friend in it and loads the friend list into
 * NewFriendHelper. It then opens ChoiceFriendsActivity for patients, ticks the friend by name and
 * confirms. Finally it checks the result code and the FriendMember the picker returns.
 */
package com.brabelor.library.ui.contact;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.ChatTestSupport.findText;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.ChatTestSupport.tapText;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brabelor.library.R;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.im_friend.ChoiceFriendParams;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.brabelor.library.utils.helper.NewFriendHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * The shared picker lists the friends by group; the ticked ones come back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class ChoiceFriendsActivityTest {

    @Test
    public void tickedFriendIsReturned() {
        loginWithCode("13912000161");
        // seed returns the new group's ID, which the friend record uses as its GroupID so it is
        // listed under that group.
        long group = backend().seed("friendGroup", "{\"GroupName\":\"复诊患者\",\"FriendType\":\"患者\",\"OrderNumber\":1}");
        backend().seed("friend", "{\"FriendUserNumber\":912161,\"UserNumber\":912161,\"IMAccess\":\"pat912161\","
                + "\"FriendType\":\"患者\",\"Name\":\"郭病人\",\"GroupID\":" + group + "}");
        // the friends the app keeps locally after its start
        NewFriendHelper.getInstance().getFriendListFromServer(null, null);
        // The helper knows the account "pat912161" only after the download has finished, and the
        // picker is opened after this wait.
        waitShown(() -> NewFriendHelper.getInstance().getFriendType("pat912161") != null);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoiceFriendsActivity.class)
                .putExtra("Key_Bundle", ChoiceFriendsActivity.setBundle(new ChoiceFriendParams(FriendType.Suffer)));
        ChoiceFriendsActivity choice = Robolectric.buildActivity(ChoiceFriendsActivity.class, intent).setup().get();
        // Rows fill in after setup, so the name is awaited before it is tapped.
        waitShown(() -> findText(choice.getWindow().getDecorView(), "郭病人") != null);

        tapText(choice.getWindow().getDecorView(), "郭病人");
        tap(choice.findViewById(R.id.layout_btn_confirm));
        assertTrue(choice.isFinishing());
        // The picker finishes with result code 300, the same code GroupManageActivityTest hands
        // back with receiveResult.
        assertEquals(300, shadowOf(choice).getResultCode());
        ArrayList<FriendMember> chosen = shadowOf(choice).getResultIntent().getParcelableArrayListExtra("Key_Object");
        // 912161 is the FriendUserNumber of the seeded friend.
        assertEquals(912161, chosen.get(0).getFriendUserNumber());
    }
}
