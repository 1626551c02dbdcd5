package com.tw.evmeza.ui.index.mine;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.AdapterView;

import com.brabelor.library.R;
import com.brabelor.library.model.usercenter.MineMenuRes;
import com.brabelor.library.widgets.dialog.ShareAppDialog;
import com.mob.MobProvider;
import com.tw.evmeza.ui.index.MainActivity;
import com.tw.evmeza.ui.index.MainActivityTest;

import com.brabelor.library.modules.emchat.helper.IMAccountStatus;
import com.brabelor.library.utils.config.BaseApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Mine → 邀请好友 fetches the app's share content and offers WeChat friends / Moments; WeChat
 * cannot be reached here, so the share ends with its "not installed" answer.
 */
@RunWith(RobolectricTestRunner.class)
public class MineNewFragmentInviteTest {

    /** The doctor signs out again, so that the next test starts with nobody logged in. */
    @After
    public void signOut() {
        BaseApplication.getInstance().logout(IMAccountStatus.Logout);
    }

    @Test
    public void inviteFriendsSharesToWeChat() {
        backend().seed("appShare", "{\"Title\":\"邀请您使用\",\"Content\":\"医生工作站\","
                + "\"Url\":\"http://127.0.0.1:18370/invite.html\",\"Image\":\"\"}");
        // On a device the system creates the manifest's providers at start; Robolectric leaves them.
        Robolectric.setupContentProvider(MobProvider.class);
        loginWithCode("13903000010");
        MainActivity main = MainActivityTest.openMain();
        tap(MainActivityTest.tab(main.findViewById(R.id.layout_navigation_view), "我的"));
        AdapterView<?> menu = main.findViewById(R.id.layout_gridView);
        shadowOf(menu).performItemClick(item(menu, "邀请好友"));

        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ShareAppDialog);
        Dialog share = ShadowDialog.getLatestDialog();
        AdapterView<?> platforms = share.findViewById(R.id.layout_gridView);
        shadowOf(platforms).performItemClick(0);
        assertFalse(share.isShowing());
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("未安装"));
    }

    private static int item(AdapterView<?> grid, String title) {
        for (int i = 0; i < grid.getCount(); i++) {
            if (title.equals(((MineMenuRes) grid.getItemAtPosition(i)).title)) {
                return i;
            }
        }
        throw new AssertionError("no menu item " + title);
    }
}
