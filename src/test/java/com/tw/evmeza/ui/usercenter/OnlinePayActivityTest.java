/*
 * Pays for case orders. openForCase seeds an order for the logged-in user and opens the pay screen
 * on it, while paidWithBalance reaches the pay screen from the case page's buy button. Paying with
 * the balance needs a withdrawal password set first with setFirstWithdrawPassword, then typed on
 * the PasswordDialog pad. The tests check that the success screen starts, the stored balance and
 * what 我的账户 and 已购 show. They also check the lock message after repeated wrong passwords, and that
 * WeChat Pay reports not installed until WXPayUtils marks the next payment paid.
 */
package com.tw.evmeza.ui.usercenter;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.me;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.setFirstWithdrawPassword;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.shows;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.tapText;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.typePassword;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ag.pay.wxpay.WXPayUtils;
import com.brabelor.library.model.enums.OrderPayType;
import com.brabelor.library.model.usercenter.AppPayParams;
import com.brabelor.library.modules.pay.PaySuccessActivity;
import com.brabelor.library.widgets.dialog.PasswordDialog;
import com.tw.evmeza.LearnTestSupport;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.cases.ui.CaseDemoDetailActivity;
import com.tw.evmeza.ui.cases.ui.CaseHadBuyActivity;
import com.tw.evmeza.ui.usercenter.account.MyAccountTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Paying for a case: from the case page's 购买 with the balance and the withdrawal password (the
 * price comes off the balance, which 我的账户 shows with the payment in 收支明细, the case is then
 * bought: 已购 lists it); with WeChat Pay, which is not installed unless the test marks it paid.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlinePayActivityTest {

    /**
     * Seeds a 病例 order for me() at the given price and opens the pay screen on that order ID with
     * the same price. It returns only once both 账户余额 and 微信支付 are shown, so callers can tap at
     * once.
     */
    private static OnlinePayActivity openForCase(double price) {
        long orderID = backend().seed("order", "{\"UserNumber\":" + me() + ",\"OrderType\":\"病例\",\"Price\":" + price + "}");
        Intent intent = new Intent().putExtra("Key_Bundle",
                OnlinePayActivity.setBundle(new AppPayParams(OrderPayType.Case, orderID, price)));
        // The component is named with the app's package and the class explicitly, since the intent
        // is built without a context.
        intent.setClassName("com.tw.evmeza", OnlinePayActivity.class.getName());
        OnlinePayActivity pay = Robolectric.buildActivity(OnlinePayActivity.class, intent).setup().get();
        waitUntil(() -> shows(pay, "账户余额") && shows(pay, "微信支付"));
        return pay;
    }

    @Test
    public void paidWithBalance() {
        loginWithCode("13920000307");
        // Balance payments ask for the withdrawal password, so it must exist before the pay screen
        // is used.
        setFirstWithdrawPassword("314159");
        // A balance of 50 leaves 37.2 after the 12.8 case is paid.
        backend().seed("balance", "{\"UserNumber\":" + me() + ",\"Balance\":50,\"AllMoney\":50}");
        // A second case is never bought, so the 已购 list can be shown to leave it out.
        backend().seed("case", "{\"Title\":\"未购之案\",\"ReleaseDate\":\"2026-09-02 09:00:00\",\"Price\":9.9,\"StatisticData\":{\"Counts\":{},\"Handles\":{}}}");
        // IsSubscribe false and a price of 12.8 make the case page offer 购买：￥12.80/例.
        long id = backend().seed("case", "{\"Title\":\"顽固失眠案\",\"ReleaseDate\":\"2026-09-03 09:00:00\",\"Price\":12.8,\"Doctor\":{\"UserNumber\":99},"
                + "\"StatisticData\":{\"Counts\":{},\"Handles\":{\"IsSubscribe\":false}}}");
        // A bare Activity serves as the caller that the case pages are started from.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        CaseDemoDetailActivity.showActivity(home, id);
        CaseDemoDetailActivity detail = openNext(home, CaseDemoDetailActivity.class);
        waitUntil(() -> shows(detail, "购买：￥12.80/例"));
        tap(detail.findViewById(R.id.layout_btn_buy));
        // Tapping buy starts the pay screen asynchronously; openNext needs that started intent.
        waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        OnlinePayActivity pay = openNext(detail, OnlinePayActivity.class);
        waitUntil(() -> shows(pay, "确认支付 ￥12.80") && shows(pay, "账户余额"));

        // The confirm button opens the password dialog, and typePassword waits for it to show
        // before typing.
        tap(pay.findViewById(R.id.layout_btn_confirm_pay));
        typePassword("314159");

        waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals(PaySuccessActivity.class.getName(),
                shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        // 50 − 12.8 = 37.2, the balance the backend must now store.
        assertTrue(backend().records("balance").contains("\"Balance\":37.2"));
        // 我的账户 shows the balance left and, in 收支明细, the payment with its amount.
        MyAccountTabActivity account = Robolectric.buildActivity(MyAccountTabActivity.class).setup().get();
        // 我的账户 shows the same 37.2 with two decimals, and lists the payment as 购买病例.
        waitShown(() -> shows(account, "37.20") && shows(account, "购买病例"));
        assertTrue(shows(account, "-12.80"));

        // Reopened, the case reads bought, and 已购 lists it, not a case not bought.
        CaseDemoDetailActivity.showActivity(home, id);
        CaseDemoDetailActivity again = openNext(home, CaseDemoDetailActivity.class);
        waitUntil(() -> shows(again, "顽固失眠案"));
        // A bought case no longer offers a price after 购买：.
        assertFalse(shows(again, "购买："));
        // 已购 lists bought cases on the pager's second page, index 1.
        Activity bought = Robolectric.buildActivity(CaseHadBuyActivity.class).setup().get();
        ((ViewPager) bought.findViewById(R.id.pager)).setCurrentItem(1);
        LearnTestSupport.waitShows(bought, "顽固失眠案");
        assertFalse(LearnTestSupport.shows(bought, "未购之案"));
    }

    /** With the password locked by wrong tries, 确认支付 with the balance shows the lock in the password dialog. */
    @Test
    public void lockedPasswordIsShownInTheDialog() {
        loginWithCode("13920000327");
        setFirstWithdrawPassword("314159");
        backend().seed("balance", "{\"UserNumber\":" + me() + ",\"Balance\":50,\"AllMoney\":50}");
        // This first pay screen serves only to lock the password through wrong tries.
        OnlinePayActivity first = openForCase(12.8);
        tap(first.findViewById(R.id.layout_btn_confirm_pay));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof PasswordDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        AbsListView pad = dialog.findViewById(R.id.layout_gridview);
        // Position 0 on the pad is digit 1, as in typePassword, so every six taps make one wrong
        // attempt "111111". The wait after each sixth tap (i % 6 == 5) lets that attempt's error
        // show before the next begins; 30 taps give five wrong attempts.
        for (int i = 0; i < 30; i++) {
            pad.performItemClick(null, 0, 0);
            if (i % 6 == 5) waitUntil(() -> dialog.findViewById(R.id.layout_tv_pwd_error).getVisibility() == View.VISIBLE);
        }
        // A fresh pay screen has to show the lock as soon as its dialog opens, before any digit is
        // typed.
        OnlinePayActivity pay = openForCase(12.8);
        tap(pay.findViewById(R.id.layout_btn_confirm_pay));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof PasswordDialog && ShadowDialog.getLatestDialog().isShowing()
                && "密码错误次数过多，请点击忘记密码找回".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.layout_tv_pwd_error)).getText().toString()));
    }

    @Test
    public void weChatPayNotInstalledUnlessMarkedPaid() {
        loginWithCode("13920000317");
        // No password or balance is set here, since WeChat Pay does not use them.
        OnlinePayActivity pay = openForCase(19.9);
        tapText(pay.getWindow().getDecorView(), "微信支付");

        tap(pay.findViewById(R.id.layout_btn_confirm_pay));
        // Without WeChat installed the toast carries NOT_INSTALLED_MESSAGE, and no screen is
        // started.
        waitUntil(() -> WXPayUtils.NOT_INSTALLED_MESSAGE.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(pay).peekNextStartedActivity());

        // The next payment is then reported paid, so a second confirm reaches PaySuccessActivity.
        WXPayUtils.markNextPaymentPaidForTest();
        tap(pay.findViewById(R.id.layout_btn_confirm_pay));
        waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals(PaySuccessActivity.class.getName(),
                shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }
}
