package com.tw.evmeza.ui.usercenter.setting;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import com.brabelor.library.R;
import com.brabelor.library.widgets.dialog.AppUpdateDialog;
import com.tw.evmeza.ui.index.MainActivity;
import com.tw.evmeza.ui.index.MainActivityTest;

import com.brabelor.library.modules.emchat.helper.IMAccountStatus;
import com.brabelor.library.utils.config.BaseApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.king.app.updater.service.DownloadService;

import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * B03: Settings → 检查更新 offers the newer version the server's settings name, and accepting it
 * starts the download of its package.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** The doctor signs out again, so that the next test starts with nobody logged in. */
    @After
    public void signOut() {
        BaseApplication.getInstance().logout(IMAccountStatus.Logout);
    }

    @Test
    public void checkUpdateOffersAndDownloadsNewVersion() {
        backend().seed("systemSetting", "{\"UpdateParam\":{\"VersionName\":\"99.0.0\",\"NewVersionExplain\":\"修复问题\","
                + "\"Url\":\"http://127.0.0.1:18370/evmeza-99.apk\",\"IsForce\":false}}");
        loginWithCode("13903000003");
        MainActivity main = MainActivityTest.openMain();
        tap(MainActivityTest.tab(main.findViewById(R.id.layout_navigation_view), "我的"));
        tap(main.findViewById(R.id.layout_img_setting));
        SettingActivity setting = openNext(main, SettingActivity.class);

        tap(setting.findViewById(R.id.layout_check_update));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AppUpdateDialog);
        assertEquals("V99.0.0", ((TextView) dialog.findViewById(R.id.layout_tv_version)).getText().toString());

        // The updater binds its download service; here the real service answers the bind.
        Application app = RuntimeEnvironment.getApplication();
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class),
                service.onBind(new Intent(app, DownloadService.class)));
        tap(dialog.findViewById(R.id.layout_tv_ok));
        assertFalse(dialog.isShowing());
        assertFalse(shadowOf(app).getBoundServiceConnections().isEmpty());
    }
}
