/*
 * Four tests drive the settings screen, each starting from a code login and left logged out by the
 * @After hook. They check the local token and chat client after logout, and the accountDeletion
 * record and unchanged user number after a deletion request. They also check the update dialog
 * built from a seeded systemSetting entry with its download binding, and the labels and targets of
 * the help and about rows. Seeded backend state outlives a test, which is why the help test resets
 * it first.
 */
package com.tw.evmeza.ui.usercenter.setting;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import com.tw.evmeza.AppTestSupport;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.tapText;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.texts;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.webParams;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;
import com.brabelor.library.ui.common.WebViewActivity;
import com.brabelor.library.ui.usercenter.setting.AboutUSActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.widgets.dialog.AppUpdateDialog;
import com.hyphenate.chat.EMClient;
import com.king.app.updater.service.DownloadService;
import com.tw.evmeza.AccountTestSupport;
import com.tw.evmeza.AppTestSupport;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.index.MainActivity;
import com.tw.evmeza.ui.index.MainActivityTest;

import com.brabelor.library.modules.emchat.helper.IMAccountStatus;
import com.brabelor.library.utils.config.BaseApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;

/**
 * Logging out and applying to delete the account (recorded for review) from the settings
 * screen; 检查更新 offers the newer version the server's settings name, and accepting it starts the download of its
 * package; the help centre page the stand-in names as it starts, and the about page, each
 * found by the word its row reads.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** The doctor signs out again, so that the next test starts with nobody logged in. */
    @After
    public void signOut() {
        BaseApplication.getInstance().logout(IMAccountStatus.Logout);
    }

    @Test
    public void logoutClearsSessionAndSignsChatOut() {
        AppTestSupport.loginWithCode("13977110101");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(setting.findViewById(R.id.layout_exit_login));
        // The logout confirmation is the latest dialog; tapping its 确定 text starts the logout that
        // finishes the activity.
        AccountTestSupport.tapText(ShadowDialog.getLatestDialog(), "确定");
        waitUntil(setting::isFinishing);

        // An empty token and a chat client reporting no earlier login together show that both
        // sessions were ended.
        assertTrue(TextUtils.isEmpty(DataHelper.getInstance().getToken()));
        assertFalse(EMClient.getInstance().isLoggedInBefore());
    }

    @Test
    public void applyToDeleteAccountIsSubmitted() {
        AppTestSupport.loginWithCode("13977110111");
        // Read before the request, so it can be matched in the backend record and compared after
        // logging in again.
        long userNumber = DataHelper.getInstance().getUserBaseInfo().getUserNumber();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(setting.findViewById(R.id.layout_logout));
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.layout_tv_ok));
        // Waiting for a different latest dialog, not just any dialog, keeps the title check from
        // reading the confirmation itself.
        waitUntil(() -> ShadowDialog.getLatestDialog() != confirm);
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.layout_tv_title);
        assertTrue(title.getText().toString().equals("提交申请成功"));

        // The application is recorded for review; the account stays until then.
        assertTrue(backend().records("accountDeletion").contains("\"UserNumber\":" + userNumber));
        // Logging in again must yield the same user number, showing the account was not removed by
        // the request.
        AppTestSupport.loginWithCode("13977110111");
        assertEquals(userNumber, DataHelper.getInstance().getUserBaseInfo().getUserNumber());
    }

    @Test
    public void checkUpdateOffersAndDownloadsNewVersion() {
        // The seeded update has IsForce false, which is what lets the cancel step below close the
        // dialog.
        backend().seed("systemSetting", "{\"UpdateParam\":{\"VersionName\":\"99.0.0\",\"NewVersionExplain\":\"修复问题\","
                + "\"Url\":\"http://127.0.0.1:18370/evmeza-99.apk\",\"IsForce\":false}}");
        loginWithCode("13903000003");
        // Reached through the main screen's 我的 tab and its settings icon instead of being built
        // directly, so the user's route to the screen is covered.
        MainActivity main = MainActivityTest.openMain();
        tap(MainActivityTest.tab(main.findViewById(R.id.layout_navigation_view), "我的"));
        tap(main.findViewById(R.id.layout_img_setting));
        SettingActivity setting = openNext(main, SettingActivity.class);

        tap(setting.findViewById(R.id.layout_check_update));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AppUpdateDialog);
        assertEquals("V99.0.0", ((TextView) dialog.findViewById(R.id.layout_tv_version)).getText().toString());
        // 取消 closes the offer of an update that is not forced; asked again, it is offered again.
        tap(dialog.findViewById(R.id.layout_tv_cancel));
        assertFalse(dialog.isShowing());
        tap(setting.findViewById(R.id.layout_check_update));
        dialog = ShadowDialog.getLatestDialog();

        // The updater binds its download service; here the real service answers the bind.
        Application app = RuntimeEnvironment.getApplication();
        // The service is created through Robolectric and its binder registered for its component
        // name, so the app's bind request receives that binder.
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class),
                service.onBind(new Intent(app, DownloadService.class)));
        tap(dialog.findViewById(R.id.layout_tv_ok));
        assertFalse(dialog.isShowing());
        // A non-empty list of bound connections shows that accepting the update bound the download
        // service.
        assertFalse(shadowOf(app).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void helpCentreAndAboutOpen() {
        // The stand-in as it starts, without the setting 检查更新's test seeds.
        backend().reset();
        AppTestSupport.loginWithCode("13920000201");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Lists all twelve row labels the screen must show; containsAll ignores their order and
        // any extra text.
        assertTrue(texts(setting).containsAll(Arrays.asList("关于我们", "检查更新", "清除缓存", "诊所设置",
                "接诊时间", "意见反馈", "帮助中心", "申请注销", "隐私政策", "快捷录入", "隐私设置", "服务协议")));

        tapText(setting.getWindow().getDecorView(), "帮助中心");
        // getNextStartedActivity removes the recorded intent, so later reads of started activities
        // do not see it again.
        Intent web = shadowOf(setting).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The URL is the failure message, so a mismatch shows the actual address.
        assertTrue(webParams(web).url, webParams(web).url.startsWith(backend().getBaseUrl()));
        assertEquals("帮助中心", webParams(web).title);

        tapText(setting.getWindow().getDecorView(), "关于我们");
        AboutUSActivity about = openNext(setting, AboutUSActivity.class);
        String copyright = ((TextView) about.findViewById(R.id.layout_tv_copyright)).getText().toString();
        // Compares against the current year from the device calendar, so the check follows the
        // clock rather than a fixed year.
        assertTrue(copyright, copyright.contains(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
    }
}
