/*
 * Builds screens whose layouts include the shared title bar and checks what that bar shows and
 * does. Every test logs in first, then builds its activity to the resumed state with Robolectric.
 * Most tests go through assertTitleBar, which checks the bar's class and title and then taps the
 * back arrow. The text helper reads a TextView by id from the activity.
 */
package com.tw.evmeza;

import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.ag.controls.normalview.NormalTitleView;
import com.brabelor.library.ui.found.newshare.NewLearningShareActivity;
import com.brabelor.library.ui.found.share.LearningShareListActivity;
import com.brabelor.library.ui.usercenter.userinfo.UserCodeActivity;
import com.tw.evmeza.ui.cases.ui.CaseDemoEditActivity;
import com.tw.evmeza.ui.cases.ui.CaseDraftActivity;
import com.tw.evmeza.ui.learning.pager.MyPagerActivity;
import com.tw.evmeza.ui.usercenter.account.RevenueRecordActivity;
import com.tw.evmeza.ui.usercenter.account.WithdrawPwdActivity;
import com.tw.evmeza.ui.usercenter.schedule.ChargeSettingActivity;
import com.tw.evmeza.ui.usercenter.UserCodeTabActivity;
import com.tw.evmeza.ui.usercenter.setting.QuickInputActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Screens whose layouts had lost the title bar (an include without an id) start with it: the
 * screen found it, set its title or right-hand action, and its back arrow closes the screen. Title
 * bars whose screens only listen on the right-hand word show it.
 */
@RunWith(RobolectricTestRunner.class)
public class TitleViewScreensTest {

    @Test
    public void quickInputShowsItsTitle() {
        // Login comes before the screen is built, so the screen's setup runs with a doctor already
        // logged in. Each test uses its own number.
        loginWithCode("13900770001");
        assertTitleBar(Robolectric.buildActivity(QuickInputActivity.class).setup().get(), "快捷输入");
    }

    @Test
    public void withdrawPasswordShowsItsTitle() {
        loginWithCode("13900770002");
        assertTitleBar(Robolectric.buildActivity(WithdrawPwdActivity.class).setup().get(), "提现密码");
    }

    @Test
    public void revenueRecordShowsItsTitle() {
        loginWithCode("13900770003");
        assertTitleBar(Robolectric.buildActivity(RevenueRecordActivity.class).setup().get(), "收支记录");
    }

    @Test
    public void myPapersShowsItsTitleAndEditAction() {
        loginWithCode("13900770004");
        MyPagerActivity activity = Robolectric.buildActivity(MyPagerActivity.class).setup().get();
        // The right-hand word is read before assertTitleBar runs, because assertTitleBar ends by
        // tapping back, which finishes the activity.
        assertEquals("编辑论文", text(activity, R.id.ag_title_tv_right));
        assertTitleBar(activity, "我的论文");
    }

    @Test
    public void ownSharesShowItsTitle() {
        loginWithCode("13900770005");
        assertTitleBar(Robolectric.buildActivity(LearningShareListActivity.class).setup().get(), "我的分享");
    }

    @Test
    public void caseDraftShowsItsFeedbackAction() {
        loginWithCode("13900770006");
        CaseDraftActivity activity = Robolectric.buildActivity(CaseDraftActivity.class).setup().get();
        // Only the right-hand word and the back arrow are checked for this screen. Neither the
        // title text nor the title bar's class is asserted.
        assertEquals("意见", text(activity, R.id.ag_title_tv_right));
        // The tap has to lead to finish(); isFinishing becomes true as soon as finish() is called,
        // even before the activity is destroyed.
        tap(activity.findViewById(R.id.ag_title_img_left));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void helpAndShareWordsShow() {
        loginWithCode("13900770007");
        // findText matches the exact text and only among visible views. If the screen has no
        // layout_title_view, findText gets null and returns null, so the assertion fails instead
        // of throwing. Each of the three screens is built separately.
        assertNotNull(ChatTestSupport.findText(Robolectric.buildActivity(CaseDemoEditActivity.class).setup().get()
                .findViewById(R.id.layout_title_view), "帮助"));
        assertNotNull(ChatTestSupport.findText(Robolectric.buildActivity(ChargeSettingActivity.class).setup().get()
                .findViewById(R.id.layout_title_view), "帮助"));
        assertNotNull(ChatTestSupport.findText(Robolectric.buildActivity(UserCodeActivity.class).setup().get()
                .findViewById(R.id.layout_title_view), "分享"));
    }

    /** Title bars that had no title carry the words of the entry that opens them. */
    @Test
    public void entryWordsShowAsTitles() {
        // These screens are checked for their title text only; their back arrows are not tapped.
        loginWithCode("13900770008");
        assertEquals("学习圈", text(Robolectric.buildActivity(NewLearningShareActivity.class).setup().get(), R.id.ag_title_tv_name));
        assertEquals("编辑病例", text(Robolectric.buildActivity(CaseDemoEditActivity.class).setup().get(), R.id.ag_title_tv_name));
        assertEquals("我的二维码", text(Robolectric.buildActivity(UserCodeTabActivity.class).setup().get(), R.id.ag_title_tv_name));
    }

    /**
     * The order matters here: the class and title are checked first, while the screen is still
     * open, and the back tap comes last.
     */
    private static void assertTitleBar(Activity activity, String title) {
        // instanceof is false for null, so a layout that has lost the bar's id fails here rather
        // than throwing later.
        assertTrue(activity.findViewById(R.id.layout_title_view) instanceof NormalTitleView);
        assertEquals(title, text(activity, R.id.ag_title_tv_name));
        tap(activity.findViewById(R.id.ag_title_img_left));
        assertTrue(activity.isFinishing());
    }

    /**
     * If the id is missing, findViewById returns null and the call throws NullPointerException; a
     * view that is not a TextView throws ClassCastException. Either way the test fails.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
