package com.brabelor.library.ui.inspection_report;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.waitShown;

import android.app.Activity;

import com.brabelor.library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The mall QR code comes from the share service, and sending it to WeChat reaches the share
 * SDK, which reports WeChat missing here.
 */
@RunWith(RobolectricTestRunner.class)
public class MallQRCodeActivityTest {

    @Test
    public void qrCodeIsSharedToWeChat() {
        loginWithCode("13916040001");
        backend().seed("share", "{\"ShareObject\":\"诊所商城二维码分享\",\"Title\":\"我的诊所商城\",\"Image\":\"http://127.0.0.1:1/qr.png\"}");
        Activity qr = Robolectric.buildActivity(MallQRCodeActivity.class).setup().get();
        // The share reply has come back once the screen holds it.
        waitShown(() -> ReflectionHelpers.getField(qr, "mAppShare") != null);
        tap(qr.findViewById(R.id.layout_send_weixin));
        waitShown(() -> ShadowLog.getLogsForTag("yss").stream().anyMatch(l -> l.msg.startsWith("ShareSDK-onError")));
    }
}
