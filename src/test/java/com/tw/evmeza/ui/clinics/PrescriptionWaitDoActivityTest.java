/*
 * Drives the pending-prescription screen under Robolectric against the backend that AppTestSupport
 * holds. Each test logs in, seeds "trial" (and, for the review test, "userHealthy") records, then
 * opens PrescriptionWaitDoActivity for a status string and reads the rows back out of its
 * pull-to-refresh ListView. act walks from a list row into TrialInfoDetailActivity, taps a review
 * button and confirms the dialog, so the backend changes before the lists are reopened. position
 * and items skip header and footer views, so their positions and counts cover only TrialInfo rows.
 */
package com.tw.evmeza.ui.clinics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.brabelor.library.model.clinics.trial.TrialInfo;
import com.brabelor.library.ui.usercenter.reg_login.NewLoginActivity;
import com.tw.evmeza.AppTestSupport;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.index.mine.MineNewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Prescriptions waiting for the doctor's confirmation (the review service's list); the
 * doctor's answers to a review move them between the lists.
 */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionWaitDoActivityTest {

    @Test
    public void listsOnlyThoseWaitingForConfirmation() {
        NewLoginActivity from = AppTestSupport.loginWithCode("13971000041");
        // Two records with different status strings are seeded in one array. Only the 待确认 one
        // should pass the screen's filter, and its remark is what the later assertion checks.
        AppTestSupport.backend().seed("trial", "[{\"OrderStatusString\":\"待确认\",\"PatientUserNumber\":9713041,"
                + "\"Remark\":\"药师建议减量，请确认\",\"LastDate\":\"2026-12-14 10:00:00\",\"TrialSourceID\":41},"
                + "{\"OrderStatusString\":\"待审方\",\"PatientUserNumber\":9713042,\"Remark\":\"排队审方\","
                + "\"LastDate\":\"2026-12-14 11:00:00\",\"TrialSourceID\":42}]");

        // showActivity only starts the screen from the login activity. openNext then builds the
        // started activity so that its views can be read.
        PrescriptionWaitDoActivity.showActivity(from, "待确认");
        PrescriptionWaitDoActivity waiting = AppTestSupport.openNext(from, PrescriptionWaitDoActivity.class);
        ListView list = ((PullToRefreshListView) waiting.findViewById(R.id.layout_listview)).getRefreshableView();
        // Rows arrive after the backend answers, so the wait must come before the count; counting
        // at once could see zero rows.
        AppTestSupport.waitShown(() -> items(list) > 0);

        assertEquals(1, items(list));
        // The first data row sits after any header views the list adds, so the adapter index is
        // offset by the header count.
        TrialInfo item = (TrialInfo) list.getAdapter().getItem(list.getHeaderViewsCount());
        assertEquals("药师建议减量，请确认", item.getRemark());
    }

    /**
     * From the list, the doctor confirms one reviewed prescription (发送给患者) and reports a
     * review error on another (审方有误); reopened, 待确认 lists neither, 待审方 the second, and Mine
     * counts one of each. A cancelled review voided (作废) leaves 待确认 too.
     */
    @Test
    public void reviewActionsMoveThePrescriptionsBetweenLists() {
        NewLoginActivity from = AppTestSupport.loginWithCode("13971000042");
        // Three ids from 971421 to 971423: the first two are seeded as 已审方 and the last as 已取消.
        // Each also gets a 待确认 trial whose remark is 审方 plus the id, so every row can be found by
        // its remark alone.
        for (long id = 971421; id <= 971423; id++) {
            AppTestSupport.backend().seed("userHealthy", "{\"ID\":" + id + ",\"TrialStatus\":\"" + (id < 971423 ? "已审方" : "已取消")
                    + "\",\"TrialUserNumber\":971429,"
                    + "\"Inquiry\":{\"Name\":\"钱十\",\"Sex\":\"男\",\"Age\":\"40\"}}");
            AppTestSupport.backend().seed("trial", "{\"OrderStatusString\":\"待确认\",\"Remark\":\"审方" + id + "\","
                    + "\"LastDate\":\"2026-12-14 10:00:00\",\"TrialSourceID\":" + id + "}");
        }
        // Both actions finish before any list is reopened, so the lists below see the backend
        // after both changes.
        act(from, "审方971421", R.id.layout_tv_ok);
        act(from, "审方971422", R.id.layout_tv_error);

        ListView waiting = open(from, "待确认");
        // The wait is keyed on the untouched third row. Once it appears the list has loaded, and
        // only then does the absence of the other two rows mean anything.
        AppTestSupport.waitShown(() -> position(waiting, "审方971423") >= 0);
        assertEquals(-1, position(waiting, "审方971421"));
        assertEquals(-1, position(waiting, "审方971422"));
        ListView review = open(from, "待审方");
        AppTestSupport.waitShown(() -> position(review, "审方971422") >= 0);
        // Mine, opened afresh, counts the one left to confirm and the one back in review
        FragmentActivity mine = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its views exist before findViewById runs.
        mine.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineNewFragment()).commitNow();
        TextView toConfirm = mine.findViewById(R.id.layout_tv_wait_do_count);
        TextView toReview = mine.findViewById(R.id.layout_tv_wait_do_count_ys);
        // Both counters load from the backend, so the test waits until each reads 1 instead of
        // asserting at once.
        AppTestSupport.waitUntil(() -> "1".contentEquals(toConfirm.getText()) && "1".contentEquals(toReview.getText()));
        assertTrue(toConfirm.isShown() && toReview.isShown());
        // The cancelled third prescription takes the same ok button as the first. The raw trial
        // records are then searched for 已作废 directly before its remark, which relies on that field
        // order in the stored JSON.
        act(from, "审方971423", R.id.layout_tv_ok);
        String trials = AppTestSupport.backend().records("trial");
        assertTrue(trials, trials.contains("\"OrderStatusString\":\"已作废\",\"Remark\":\"审方971423\""));
    }

    /**
     * Opens the prescription with that remark from the 待确认 list and taps the button, confirmed.
     */
    private static void act(NewLoginActivity from, String remark, int button) {
        // show returns the same login activity it started from, so openNext picks up the list
        // screen started from it.
        PrescriptionWaitDoActivity waiting = AppTestSupport.openNext(show(from, "待确认"), PrescriptionWaitDoActivity.class);
        ListView list = ((PullToRefreshListView) waiting.findViewById(R.id.layout_listview)).getRefreshableView();
        AppTestSupport.waitShown(() -> position(list, remark) >= 0);
        // The position passed includes the header offset that position() already applied; the view
        // is null and the id 0.
        list.performItemClick(null, position(list, remark), 0);
        TrialInfoDetailActivity detail = AppTestSupport.openNext(waiting, TrialInfoDetailActivity.class);
        // The wait lets the detail page load the seeded inquiry before a button is tapped.
        AppTestSupport.waitUntil(() -> "钱十，男，40".contentEquals(((TextView) detail.findViewById(R.id.layout_tv_inquiry)).getText()));
        AppTestSupport.tap(detail.findViewById(button));
        // The latest dialog is the confirmation that the button opened, and its ok id answers yes.
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(com.brabelor.library.R.id.layout_tv_ok));
        // Waiting for the detail to finish orders every later list read after the backend change.
        AppTestSupport.waitUntil(detail::isFinishing);
    }

    private static ListView open(NewLoginActivity from, String status) {
        PrescriptionWaitDoActivity waiting = AppTestSupport.openNext(show(from, status), PrescriptionWaitDoActivity.class);
        return ((PullToRefreshListView) waiting.findViewById(R.id.layout_listview)).getRefreshableView();
    }

    private static NewLoginActivity show(NewLoginActivity from, String status) {
        PrescriptionWaitDoActivity.showActivity(from, status);
        return from;
    }

    private static int position(ListView list, String remark) {
        // The loop runs from the first data row to just before the footers, and a null adapter
        // ends it with -1, so a waitShown poll keeps trying. For example, 1 header, 3 rows and no
        // footers give a count of 4 and i runs 1 to 3.
        for (int i = list.getHeaderViewsCount(); list.getAdapter() != null && i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            if (remark.equals(((TrialInfo) list.getAdapter().getItem(i)).getRemark())) {
                return i;
            }
        }
        return -1;
    }

    private static int items(ListView list) {
        ListAdapter adapter = list.getAdapter();
        // For example, an adapter count of 5 with one header and one footer gives 3 rows, and a
        // list without an adapter gives 0.
        return adapter == null ? 0 : adapter.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }
}
