package com.brabelor.library.widgets.dialog;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;

import com.brabelor.library.R;
import com.brabelor.library.ui.common.WebViewActivity;
import com.tw.evmeza.ui.index.MainActivity;
import com.tw.evmeza.ui.index.MainActivityTest;

import com.brabelor.library.modules.emchat.helper.IMAccountStatus;
import com.brabelor.library.utils.config.BaseApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen fetches the launch announcement and shows it; its detail button opens the
 * announced page. Without an announcement the server sends no data and no dialog shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvertDialogTest {

    /** The doctor signs out again, so that the next test starts with nobody logged in. */
    @After
    public void signOut() {
        BaseApplication.getInstance().logout(IMAccountStatus.Logout);
    }

    @Test
    public void launchAdvertOpensItsPage() {
        loginWithCode("13903000002");
        MainActivityTest.openMain();
        long until = System.currentTimeMillis() + 2000;
        waitUntil(() -> System.currentTimeMillis() > until);
        assertFalse(ShadowDialog.getLatestDialog() instanceof AdvertDialog);

        backend().seed("tip", "{\"Title\":\"新版上线\",\"Type\":\"链接\",\"FaceImage\":\"\","
                + "\"UrlData\":\"http://127.0.0.1:18370/notice.html\"}");
        MainActivity main = MainActivityTest.openMain();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AdvertDialog);
        Dialog advert = ShadowDialog.getLatestDialog();

        tap(advert.findViewById(R.id.dialog_tv_detail));
        assertFalse(advert.isShowing());
        WebViewActivity page = openNext(main, WebViewActivity.class);
        assertEquals("新版上线", ((TextView) page.findViewById(R.id.ag_title_tv_name)).getText().toString());
    }
}
