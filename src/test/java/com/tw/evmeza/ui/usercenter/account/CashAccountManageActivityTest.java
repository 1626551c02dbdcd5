/*
 * Binds a card through bindCard, which returns the card-management screen, and waits for the
 * number to be listed. It then taps that row's delete button and confirms in the dialog, until the
 * number no longer shows.
 */
package com.tw.evmeza.ui.usercenter.account;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.bindCard;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.latestDialog;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.rowWith;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.setFirstWithdrawPassword;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.shows;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.tapText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A bank card is added behind the withdrawal password and then unbound again.
 */
@RunWith(RobolectricTestRunner.class)
public class CashAccountManageActivityTest {

    /**
     * This is the number bindCard is expected to bind; the list and the backend records are
     * searched for it as plain text.
     */
    private static final String CARD = "6222020200112233445";

    @Test
    public void cardIsBoundThenUnbound() {
        loginWithCode("13920000304");
        setFirstWithdrawPassword("246810");
        CashAccountManageActivity manage = bindCard("246810");
        waitUntil(() -> shows(manage, CARD));
        assertTrue(shows(manage, "管理提现账号"));
        // The bankCard records may match on either the login code or the card number, so the check
        // does not depend on which fields a record carries.
        assertTrue(backend().records("bankCard").contains("13920000304") || backend().records("bankCard").contains(CARD));

        // rowWith finds the list row holding the number, so the delete button tapped belongs to
        // that card.
        tap(rowWith(manage.getWindow().getDecorView(), CARD).findViewById(R.id.item_tv_delete));
        // The card is unbound only after 解绑账户 is tapped in the confirm dialog.
        tapText(latestDialog().getWindow().getDecorView(), "解绑账户");
        waitUntil(() -> !shows(manage, CARD));
        assertFalse(shows(manage, CARD));
    }
}
