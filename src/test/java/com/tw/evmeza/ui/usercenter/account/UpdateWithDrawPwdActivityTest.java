/*
 * Sets and changes the withdrawal password from the profile screen. openFromProfile follows
 * whichever screen the profile starts: the card check and then the password screen, or the
 * password screen directly. enter fills the old field only when one is given, fills both new
 * fields, and taps OK. A finishing activity is read as success and a 密码错误 toast as refusal.
 */
package com.tw.evmeza.ui.usercenter.account;

import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.waitForProfile;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.fillCard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.tw.evmeza.R;
import com.tw.evmeza.ui.usercenter.userinfo.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * From the profile's 修改提现密码: the first password is set after a card check; then it is
 * changed with the old one, and a wrong old one is refused with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateWithDrawPwdActivityTest {

    /**
     * Returns the password screen reached from the profile's 修改提现密码 entry, following either path,
     * so callers need not know whether a password already exists.
     */
    private static UpdateWithDrawPwdActivity openFromProfile() {
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // The entry is tapped only after the profile has loaded.
        waitForProfile(info);
        tap(info.findViewById(R.id.layout_updatepwd_tx));
        waitUntil(() -> shadowOf(info).peekNextStartedActivity() != null);
        // The class of the started intent decides the path: when it is CashAccountAuthActivity,
        // the card check is filled in and saved first.
        if (CashAccountAuthActivity.class.getName().equals(
                shadowOf(info).peekNextStartedActivity().getComponent().getClassName())) {
            CashAccountAuthActivity auth = openNext(info, CashAccountAuthActivity.class);
            fillCard(auth);
            tap(auth.findViewById(R.id.layout_btn_save));
            waitUntil(() -> shadowOf(auth).peekNextStartedActivity() != null);
            return openNext(auth, UpdateWithDrawPwdActivity.class);
        }
        return openNext(info, UpdateWithDrawPwdActivity.class);
    }

    /**
     * old is null for a first password, when no old value exists; the new password is typed into
     * both fields.
     */
    private static void enter(UpdateWithDrawPwdActivity pwd, String old, String password) {
        if (old != null) {
            ((EditText) pwd.findViewById(R.id.layout_et_old_pwd)).setText(old);
        }
        ((EditText) pwd.findViewById(R.id.layout_et_pwd)).setText(password);
        ((EditText) pwd.findViewById(R.id.layout_et_pwd2)).setText(password);
        tap(pwd.findViewById(R.id.layout_btn_ok));
    }

    @Test
    public void firstPasswordIsSetThenChanged() {
        loginWithCode("13920000305");
        UpdateWithDrawPwdActivity first = openFromProfile();
        enter(first, null, "123123");
        // The activity finishing shows the first password was accepted, so the second
        // openFromProfile reaches the change path.
        waitUntil(first::isFinishing);

        UpdateWithDrawPwdActivity change = openFromProfile();
        enter(change, "123123", "456456");
        waitUntil(change::isFinishing);
    }

    @Test
    public void wrongOldPasswordIsRefused() {
        loginWithCode("13920000315");
        UpdateWithDrawPwdActivity first = openFromProfile();
        enter(first, null, "123123");
        waitUntil(first::isFinishing);

        UpdateWithDrawPwdActivity change = openFromProfile();
        enter(change, "999999", "456456");
        // The test polls for the refusal toast, matches it by its start first, then checks the
        // full text.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("密码错误"));
        assertEquals("密码错误，还可输入4次", ShadowToast.getTextOfLatestToast());
        // A refused change keeps the screen open for another try.
        assertFalse(change.isFinishing());
    }
}
