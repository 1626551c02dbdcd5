/*
 * Robolectric tests of a doctor friend's profile, where the friend is a real account created by
 * logging in first. openFriend logs in as the friend to learn its user number and IM account, logs
 * in as the doctor, seeds that account as a 医生 friend, opens DoctorInfoActivity and waits until
 * the friend's type is known locally. One test saves a remark and checks that the backend's friend
 * records hold it. The other picks a patient in ChoiceFriendsActivity and waits until a friendCard
 * record names that patient.
 */
package com.tw.evmeza.ui.chat.doctor;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.ChatTestSupport.me;
import static com.tw.evmeza.ChatTestSupport.seedFriend;
import static com.tw.evmeza.ChatTestSupport.shows;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.brabelor.library.R;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * A doctor friend's profile — giving the friend a remark, recommending the friend's card
 * to a patient.
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorInfoActivityTest {

    /** Logs in the friend (a doctor account), then the doctor; opens the friend's profile. */
    private DoctorInfoActivity openFriend(String friendMobile, String mobile, String name) {
        loginWithCode(friendMobile);
        // Both values must be read before the second login; after it, the user info and me()
        // belong to the doctor.
        long friend = DataHelper.getInstance().getUserBaseInfo().getUserNumber();
        String friendIm = me();
        loginWithCode(mobile);
        seedFriend(friend, friendIm, "医生", name);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorInfoActivity.class)
                .putExtra("Key_Bundle", DoctorInfoActivity.setBundle(friendIm));
        // The bundle holds only the friend's IM account; the profile loads the rest from the
        // server.
        DoctorInfoActivity info = Robolectric.buildActivity(DoctorInfoActivity.class, intent).setup().get();
        // the profile has the friend from the server (kept locally as a friend)
        waitShown(() -> NewFriendHelper.getInstance().getFriendType(friendIm) != null);
        return info;
    }

    /** The remark is saved on the server and shown. */
    @Test
    public void remarkIsSaved() {
        DoctorInfoActivity info = openFriend("13912000112", "13912000111", "褚医生");
        tap(info.findViewById(R.id.layout_remark));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.layout_et_group)).setText("老同学");
        tap(dialog.findViewById(R.id.layout_tv_ok));
        // Checks the shown row first and then the stored friend record, so the remark must reach
        // both the screen and the server.
        waitShown(() -> shows(info.findViewById(R.id.layout_remark), "老同学"));
        assertTrue(backend().records("friend").contains("老同学"));
    }

    /** The doctor's card goes to the chosen patient. */
    @Test
    public void cardIsSentToPatient() {
        DoctorInfoActivity info = openFriend("13912000114", "13912000113", "卫医生");
        tap(info.findViewById(R.id.layout_to_doctor));
        // The 推荐 row does not send anything itself; it starts the friend picker, whose result
        // carries the patient.
        Intent pick = shadowOf(info).getNextStartedActivity();
        assertEquals(ChoiceFriendsActivity.class.getName(), pick.getComponent().getClassName());

        ArrayList<FriendMember> chosen = new ArrayList<>();
        chosen.add(new Gson().fromJson("{\"FriendUserNumber\":912115,\"IMAccess\":\"pat912115\",\"FriendType\":\"患者\"}", FriendMember.class));
        // Imitates the picker returning with result code 300 and the chosen patients as a
        // parcelable list under Key_Object.
        shadowOf(info).receiveResult(pick, 300, new Intent().putParcelableArrayListExtra("Key_Object", chosen));
        waitUntil(() -> backend().records("friendCard").contains("912115"));
    }
}
