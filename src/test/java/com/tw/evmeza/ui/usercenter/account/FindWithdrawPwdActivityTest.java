/*
 * Walks the reset chain: find screen, then card check, then new password. Each next activity is
 * opened from the one before with openNext. Once the new password is saved, results are handed
 * back with returnResult from the innermost screen outwards, and each parent finishes in turn.
 * Binding a card again with the new password then shows the server accepts it.
 */
package com.tw.evmeza.ui.usercenter.account;

import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.touch;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.bindCard;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.fillCard;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.returnResult;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.setFirstWithdrawPassword;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.shows;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A forgotten withdrawal password is reset after a bank card check (the bound cards listed);
 * the new one is the one that works.
 */
@RunWith(RobolectricTestRunner.class)
public class FindWithdrawPwdActivityTest {

    @Test
    public void forgottenPasswordIsReset() {
        loginWithCode("13920000306");
        setFirstWithdrawPassword("111111");
        bindCard("111111");
        FindWithdrawPwdActivity find = Robolectric.buildActivity(FindWithdrawPwdActivity.class).setup().get();
        // the bound card's row: its bank name and type, then its number
        waitUntil(() -> shows(find, "6222020200112233445"));
        // No part of the row, whether bank name, type or number, may render as null.
        assertFalse(shows(find, "null"));

        // The first row is the card bound above; touching it starts CashAccountAuthActivity.
        touch(find, ((ListView) find.findViewById(R.id.layout_listView)).getChildAt(0));
        // The intent is captured before openNext so that it can be paired with the result returned
        // later.
        Intent toAuth = shadowOf(find).peekNextStartedActivity();
        CashAccountAuthActivity auth = openNext(find, CashAccountAuthActivity.class);
        // fillCard enters the card's details. Saving starts the password screen only after the
        // server answers, hence the poll.
        fillCard(auth);
        tap(auth.findViewById(R.id.layout_btn_save));
        waitUntil(() -> shadowOf(auth).peekNextStartedActivity() != null);
        Intent toPwd = shadowOf(auth).peekNextStartedActivity();
        UpdateWithDrawPwdActivity pwd = openNext(auth, UpdateWithDrawPwdActivity.class);
        ((EditText) pwd.findViewById(R.id.layout_et_pwd)).setText("222222");
        ((EditText) pwd.findViewById(R.id.layout_et_pwd2)).setText("222222");
        tap(pwd.findViewById(R.id.layout_btn_ok));
        waitUntil(pwd::isFinishing);
        // Results go back innermost first: the password screen's result finishes the card check,
        // and that result then finishes the find screen.
        returnResult(auth, toPwd, pwd);
        assertTrue(auth.isFinishing());
        returnResult(find, toAuth, auth);
        assertTrue(find.isFinishing());

        // Binding succeeds with 222222 rather than the old 111111, which shows the reset took
        // effect on the server.
        CashAccountManageActivity manage = bindCard("222222");
        waitUntil(() -> shows(manage, "6222020200112233445"));
    }
}
