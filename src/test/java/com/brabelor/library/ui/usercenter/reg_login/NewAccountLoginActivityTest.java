/*
 * Drives the password screens end to end against the test backend through AppTestSupport's tap and
 * waitUntil, each test with its own mobile number. Each test first creates the account with a code
 * login. The first two tests then give it a password through AccountTestSupport.setPassword. A
 * success shows as the screen finishing and the stored session, a refusal as the latest toast with
 * the screen still open, and the reset path as a separate password login call afterwards.
 */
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
import com.brabelor.library.modules.emchat.helper.IMAccountStatus;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.DataHelper;
import com.tw.evmeza.AccountTestSupport;
import com.tw.evmeza.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Logging in with account and password, and resetting a forgotten password with an SMS code,
 * reached from this screen's "找回密码".
 */
@RunWith(RobolectricTestRunner.class)
public class NewAccountLoginActivityTest {

    @Test
    public void passwordLoginAfterSettingPassword() {
        NewLoginActivity first = AppTestSupport.loginWithCode("13977110041");
        // Runs the code-then-password calls on the HTTP layer with the fresh session, and throws
        // if the backend answers anything but success, so a failure shows here rather than at the
        // login.
        AccountTestSupport.setPassword(first, "13977110041", "secret41");
        // Signs out first, so the checks below follow the password login rather than the code
        // login.
        BaseApplication.getInstance().logout(IMAccountStatus.Logout);

        NewAccountLoginActivity login = Robolectric.buildActivity(NewAccountLoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.layout_et_mobile)).setText("13977110041");
        ((TextView) login.findViewById(R.id.layout_et_pwd)).setText("secret41");
        ((CheckBox) login.findViewById(R.id.layout_checkbox)).setChecked(true);
        tap(login.findViewById(R.id.layout_tv_login));
        // A successful login closes the screen; on a refusal, waitUntil fails after 15 seconds and
        // names the last toast.
        waitUntil(login::isFinishing);

        assertFalse(TextUtils.isEmpty(DataHelper.getInstance().getToken()));
        assertEquals("13977110041", DataHelper.getInstance().getUserBaseInfo().getMobileNumber());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServerMessage() {
        NewLoginActivity first = AppTestSupport.loginWithCode("13977110042");
        AccountTestSupport.setPassword(first, "13977110042", "secret42");

        NewAccountLoginActivity login = Robolectric.buildActivity(NewAccountLoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.layout_et_mobile)).setText("13977110042");
        ((TextView) login.findViewById(R.id.layout_et_pwd)).setText("wrong42");
        ((CheckBox) login.findViewById(R.id.layout_checkbox)).setChecked(true);
        tap(login.findViewById(R.id.layout_tv_login));
        // The refusal comes back asynchronously, so the looper runs until the toast shows this
        // exact text.
        waitUntil(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetWithSmsCode() {
        AppTestSupport.loginWithCode("13977110061");
        BaseApplication.getInstance().logout(IMAccountStatus.Logout);

        NewAccountLoginActivity login = Robolectric.buildActivity(NewAccountLoginActivity.class).setup().get();
        tap(login.findViewById(R.id.layout_tv_forget_pwd));
        NewBindMobileActivity bind = AppTestSupport.openNext(login, NewBindMobileActivity.class);
        ((TextView) bind.findViewById(R.id.layout_et_mobile)).setText("13977110061");
        tap(bind.findViewById(R.id.layout_tv_valid_get));
        // The code is typed only after the button is enabled again and the backend holds a code
        // for this number, the same wait loginWithCode uses.
        waitUntil(() -> bind.findViewById(R.id.layout_tv_valid_get).isEnabled()
                && AppTestSupport.backend().lastCode("13977110061") != null);
        ((TextView) bind.findViewById(R.id.layout_et_valid)).setText(AppTestSupport.backend().lastCode("13977110061"));
        tap(bind.findViewById(R.id.layout_tv_send));

        // The next screen is started from the reply to the code check, so it is awaited before
        // openNext reads it.
        waitUntil(() -> org.robolectric.Shadows.shadowOf(bind).peekNextStartedActivity() != null);
        NewResetPwdActivity reset = AppTestSupport.openNext(bind, NewResetPwdActivity.class);
        ((TextView) reset.findViewById(R.id.layout_et_pwd)).setText("newpass61");
        ((TextView) reset.findViewById(R.id.layout_et_pwd2)).setText("newpass61");
        tap(reset.findViewById(R.id.layout_tv_ok));
        waitUntil(reset::isFinishing);
        // After the reset screen finishes, the bind screen closes too; both are awaited so the
        // flow is complete before the check.
        waitUntil(bind::isFinishing);

        // The new password is checked by a direct login call, which answers "ok" or the server's
        // message, so a failed assertion shows the reason.
        assertEquals("ok", AccountTestSupport.passwordLogin(login, "13977110061", "newpass61"));
    }
}
