/*
 * Checks the patient record screen, SufferInfoNewActivity, opened by a patient's chat account
 * after openRecord has seeded a friend and a user record for that patient. One test reads the
 * shown name, number, sex icon and package notice. The other deletes the patient through the title
 * menu and its confirm dialog, then polls the backend's friend records. mRecord keeps the
 * activity's controller so that closeRecord can take the activity down after each test.
 */
package com.tw.evmeza.ui.chat.suffer;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tw.evmeza.R;
import com.tw.evmeza.utils.config.MyApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * A patient's record (the patient befriended the doctor: seeded friend and user) opens
 * from the patient's chat account with name and number, and tells that the patient bought no chat
 * package; the menu's "删除该患者", once confirmed,
 * removes the friendship at the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class SufferInfoNewActivityTest {

    /**
     * Holds the last opened record's controller; stays null when a test never opens one, which
     * closeRecord checks.
     */
    private ActivityController<SufferInfoNewActivity> mRecord;

    /**
     * Closes the record screen, so that its subscriptions do not outlive the test.
     */
    @After
    public void closeRecord() {
        if (mRecord != null) {
            // pause, stop and destroy run in lifecycle order, since the activity is resumed after
            // setup().
            mRecord.pause().stop().destroy();
        }
    }

    /**
     * Seeds the patient as a friend with IMAccess "user"+number and as a user, opens the screen by
     * that chat account and returns once the name is shown.
     */
    private SufferInfoNewActivity openRecord(long number, String name) {
        backend().seed("friend", "{\"FriendUserNumber\":" + number + ",\"IMAccess\":\"user" + number
                + "\",\"Name\":\"" + name + "\",\"FriendType\":\"患者\"}");
        backend().seed("user", "{\"UserNumber\":" + number + ",\"TrueName\":\"" + name + "\",\"Sex\":\"女\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SufferInfoNewActivity.class)
                .putExtra("Key_Bundle", SufferInfoNewActivity.setBundle("user" + number));
        mRecord = Robolectric.buildActivity(SufferInfoNewActivity.class, intent).setup();
        SufferInfoNewActivity activity = mRecord.get();
        TextView nameView = activity.findViewById(R.id.layout_tv_name);
        // The name arrives asynchronously; later checks need the record loaded.
        waitUntil(() -> nameView.getText().toString().contains(name));
        return activity;
    }

    @Test
    public void recordShowsThePatient() {
        loginWithCode("13950000411");
        SufferInfoNewActivity activity = openRecord(950011, "林晓雨");
        TextView account = activity.findViewById(R.id.layout_tv_account);
        // Passing the text as the message shows the actual account line when the assertion fails.
        assertTrue(account.getText().toString(), account.getText().toString().contains("950011"));
        // The sex icon becomes visible only after the seeded Sex has loaded, so the test waits
        // instead of asserting at once.
        waitUntil(() -> activity.findViewById(R.id.layout_img_sex).getVisibility() == View.VISIBLE);
        TextView packages = activity.findViewById(R.id.layout_tv_clinics_money_title);
        waitUntil(() -> "患者未购买您的专属服务".contentEquals(packages.getText()));
    }

    @Test
    public void deletingThePatientRemovesTheFriendship() {
        loginWithCode("13950000412");
        // The menu offers 加入黑名单 / 删除该患者 only while the mall module is off (see showMenuPopup).
        MyApplication.getMyApplication().mShowMallModule = false;
        SufferInfoNewActivity activity = openRecord(950012, "周明");
        tap(activity.findViewById(R.id.ag_title_img_right));
        // The menu is a PopupWindow, not a dialog, so it is fetched from the application shadow.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(findText(menu.getContentView(), "删除该患者"));
        // Deleting asks for confirmation first; only the dialog's OK sends the removal.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.layout_tv_ok));

        // The friendship is gone when no friend record holds the patient's number; the name check
        // confirms no record for the patient is left.
        waitUntil(() -> !backend().records("friend").contains("950012"));
        assertFalse(backend().records("friend").contains("周明"));
    }

    /**
     * Depth-first search for the first TextView, in child order, whose text equals the given text
     * exactly; returns null when none matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
