/*
 * Seeds a suggestion for the logged-in doctor, opens KnowFriendActivity and waits for the name to
 * appear. It then taps that row's add button and checks that the next started activity is the
 * request screen, carrying the suggested user's number.
 */
package com.tw.evmeza.ui.chat.friend;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.touch;
import static com.tw.evmeza.ChatTestSupport.findText;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.brabelor.library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * "people you may know" lists the server's suggestions; adding one opens the request screen.
 */
@RunWith(RobolectricTestRunner.class)
public class KnowFriendActivityTest {

    @Test
    public void suggestionLeadsToFriendRequest() {
        loginWithCode("13912000091");
        // The seeded knowUser record is what the screen lists as a suggestion.
        backend().seed("knowUser", "{\"UserNumber\":912091,\"UserType\":\"医生\",\"Name\":\"冯医生\",\"FriendState\":0}");
        KnowFriendActivity know = Robolectric.buildActivity(KnowFriendActivity.class).setup().get();
        waitShown(() -> findText(know.getWindow().getDecorView(), "冯医生") != null);

        View row = findText(know.getWindow().getDecorView(), "冯医生");
        // Walks up from the name's TextView until an ancestor contains the add button, which is
        // the row holding that name.
        while (row.findViewById(R.id.item_btn_add) == null) {
            row = (View) row.getParent();
        }
        touch(know, row.findViewById(R.id.item_btn_add));
        // The tap only records the start intent, so the test reads it from the shadow instead of
        // running the next screen.
        Intent next = shadowOf(know).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
        // AuthenticationActivity receives the suggested UserNumber as a string under "Key_Params"
        // inside "Key_Bundle".
        assertEquals("912091", next.getBundleExtra("Key_Bundle").getString("Key_Params"));
    }
}
