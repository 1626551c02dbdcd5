package com.tw.evmeza.ui.index.contact;

import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.ChatTestSupport.fragment;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.ChatTestSupport.seedFriend;
import static com.tw.evmeza.ChatTestSupport.shows;
import static com.tw.evmeza.ChatTestSupport.tapText;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.suffer.SufferInfoNewActivity;
import com.tw.evmeza.ui.index.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * D01: the contacts tab lists the doctor's patients from the server; a patient opens the record.
 * The button to 新的朋友 carries its word.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactFragmentTest {

    @Test
    public void patientListedAndOpened() {
        loginWithCode("13912000061");
        seedFriend(912061, "pat912061", "患者", "林病人");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.toContactFragment();
        waitUntil(() -> fragment(main, ContactFragment.class) != null);
        ContactFragment contacts = fragment(main, ContactFragment.class);
        waitShown(() -> shows(contacts.getView(), "林病人"));
        assertTrue(shows(contacts.getView().findViewById(R.id.layout_top_view), "新的朋友"));

        tapText(contacts.getView(), "林病人");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SufferInfoNewActivity.class.getName(), next.getComponent().getClassName());
    }
}
