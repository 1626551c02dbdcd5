package com.tw.evmeza.ui.index;

import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brabelor.library.R;
import com.brabelor.library.model.usercenter.AppLaunchParams;

import org.junit.Test;
import java.util.ArrayList;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * B01: after login the main screen shows its bottom tabs, opens on Messages, and each tab tap
 * switches the page.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tabsSwitchPages() {
        loginWithCode("13903000001");
        MainActivity main = openMain();
        ViewGroup tabs = main.findViewById(R.id.layout_navigation_view);
        assertEquals("Message2023Fragment", shown(main));

        tap(tab(tabs, "通讯录"));
        assertEquals("ContactFragment", shown(main));
        tap(tab(tabs, main.getString(R.string.str_menu_study)));
        assertEquals("CaseIndexDoctorFragment", shown(main));
        tap(tab(tabs, "我的"));
        assertEquals("MineNewFragment", shown(main));
        tap(tab(tabs, "消息"));
        assertEquals("Message2023Fragment", shown(main));
    }

    /**
     * Opens the main screen as StartActivity.toMainActivity does once the login succeeded.
     */
    public static MainActivity openMain() {
        AppLaunchParams params = new AppLaunchParams();
        params.setChatType(-1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtras(MainActivity.setBundle(params));
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    public static View tab(ViewGroup tabs, String title) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            tabs.getChildAt(i).findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return tabs.getChildAt(i);
            }
        }
        throw new AssertionError("no tab " + title);
    }

    private static String shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f.getClass().getSimpleName();
            }
        }
        return null;
    }
}
