/*
 * Tests the mall application screen in two states. The approved state is reached by calling
 * showActivity from a bare Activity, with a parsed MallApplyRes and the module permission set on
 * MyApplication. The new application is reached from the main screen's 我的 tab. The form is a pager
 * of fragment steps (legal person, ID card, bank, licence). Each step's next button is tapped once
 * its fields or photos are in; after the last step the pager is hidden and the review panel shows.
 */
package com.tw.evmeza.ui.usercenter.apply_mall;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.LearnTestSupport.shows;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.LearnTestSupport.waitShows;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.receivePhoto;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brabelor.library.model.clinic_mall.MallApplyRes;
import com.brabelor.library.model.clinic_mall.MallPermissionModuleRes;
import com.google.gson.Gson;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.index.MainActivity;
import com.tw.evmeza.ui.index.MainActivityTest;
import com.tw.evmeza.utils.config.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A mall application is filled in and waits for review; an approved one shows it opened,
 * and "立即前往" asks the server for the mini program to open, which needs WeChat (not installed
 * here).
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyForOpeningMallActivityTest {

    @Test
    public void approvedMallOpensMiniProgramOnlyWithWeChat() {
        loginWithCode("13916010001");
        backend().seed("jumpWXXCX", "{\"SourceType\":\"我的商城\",\"UserName\":\"gh_mall\",\"Path\":\"pages/index\",\"MiniProgramType\":0}");
        // The permission object is set on the application before the screen is started, so it is
        // already in place when the screen is built.
        MyApplication.getMyApplication().mMallPermissionModules =
                new Gson().fromJson("{\"MallMyMallModule\":true}", MallPermissionModuleRes.class);
        // A bare Activity serves as the caller, so the intent that showActivity starts can be
        // picked up with openNext.
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        // The MallApplyRes is parsed from a Status of 审核通过 alone; its other fields keep Gson's
        // defaults.
        ApplyForOpeningMallActivity.showActivity(mine, 1, new Gson().fromJson("{\"Status\":\"审核通过\"}", MallApplyRes.class));
        ApplyForOpeningMallActivity apply = openNext(mine, ApplyForOpeningMallActivity.class);
        assertTrue(shows(apply, "恭喜您！您的商城已开通"));
        // waitShown polls because the toast comes only after the server answers the seeded
        // jumpWXXCX request.
        tap(apply.findViewById(R.id.layout_tooltip_tv_back));
        waitShown(() -> "尚未安装微信".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * For a doctor who never applied: Mine → 开通商城 opens the form alone; the four steps
     * filled and submitted, the screen shows the review panel.
     */
    @Test
    public void submittedApplicationShowsTheReviewPanel() throws Exception {
        loginWithCode("13916010002");
        // openMain from MainActivityTest builds the main screen; the 我的 tab then offers the 开通商城
        // entry.
        MainActivity main = MainActivityTest.openMain();
        tap(MainActivityTest.tab(main.findViewById(R.id.layout_navigation_view), "我的"));
        tapText(main.getWindow().getDecorView(), "开通商城");
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        ApplyForOpeningMallActivity apply = openNext(main, ApplyForOpeningMallActivity.class);
        // The title bar comes from the com.ag.controls library, so its id is taken from that R
        // class.
        assertEquals("开通商城", ((TextView) apply.findViewById(com.ag.controls.R.id.ag_title_tv_name)).getText().toString());
        // Before submission, the review panel and its 联系客服 text must not show.
        assertFalse(shows(apply, "联系客服"));

        // step finds the fragment among the activity's attached fragments; requireView then needs
        // its view to exist.
        View legal = step(apply, MallLegalPersonFragment.class).requireView();
        ((TextView) legal.findViewById(R.id.layout_et_mall_name)).setText("仁心诊所商城");
        ((TextView) legal.findViewById(R.id.layout_et_legal_name)).setText("李仁心");
        ((TextView) legal.findViewById(R.id.layout_et_mobile)).setText("13916010002");
        tap(legal.findViewById(R.id.layout_tv_next));
        MallLegalIDCardFragment idCard = step(apply, MallLegalIDCardFragment.class);
        pickPhoto(apply, idCard.requireView().findViewById(R.id.layout_img_font));
        pickPhoto(apply, idCard.requireView().findViewById(R.id.layout_img_behind));
        // Each step's finished flag is polled after the photos are picked, before its next button
        // is tapped.
        waitUntil(idCard::getCurrentStepFinished);
        tap(idCard.requireView().findViewById(R.id.layout_tv_next));
        MallLegalBankFragment bank = step(apply, MallLegalBankFragment.class);
        pickPhoto(apply, bank.requireView().findViewById(R.id.layout_img_font));
        pickPhoto(apply, bank.requireView().findViewById(R.id.layout_img_behind));
        waitUntil(bank::getCurrentStepFinished);
        tap(bank.requireView().findViewById(R.id.layout_tv_next));
        MallLegalLicenseFragment license = step(apply, MallLegalLicenseFragment.class);
        pickPhoto(apply, license.requireView().findViewById(R.id.layout_img_font));
        waitUntil(license::getCurrentStepFinished);
        tap(license.requireView().findViewById(R.id.layout_tv_next));
        // After the last step's next, the review panel appears and the pager is set to GONE.
        waitShows(apply, "联系客服");
        assertEquals(View.GONE, apply.findViewById(R.id.layout_viewPager).getVisibility());
    }

    /**
     * Returns the first attached fragment of the given class; get() throws NoSuchElementException
     * when that step has not been added.
     */
    private static <T extends Fragment> T step(ApplyForOpeningMallActivity apply, Class<T> page) {
        return page.cast(apply.getSupportFragmentManager().getFragments().stream().filter(page::isInstance)
                .findFirst().get());
    }

    /**
     * Taps the photo tile and answers the album it opens with one new photo, which is uploaded.
     */
    private static void pickPhoto(Activity screen, View tile) throws Exception {
        // The tap opens the album, and receivePhoto then delivers one photo to the screen.
        tap(tile);
        receivePhoto(screen);
    }
}
