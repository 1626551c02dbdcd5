/*
 * Drives the doctor's QR-code screen under Robolectric. After a code login, the share record is
 * seeded on the test backend and the screen is built. The title bar's 分享 action must open a
 * BottomShareDialog. Its WeChat entry is then tapped, and the test ends on the toast that follows.
 */
package com.tw.evmeza.ui.usercenter;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.tapText;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.brabelor.library.widgets.dialog.BottomShareDialog;
import com.tw.evmeza.ChatTestSupport;
import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The doctor's QR code comes from the server's share record; sharing it to WeChat ends at
 * the share stand-in's "not installed".
 */
@RunWith(RobolectricTestRunner.class)
public class UserCodeTabActivityTest {

    @Test
    public void qrCodeShareReachesWeChatNotInstalled() {
        loginWithCode("13920000109");
        // Image and Url are both built on the backend's own base URL, so they point at the test
        // server and not at a fixed host.
        backend().seed("share", "{\"ShareObject\":\"医生二维码分享\",\"Title\":\"我的二维码\",\"Content\":\"扫码关注\","
                + "\"Image\":\"" + backend().getBaseUrl() + "Files/qr.png\",\"Url\":\"" + backend().getBaseUrl() + "qr\"}");
        UserCodeTabActivity code = Robolectric.buildActivity(UserCodeTabActivity.class).setup().get();

        // The tap is repeated on each poll until the latest dialog is a showing BottomShareDialog,
        // so the test does not depend on when the screen becomes able to open it.
        waitUntil(() -> {
            ChatTestSupport.tapText(code.findViewById(R.id.layout_title_view), "分享");
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog instanceof BottomShareDialog && dialog.isShowing();
        });
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发送至微信");
        // The test waits for any toast first; if the text does not start with 未安装, the assertion
        // message carries the actual toast text.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("未安装"));
    }
}
