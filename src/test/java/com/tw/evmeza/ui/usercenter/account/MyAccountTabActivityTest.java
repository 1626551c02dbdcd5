/*
 * Seeds one balance record and one transaction for the logged-in user, builds 我的账户, and checks
 * that the server values reach the screen.
 */
package com.tw.evmeza.ui.usercenter.account;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.me;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.shows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 我的账户 shows the balance and the income/expense entries the server holds.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTabActivityTest {

    @Test
    public void balanceAndDetailsAreShown() {
        loginWithCode("13920000301");
        // me() ties both seeded records to the logged-in user. Amounts show with two decimals, so
        // Balance 88.5 appears as 88.50 and AllIncome 120 as 120.00.
        backend().seed("balance", "{\"UserNumber\":" + me() + ",\"Balance\":88.5,\"AllMoney\":88.5,"
                + "\"AllIncome\":120,\"WartSettlementMoney\":10}");
        backend().seed("transaction", "{\"UserNumber\":" + me() + ",\"TransactionType\":\"接诊诊金\","
                + "\"Title\":\"图文问诊-1201\",\"Money\":30,\"CreateDate\":\"2026-12-01 10:00:00\"}");
        MyAccountTabActivity account = Robolectric.buildActivity(MyAccountTabActivity.class).setup().get();
        // The test polls until both the balance and the transaction's Title are on screen; only
        // then is the income total checked.
        waitShown(() -> shows(account, "88.50") && shows(account, "图文问诊-1201"));
        assertTrue(shows(account, "120.00"));
    }
}
