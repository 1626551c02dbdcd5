/*
 * Covers the lucky-draw screens. Each screen is either launched from a bare host activity or built
 * directly, with a user logged in and the backend seeded. Static showActivity launchers start a
 * screen from the host, and openNext builds the activity that was started, so each test goes
 * through the same intent as the screen's entry point. Checks read both the screen (visible text,
 * view visibility, shown dialogs and toasts) and the backend's stored luckDraw records. The last
 * test checks that every cookie in WebViewParams reaches the WebView's CookieManager.
 */
package com.tw.evmeza.ui.usercenter.luckdraw;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.LearnTestSupport.shows;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.LearnTestSupport.waitShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.brabelor.library.model.common.CookieInfo;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.model.luckdraw.LuckDrawRes;
import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The lucky draw page, my prizes, cashing a prize and claiming a physical one.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckDrawTest {

    /**
     * A plain Activity to launch from; setup() brings it to the resumed state.
     */
    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Carries only the ID returned by seed and leaves the other fields at their defaults, so any
     * state text the detail screen shows later comes from the backend.
     */
    private static LuckDrawRes prize(long id) {
        LuckDrawRes res = new LuckDrawRes();
        res.setID(id);
        return res;
    }

    /** The draw page loads its web page and shows the advert banner from the server. */
    @Test
    public void drawPageLoadsPageAndBanner() {
        loginWithCode("13917000001");
        backend().seed("advert", "{\"Position\":\"抽奖页面顶部\",\"Title\":\"年终抽奖\",\"FaceImage\":\"a.png\"}");
        Activity home = host();
        // showActivity only starts the draw screen from the host; openNext then builds it from
        // that started intent.
        LuckDrawActivity.showActivity(home, new WebViewParams("http://127.0.0.1/luckdraw.html", "抽奖"));
        LuckDrawActivity draw = openNext(home, LuckDrawActivity.class);
        WebView web = draw.findViewById(R.id.layout_webView);
        // The WebView shadow records the last URL given to loadUrl, so this checks that the page
        // is loaded with exactly the URL passed in.
        assertEquals("http://127.0.0.1/luckdraw.html", shadowOf(web).getLastLoadedUrl());
        // The banner root becomes visible after the seeded advert for the 抽奖页面顶部 position arrives.
        waitShown(() -> draw.findViewById(R.id.layout_view_flow_root).getVisibility() == View.VISIBLE);
    }

    /** My prizes list shows what I won. */
    @Test
    public void prizesListShowsMyPrizes() {
        loginWithCode("13917000002");
        backend().seed("luckDraw", "{\"PromptContent\":\"电子血压计\",\"ExchangeState\":\"未兑换\",\"CreateDate\":\"2026-12-01\"}");
        Activity prizes = Robolectric.buildActivity(LuckDrawPrizesActivity.class).setup().get();
        waitShows(prizes, "电子血压计");
    }

    /** A tab not yet shown (no list yet) goes into and out of manage mode. */
    @Test
    public void hiddenTabTogglesManageMode() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LuckDrawPrizesFragment tab = LuckDrawPrizesFragment.newInstance("已兑换");
        // Marked as not user-visible before it is added, so the tab is created as one that was
        // never shown and changeMoreManageView runs without a loaded list.
        tab.setUserVisibleHint(false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.changeMoreManageView();
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.layout_delete).getVisibility());
        // A second call toggles manage mode off again, which clears mMoreManage.
        tab.changeMoreManageView();
        assertFalse(tab.mMoreManage);
    }

    /** Cashing a prize asks first, tells the server and shows it exchanged. */
    @Test
    public void cashingPrizeMarksItExchanged() {
        loginWithCode("13917000003");
        // seed returns the new record's ID, and prize passes that ID to the detail screen.
        long id = backend().seed("luckDraw", "{\"PromptContent\":\"现金红包\",\"ExchangeState\":\"未兑换\",\"CreateDate\":\"2026-12-01\"}");
        Activity home = host();
        LuckdrawDetailActivity.showActivity(home, prize(id));
        LuckdrawDetailActivity detail = openNext(home, LuckdrawDetailActivity.class);
        waitShows(detail, "未兑换");
        // The cash button first shows a confirm dialog; its OK button sends the exchange.
        tap(detail.findViewById(R.id.layout_tv_exchanged_1));
        Dialog ask = ShadowDialog.getLatestDialog();
        tap(ask.findViewById(R.id.layout_tv_ok));
        waitShows(detail, "已兑换");
        assertTrue(backend().records("luckDraw").contains("已兑换"));
        // getShownDialogs also includes dialogs already dismissed, so isShowing limits the check
        // to a dialog still on screen that says the money was stored.
        assertTrue(ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && shows(d.getWindow().getDecorView(), "已存入您的账户余额")));
    }

    /** When the server refuses the cashing, the doctor is not told the money was stored. */
    @Test
    public void refusedCashingIsNotToldStored() {
        loginWithCode("13917000005");
        long id = backend().seed("luckDraw", "{\"PromptContent\":\"现金红包\",\"ExchangeState\":\"未兑换\",\"CreateDate\":\"2026-12-01\"}");
        Activity home = host();
        LuckdrawDetailActivity.showActivity(home, prize(id));
        LuckdrawDetailActivity detail = openNext(home, LuckdrawDetailActivity.class);
        waitShows(detail, "未兑换");
        // the session ends on the server before the doctor confirms
        backend().reset();
        tap(detail.findViewById(R.id.layout_tv_exchanged_1));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.layout_tv_ok));
        waitUntil(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // No dialog still on screen may claim the money was stored after the refusal.
        assertFalse(ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && shows(d.getWindow().getDecorView(), "已存入您的账户余额")));
    }

    /** The claim form sends phone and contact person and shows it sent. */
    @Test
    public void claimSendsContactDetails() {
        loginWithCode("13917000004");
        long id = backend().seed("luckDraw", "{\"PromptContent\":\"颈椎按摩仪\",\"ExchangeState\":\"未兑换\"}");
        Activity home = host();
        EditLuckDrawContactActivity.showActivity(home, id);
        EditLuckDrawContactActivity form = openNext(home, EditLuckDrawContactActivity.class);
        ((TextView) form.findViewById(R.id.layout_et_mobile)).setText("13917000004");
        ((TextView) form.findViewById(R.id.layout_et_contact)).setText("王医生");
        tap(form.findViewById(R.id.layout_btn_submit));
        // The form gives way to the "sent" view once the server has taken the claim.
        waitShown(() -> form.findViewById(R.id.layut_content_root).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, form.findViewById(R.id.layout_tooltip_view).getVisibility());
        String stored = backend().records("luckDraw");
        // The stored record must hold the contact name and the phone number under exactly the
        // TelPhone key.
        assertTrue(stored, stored.contains("王医生") && stored.contains("\"TelPhone\":\"13917000004\""));
    }

    /** Every cookie the page needs is set for it, not only the first. */
    @Test
    public void drawPageGetsEveryCookie() {
        loginWithCode("13917000005");
        List<CookieInfo> cookies = new ArrayList<>();
        // Each key=value pair is split at "=" into a CookieInfo, giving two cookies that must both
        // reach the page.
        for (String pair : new String[]{"uid=7", "sign=ab12"}) {
            CookieInfo cookie = new CookieInfo();
            cookie.Key = pair.split("=")[0];
            cookie.Value = pair.split("=")[1];
            cookies.add(cookie);
        }
        // A real WebView allows CookieSyncManager.getInstance() once it exists; Robolectric's does not.
        CookieSyncManager.createInstance(RuntimeEnvironment.getApplication());
        // The CookieSyncManager is created before the draw screen is built.
        Activity home = host();
        LuckDrawActivity.showActivity(home, new WebViewParams("http://127.0.0.1/luckdraw.html", "抽奖", null, cookies));
        openNext(home, LuckDrawActivity.class);
        // getCookie returns every cookie for the URL in one string, so both names must appear in
        // it.
        String sent = CookieManager.getInstance().getCookie("http://127.0.0.1/luckdraw.html");
        assertTrue(sent, sent.contains("uid=7") && sent.contains("sign=ab12"));
    }
}
