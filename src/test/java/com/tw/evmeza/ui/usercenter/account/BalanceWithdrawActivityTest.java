/*
 * Covers withdrawal from the balance. Each test logs in with its own code, sets the first
 * withdrawal password and binds a card with it, then seeds a balance of 100 before building the
 * withdraw screen. One test withdraws 60 and checks the success screen, the balance and
 * transaction records on the backend, and 我的账户. The other enters a wrong password and checks the
 * dialog's error and the untouched balance.
 */
package com.tw.evmeza.ui.usercenter.account;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.bindCard;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.latestDialog;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.me;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.setFirstWithdrawPassword;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.shows;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.typePassword;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * Withdrawing part of the balance to the bound card (its bank name and number shown) with the
 * withdrawal password; 我的账户 then shows what is left.
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceWithdrawActivityTest {

    @Test
    public void withdrawalToBoundCard() {
        loginWithCode("13920000303");
        // The card is bound behind the withdrawal password, so the password must be set before
        // bindCard is called with the same value.
        setFirstWithdrawPassword("135790");
        bindCard("135790");
        backend().seed("balance", "{\"UserNumber\":" + me() + ",\"Balance\":100,\"AllMoney\":100}");
        BalanceWithdrawActivity withdraw = Robolectric.buildActivity(BalanceWithdrawActivity.class).setup().get();
        // Both texts come from server answers: the balance formatted to two decimals (100 becomes
        // 100.00) and the tail of the card number that bindCard binds.
        waitUntil(() -> shows(withdraw, "可提现余额100.00") && shows(withdraw, "2233445"));
        // A missing bank name or card field would print as null( in the card label, so its absence
        // is checked.
        assertFalse(shows(withdraw, "null("));

        // 提现 asks for the password only once its own answer (the password is set) is in; the
        // screen shows nothing of it.
        waitUntil(() -> ReflectionHelpers.<Boolean>getField(withdraw, "mHasPwd"));
        ((EditText) withdraw.findViewById(R.id.layout_et_balance)).setText("60");
        tap(withdraw.findViewById(R.id.layout_btn_withdraw));
        typePassword("135790");

        // The success screen starts only after the server answers the withdrawal, so the test
        // polls for the started intent.
        waitUntil(() -> shadowOf(withdraw).peekNextStartedActivity() != null);
        assertEquals(BalanceWithdrawSuccessActivity.class.getName(),
                shadowOf(withdraw).getNextStartedActivity().getComponent().getClassName());
        // The contains checks search the raw JSON of the records: 100 − 60 = 40 must now be the
        // stored balance, and a 余额提现 transaction must exist.
        assertTrue(backend().records("balance").contains("\"Balance\":40"));
        assertTrue(backend().records("transaction").contains("余额提现"));
        // 我的账户 shows the balance left
        MyAccountTabActivity account = Robolectric.buildActivity(MyAccountTabActivity.class).setup().get();
        // A freshly built 我的账户 reads the balance again and must show the 40 left as 40.00.
        waitShown(() -> shows(account, "40.00"));
    }

    @Test
    public void wrongPasswordIsRefusedWithServerMessage() {
        loginWithCode("13920000313");
        setFirstWithdrawPassword("135790");
        bindCard("135790");
        // No AllMoney is seeded here, yet 可提现余额 still has to read 100.00.
        backend().seed("balance", "{\"UserNumber\":" + me() + ",\"Balance\":100}");
        BalanceWithdrawActivity withdraw = Robolectric.buildActivity(BalanceWithdrawActivity.class).setup().get();
        waitUntil(() -> shows(withdraw, "可提现余额100.00") && shows(withdraw, "2233445"));

        // 提现 asks for the password only once its own answer (the password is set) is in; the
        // screen shows nothing of it.
        waitUntil(() -> ReflectionHelpers.<Boolean>getField(withdraw, "mHasPwd"));
        ((EditText) withdraw.findViewById(R.id.layout_et_balance)).setText("60");
        tap(withdraw.findViewById(R.id.layout_btn_withdraw));
        typePassword("000000");

        // The error view is looked up once, in the password dialog that typePassword filled, and
        // its text is polled afterwards.
        TextView error = latestDialog().findViewById(R.id.layout_tv_pwd_error);
        waitUntil(() -> error.getText().toString().startsWith("密码错误"));
        // The server's wording is shown exactly, including the count of tries left.
        assertEquals("密码错误，还可输入4次", error.getText().toString());
        // A refused password leaves the seeded balance of 100 unchanged on the backend.
        assertTrue(backend().records("balance").contains("\"Balance\":100"));
    }
}
