/*
 * Both tests log in on the test backend, build MainActivity, switch it to the contacts tab, and
 * wait for ContactFragment to attach before reading its view. The first test seeds one patient
 * friend and checks that tapping the name starts the patient record activity. The second resets
 * the backend so that no friends exist, takes the contact fragment's first child fragment as the
 * patient page, and waits for that page's refresh to start and then end. Only then does it count
 * the texts on the page.
 */
package com.tw.evmeza.ui.index.contact;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.ChatTestSupport.fragment;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.ChatTestSupport.seedFriend;
import static com.tw.evmeza.ChatTestSupport.shows;
import static com.tw.evmeza.ChatTestSupport.tapText;
import static com.tw.evmeza.ChatTestSupport.texts;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.suffer.SufferInfoNewActivity;
import com.tw.evmeza.ui.index.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The contacts tab lists the doctor's patients from the server; a patient opens the record.
 * The button to 新的朋友 carries its word. With no patients the page says so once, under its header rows.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactFragmentTest {

    @Test
    public void patientListedAndOpened() {
        loginWithCode("13912000061");
        // The arguments are the user number, IM account, friend type and display name; the name is
        // what the list is searched for.
        seedFriend(912061, "pat912061", "患者", "林病人");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.toContactFragment();
        // The tab switch may attach the fragment later, so the test polls before reading it.
        waitUntil(() -> fragment(main, ContactFragment.class) != null);
        ContactFragment contacts = fragment(main, ContactFragment.class);
        waitShown(() -> shows(contacts.getView(), "林病人"));
        assertTrue(shows(contacts.getView().findViewById(R.id.layout_top_view), "新的朋友"));

        tapText(contacts.getView(), "林病人");
        // getNextStartedActivity takes the intent off the queue; the tap is the only thing that
        // started an activity here.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SufferInfoNewActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void emptyPatientPageReadsOnceUnderItsHeader() {
        // A new doctor: nobody's friends seeded by earlier tests.
        backend().reset();
        loginWithCode("13912000062");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.toContactFragment();
        waitUntil(() -> fragment(main, ContactFragment.class) != null);
        ContactFragment contacts = fragment(main, ContactFragment.class);
        // Child fragments are added after the parent has built its view, so the list can be empty
        // at first. get(0) is then taken to be the patient page.
        waitUntil(() -> !contacts.getChildFragmentManager().getFragments().isEmpty());
        Fragment patients = contacts.getChildFragmentManager().getFragments().get(0);
        // The page has loaded once its refresh has run and closed.
        SmartRefreshLayout refresh = patients.getView().findViewById(R.id.refreshLayout);
        // A one-element array lets the lambda keep a flag between polls.
        boolean[] refreshed = {false};
        // The flag latches once the state leaves None, and the condition holds only when the state
        // is back at None after that. For example, None gives false, Refreshing sets the flag but
        // gives false, and None again gives true. Without the flag, a page that had not yet
        // started refreshing would pass as already loaded.
        waitShown(() -> (refreshed[0] |= refresh.getState() != RefreshState.None) && refresh.getState() == RefreshState.None);

        List<String> shown = texts(patients.getView());
        // A count of exactly one fails both when the empty text is missing and when two empty
        // views stack. The message prints every text on the page if the assertion fails.
        assertEquals(shown.toString(), 1, Collections.frequency(shown, "暂无患者"));
        assertFalse(shown.toString(), shown.contains("暂无相关数据"));
        // The header rows must stay visible even when the patient list is empty.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("新的朋友", "分组管理", "群发", "特别关注")));
    }
}
