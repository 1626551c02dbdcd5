package com.brabelor.library.ui.usercenter.reg_login;

import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brabelor.library.R;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.hyphenate.chat.EMClient;
import com.tw.evmeza.AccountTestSupport;
import com.tw.evmeza.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Logging in with a mobile number and an SMS code goes through the HTTP layer to the backend
 * stand-in and back, stores the session and signs the chat client in; its rules (wrong code,
 * signature) and WeChat login start on the same screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NewLoginActivityTest {

    @Test
    public void codeLoginStoresSessionAndSignsChatIn() {
        AppTestSupport.loginWithCode("13800000001");
        assertFalse(TextUtils.isEmpty(DataHelper.getInstance().getToken()));
        assertTrue(EMClient.getInstance().isLoggedInBefore());
        assertEquals("13800000001", DataHelper.getInstance().getUserBaseInfo().getMobileNumber());
    }

    /**
     * The code login's rule: a code that is not the one sent is refused with the server's message.
     */
    @Test
    public void wrongSmsCodeIsRefused() {
        NewLoginActivity login = openLogin("13977110031");
        tap(login.findViewById(R.id.layout_tv_valid_get));
        waitUntil(() -> login.findViewById(R.id.layout_tv_valid_get).isEnabled()
                && AppTestSupport.backend().lastCode("13977110031") != null);
        String wrong = AppTestSupport.backend().lastCode("13977110031").equals("0000") ? "1111" : "0000";
        ((TextView) login.findViewById(R.id.layout_et_valid)).setText(wrong);
        tap(login.findViewById(R.id.layout_tv_send));
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }

    /**
     * The signature rule: a request signed with another key is refused by the backend stand-in,
     * and no code is sent.
     */
    @Test
    public void requestWithBadSignatureIsRefused() {
        NewLoginActivity login = openLogin("13977110032");
        HttpHelper.initKey("not-the-app-key");
        tap(login.findViewById(R.id.layout_tv_valid_get));
        waitUntil(() -> "签名错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, AppTestSupport.backend().lastCode("13977110032"));
    }

    /**
     * WeChat login goes to the WeChat client, which the sign-in stand-in reports as not
     * installed.
     */
    @Test
    public void weChatLoginReportsWeChatNotInstalled() {
        NewLoginActivity login = openLogin("13977110051");
        tap(login.findViewById(R.id.layout_img_wechat));
        assertEquals("尚未安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    private static NewLoginActivity openLogin(String mobile) {
        AppTestSupport.backend();
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.layout_et_mobile)).setText(mobile);
        ((CheckBox) login.findViewById(R.id.layout_checkbox)).setChecked(true);
        return login;
    }
}
