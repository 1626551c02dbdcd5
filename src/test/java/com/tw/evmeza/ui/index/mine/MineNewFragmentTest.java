/*
 * Drives the home screen's last navigation tab with Robolectric against the seeded test backend,
 * and checks what the Mine dashboard shows and which screens its entries start. Each test logs in
 * with its own phone code, seeds any server answers it needs, and only then builds MainActivity
 * through openMineTab, so the tab's first requests find those answers. Started screens are read
 * from the activity's shadow queue, where each getNextStartedActivity call takes one intent, in
 * the order of the taps.
 */
package com.tw.evmeza.ui.index.mine;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.ChatTestSupport.fragment;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.me;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.settle;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.shows;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.tapText;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.texts;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.webParams;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.brabelor.library.ui.common.WebViewActivity;
import com.brabelor.library.ui.inspection_report.MallQRCodeActivity;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.index.MainActivity;
import com.tw.evmeza.ui.index.clinic_mall.ClinicMallManageActivity;
import com.tw.evmeza.ui.usercenter.UserCodeTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The Mine tab of the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MineNewFragmentTest {

    /**
     * Builds a fresh MainActivity through its whole lifecycle and taps the last child of the
     * navigation bar as the Mine tab, so these tests depend on Mine staying the last entry in that
     * bar.
     */
    private static MainActivity openMineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup navigation = main.findViewById(R.id.layout_navigation_view);
        tap(navigation.getChildAt(navigation.getChildCount() - 1));
        return main;
    }

    /**
     * The dashboard shows the doctor's number from the server and the entries of the user
     * centre, and the top bar's buttons their words; a new doctor has no salesman, so no
     * inspection block.
     */
    @Test
    public void mineTabShowsProfileAndEntries() {
        loginWithCode("13920000101");
        MainActivity main = openMineTab();
        // The doctor number arrives from the server asynchronously, so the test polls until it is
        // shown before it checks the fixed entries.
        waitUntil(() -> shows(main, String.valueOf(me())));
        assertTrue(shows(main, "我的账户"));
        assertTrue(shows(main, "学习记录"));
        View top = fragment(main, MineNewFragment.class).getView().findViewById(R.id.layout_top_view);
        assertEquals(Arrays.asList("扫一扫", "系统消息", "设置"), texts(top));
        // settle lets pending background work finish, so the missing 业务员： below comes from the
        // loaded answer and not from a page that is still loading.
        settle();
        assertFalse(shows(main, "业务员："));
    }

    /**
     * 学习记录 asks the server for the doctor's study record page and opens it with its share
     * request.
     */
    @Test
    public void studyRecordOpensTheSharablePage() {
        loginWithCode("13920000110");
        // The page address points at the test backend and ends with the doctor number, so the
        // assertion below can tell the seeded answer apart from a default.
        String url = backend().getBaseUrl() + "study/" + me();
        backend().seed("studyRecord", "{\"UserNumber\":" + me() + ",\"Url\":\"" + url + "\"}");
        MainActivity main = openMineTab();
        waitUntil(() -> shows(main, "学习记录"));
        tapText(main.getWindow().getDecorView(), "学习记录");
        // The web page opens only after the server answers, so the test polls with peek, which
        // leaves the intent in the queue for the get that follows.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // webParams unpacks the page parameters from the intent; a non-null share request shows
        // that the page was opened as sharable.
        assertEquals(url, webParams(next).url);
        assertNotNull(webParams(next).shareRequestParams);
    }

    /**
     * From the Mine tab, the mall entries that the server's mall permissions allow show
     * and open their screens; the QR icon opens the doctor's QR code.
     */
    @Test
    public void mallEntriesAndQrIconOpenTheirScreens() {
        loginWithCode("13920000121");
        // Both mall modules are allowed for this doctor, so 商品管理 and 商城二维码 are expected to show,
        // while 我的商城 stays hidden under these permissions.
        backend().seed("mallPermission", "{\"UserNumber\":" + me() + ",\"MallGoodsManageModule\":true,\"MallQrCodeModule\":true}");
        MainActivity main = openMineTab();
        waitUntil(() -> shows(main, "商城二维码"));
        assertFalse(shows(main, "我的商城"));

        // Each tap starts one screen, and getNextStartedActivity takes the intents in order, so
        // each assertion has to follow its own tap.
        tapText(main.getWindow().getDecorView(), "商品管理");
        assertEquals(ClinicMallManageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tapText(main.getWindow().getDecorView(), "商城二维码");
        assertEquals(MallQRCodeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(main.findViewById(R.id.layout_img_code));
        assertEquals(UserCodeTabActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
