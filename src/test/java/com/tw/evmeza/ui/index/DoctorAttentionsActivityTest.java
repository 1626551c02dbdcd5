/*
 * Checks the patient-attention screen through its add button and the result that the friend picker
 * would send back. A patient is first seeded as a friend under the same IDs the returned member
 * carries, so the screen can tie the choice to an existing friend. The test passes only when the
 * name shows in the list and the friend record on the backend has IsSpecialCare set.
 */
package com.tw.evmeza.ui.index;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.ChatTestSupport.seedFriend;
import static com.tw.evmeza.ChatTestSupport.shows;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brabelor.library.R;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * A chosen patient is starred ("special care") on the server and listed.
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorAttentionsActivityTest {

    @Test
    public void chosenPatientIsStarred() {
        loginWithCode("13912000151");
        seedFriend(912151, "pat912151", "患者", "严病人");
        // FriendType.Suffer puts the screen in its patient mode, matching the 患者 friend type used
        // in the seed and the result.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorAttentionsActivity.class)
                .putExtra("Key_Bundle", DoctorAttentionsActivity.setBundle(FriendType.Suffer));
        DoctorAttentionsActivity attention = Robolectric.buildActivity(DoctorAttentionsActivity.class, intent).setup().get();

        tap(attention.findViewById(R.id.layout_btn_add_attention));
        // getNextStartedActivity consumes the recorded intent, which is then reused as the request
        // receiveResult answers.
        Intent pick = shadowOf(attention).getNextStartedActivity();
        assertEquals(ChoiceFriendsActivity.class.getName(), pick.getComponent().getClassName());
        ArrayList<FriendMember> chosen = new ArrayList<>();
        chosen.add(new Gson().fromJson("{\"FriendUserNumber\":912151,\"IMAccess\":\"pat912151\",\"FriendType\":\"患者\",\"Name\":\"严病人\"}", FriendMember.class));
        // The chosen members go back under Key_Object with result code 300, the code the screen
        // must accept for the choice to apply.
        shadowOf(attention).receiveResult(pick, 300, new Intent().putParcelableArrayListExtra("Key_Object", chosen));

        waitShown(() -> shows(attention.findViewById(R.id.layout_listview), "严病人"));
        // The server flag is awaited separately, since the list can show the name before the
        // backend record changes.
        waitShown(() -> backend().records("friend").contains("\"IsSpecialCare\":true"));
    }
}
