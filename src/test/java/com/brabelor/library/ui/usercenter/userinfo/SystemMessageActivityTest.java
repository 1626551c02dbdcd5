/*
 * Seeds a system notice with a unique title and an audit-result source type. It then reaches the
 * message list the way a doctor does: main screen, the mine tab, then the message icon. Once the
 * notice shows in the list, clicking its row must start the electronic prescribing screen.
 */
package com.brabelor.library.ui.usercenter.userinfo;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.brabelor.library.R;
import com.brabelor.library.model.common.SystemNoticeInfo;
import com.tw.evmeza.ui.index.MainActivity;
import com.tw.evmeza.ui.index.MainActivityTest;
import com.tw.evmeza.ui.usercenter.electronic_prescribing.ElectronicPrescribingActivity;

import com.brabelor.library.modules.emchat.helper.IMAccountStatus;
import com.brabelor.library.utils.config.BaseApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Mine → message icon lists the system notices from the server; tapping an audit result
 * opens the page it is about.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemMessageActivityTest {

    /** The doctor signs out again, so that the next test starts with nobody logged in. */
    @After
    public void signOut() {
        BaseApplication.getInstance().logout(IMAccountStatus.Logout);
    }

    @Test
    public void auditNoticeOpensElectronicPrescribing() {
        loginWithCode("13903000004");
        backend().seed("systemNotice", "{\"Title\":\"审核通过B04\",\"Content\":\"您的医生资格审核已通过\","
                + "\"SourceType\":\"医生审核结果\",\"CreateDate\":\"2026-12-14 10:00:00\"}");
        MainActivity main = MainActivityTest.openMain();
        tap(MainActivityTest.tab(main.findViewById(R.id.layout_navigation_view), "我的"));
        tap(main.findViewById(R.id.layout_img_msg));
        // openNext takes the messages screen's intent, so the next one read from main below is the
        // one the row click starts.
        SystemMessageActivity messages = openNext(main, SystemMessageActivity.class);

        ListView list = ((PullToRefreshListView) messages.findViewById(R.id.layout_listview)).getRefreshableView();
        // Notices load asynchronously and may sit among others, so the row is looked up by the
        // seeded title instead of a fixed position.
        waitUntil(() -> row(list, "审核通过B04") >= 0);
        shadowOf(list).performItemClick(row(list, "审核通过B04"));
        assertEquals(ElectronicPrescribingActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Scans the list's positions in order and returns the first whose item is a SystemNoticeInfo
     * with this title, or -1 if there is none; the type check skips items of any other type.
     */
    private static int row(ListView list, String title) {
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof SystemNoticeInfo && title.equals(((SystemNoticeInfo) item).getTitle())) {
                return i;
            }
        }
        return -1;
    }
}
