package com.tw.evmeza.ui.chat.consultingroom;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.brabelor.library.model.im_friend.NewChatParams;
import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * I01: in a certified doctor's chat with a patient (a seeded friend), the "+" menu's "问诊表" sends
 * the inquiry form from the doctor to that patient through the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class SufferChatFragmentTest {

    @Test
    public void inquiryFormIsSentToThePatient() {
        backend().seed("systemSetting", "{\"CertificationPassed\":true}");
        backend().seed("friend", "{\"FriendUserNumber\":950019,\"IMAccess\":\"user950019\",\"Name\":\"钱多多\",\"FriendType\":\"患者\"}");
        loginWithCode("13950000419");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewChatActivity.class)
                .putExtra("Key_Bundle", NewChatActivity.setBundle(new NewChatParams("user950019")));
        NewChatActivity chat = Robolectric.buildActivity(NewChatActivity.class, intent).setup().get();

        waitUntil(() -> menuItem(chat.getWindow().getDecorView(), "问诊表") != null);
        tap(menuItem(chat.getWindow().getDecorView(), "问诊表"));

        waitUntil(() -> backend().records("inquiryFillin").contains("950019"));
        assertTrue(backend().records("inquiryFillin"), backend().records("inquiryFillin").contains("\"ToUserNumber\":950019"));
    }

    /**
     * The "+" menu's item with that name, as its grid shows it.
     */
    private static View menuItem(View view, String name) {
        if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            AdapterView<?> grid = (AdapterView<?>) view;
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                View item = grid.getAdapter().getView(i, null, grid);
                if (item instanceof TextView && name.contentEquals(((TextView) item).getText())) {
                    return item;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = menuItem(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
