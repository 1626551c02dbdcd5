/*
 * Seeds an expert and opens the expert page from a bare host activity. Tapping collect must store
 * a collection record and show "已收藏", and tapping like must raise the seeded count from 5 to 6. A
 * second opening of the page must read both back from the backend. Subscribing is then tried from
 * the first page instance: "立即订阅" in the dialog starts the payment screen, which must show the
 * seeded price of 128 with two decimals.
 */
package com.tw.evmeza.ui.cases.ui;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.tw.evmeza.AccountTestSupport;
import com.tw.evmeza.LearnTestSupport;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.usercenter.OnlinePayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * An expert's page shows the expert, and "收藏" follows the expert and a like counts, also when
 * the page is opened again; 订阅 opens the payment at the expert's yearly price.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseMavinDetailActivityTest {

    @Test
    public void expertIsShownAndCollected() {
        loginWithCode("13914080001");
        // IsCollection false and LikeCount 5 set the starting state that the taps change.
        backend().seed("mavin", "{\"UserNumber\":880801,\"TrueName\":\"张仲景\",\"LicensedPlace\":\"南阳医馆\",\"LicensedScope\":\"中医内科\","
                + "\"State\":\"已开通\",\"IsMavin\":true,\"SubscribePrice\":128,"
                + "\"SubscribeStartTime\":\"2026-12-15 00:00:00\",\"SubscribeEndTime\":\"2027-12-14 00:00:00\","
                + "\"StatisticData\":{\"Counts\":{\"LikeCount\":5,\"SubscribeCount\":2},\"Handles\":{\"IsCollection\":false}}}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        CaseMavinDetailActivity.showActivity(home, 880801);
        CaseMavinDetailActivity expert = openNext(home, CaseMavinDetailActivity.class);
        TextView name = expert.findViewById(R.id.layout_tv_name);
        // The name showing marks that the expert data has loaded, before any tap.
        waitShown(() -> "张仲景".contentEquals(name.getText()));
        tap(expert.findViewById(R.id.layout_collect));
        TextView collect = expert.findViewById(R.id.layout_tv_collect);
        // The label changes only after the backend answers, so the test waits for it.
        waitShown(() -> "已收藏".contentEquals(collect.getText()));
        assertTrue(backend().records("mavinCollection").contains("张仲景"));
        tap(expert.findViewById(R.id.layout_like_view));
        TextView likes = expert.findViewById(R.id.layout_tv_like_count);
        // 5 seeded likes plus one tap gives "6".
        waitShown(() -> "6".contentEquals(likes.getText()));

        // reopened, the page reads the stored favourite and like
        CaseMavinDetailActivity.showActivity(home, 880801);
        CaseMavinDetailActivity again = openNext(home, CaseMavinDetailActivity.class);
        TextView againName = again.findViewById(R.id.layout_tv_name);
        waitShown(() -> "张仲景".contentEquals(againName.getText()));
        // Read without waiting once the reopened page shows the name, and must match the state
        // stored by the first page.
        assertEquals("已收藏", ((TextView) again.findViewById(R.id.layout_tv_collect)).getText().toString());
        assertEquals("6", ((TextView) again.findViewById(R.id.layout_tv_like_count)).getText().toString());

        // Uses the first page, not the reopened one, so the started payment activity is looked up
        // on expert.
        tap(expert.findViewById(R.id.layout_btn_subscribe));
        AccountTestSupport.tapText(ShadowDialog.getLatestDialog(), "立即订阅");
        // The payment screen is started only after the dialog is confirmed, so the test waits for
        // a started intent before calling openNext.
        waitShown(() -> shadowOf(expert).peekNextStartedActivity() != null);
        OnlinePayActivity pay = openNext(expert, OnlinePayActivity.class);
        // SubscribePrice 128 is formatted with two decimals.
        waitShown(() -> LearnTestSupport.shows(pay, "确认支付 ￥128.00"));
    }
}
