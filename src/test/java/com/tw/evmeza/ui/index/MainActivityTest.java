package com.tw.evmeza.ui.index;

import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brabelor.library.R;
import com.brabelor.library.model.usercenter.AppLaunchParams;

import com.brabelor.library.modules.emchat.helper.IMAccountStatus;
import com.brabelor.library.ui.usercenter.reg_login.NewLoginActivity;
import com.brabelor.library.utils.config.BaseApplication;

import org.junit.After;
import org.junit.Test;
import java.util.ArrayList;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * After login the main screen shows its bottom tabs, opens on Messages, and each tab tap
 * switches the page.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The doctor signs out again, so that the next test starts with nobody logged in. */
    @After
    public void signOut() {
        BaseApplication.getInstance().logout(IMAccountStatus.Logout);
    }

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
     * Drawn on a 720 x 1280 screen, the login views stand one below another and the main screen's
     * tab bar lies at the bottom below the page, whose refresh layout holds the message list.
     */
    @Test
    public void screensReadTopToBottom() {
        NewLoginActivity login = loginWithCode("13903000002");
        layOut(login);
        int bottom = 0;
        for (int id : new int[] {R.id.layout_et_mobile, R.id.layout_et_valid, R.id.layout_checkbox, R.id.layout_tv_send}) {
            View view = login.findViewById(id);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            assertTrue(login.getResources().getResourceEntryName(id), at[1] >= bottom && view.getHeight() > 0);
            bottom = at[1] + view.getHeight();
        }
        MainActivity main = openMain();
        layOut(main);
        View tabs = main.findViewById(R.id.layout_navigation_view);
        assertTrue(tabs.getTop() >= main.findViewById(R.id.layout_content).getBottom());
        assertEquals(((View) tabs.getParent()).getHeight(), tabs.getBottom());
        View list = main.findViewById(R.id.recyclerView);
        assertSame(main.findViewById(R.id.refreshLayout), list.getParent());
        assertTrue(list.getHeight() > tabs.getHeight());
    }

    private static void layOut(android.app.Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    /**
     * Opens the main screen as StartActivity.toMainActivity does once the login succeeded.
     */
    public static MainActivity openMain() {
        return openMainController().get();
    }

    /**
     * The same, keeping its lifecycle controller (to send the app to the background and back).
     */
    public static ActivityController<MainActivity> openMainController() {
        AppLaunchParams params = new AppLaunchParams();
        params.setChatType(-1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtras(MainActivity.setBundle(params));
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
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
