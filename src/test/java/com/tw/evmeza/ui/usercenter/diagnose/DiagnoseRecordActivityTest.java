/*
 * Drives the doctor's consultation-record screens under Robolectric against the test backend. The
 * single test seeds two chatOrder records and logs in. It then opens DiagnoseRecordActivity with a
 * bundle built by setBundle and waits for its list to hold both records. Next it checks that a
 * separate search screen narrows the list to one record by user number. Last, it clears everything
 * through a confirm dialog and waits until the backend store is empty. firstList finds the lists
 * by walking the view tree, not by id.
 */
package com.tw.evmeza.ui.usercenter.diagnose;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.touch;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabelor.library.ui.usercenter.orders.BaseDiagnoseRecordActivity;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.tw.evmeza.R;

import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The doctor's consultation service records are listed from the backend, the search by a
 * patient's account lists that patient's only, and "clear all" (after confirming) removes them there.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnoseRecordActivityTest {

    @Test
    public void recordsAreListedAndCleared() {
        // Both records have distinct UserNumber values, so the later search for 950011 should
        // match exactly one of them.
        backend().seed("chatOrder", "[{\"Name\":\"图文咨询\",\"Price\":19.9,\"OrderState\":\"已完成\",\"UserNumber\":950010,"
                + "\"CreateDate\":\"2026-01-02 10:00:00\"},{\"Name\":\"电话咨询\",\"Price\":30,\"OrderState\":\"已完成\","
                + "\"UserNumber\":950011,\"CreateDate\":\"2026-01-03 10:00:00\"}]");
        loginWithCode("13950000410");
        // As Mine -> 咨询记录 opens it.
        BaseDiagnoseRecordActivity.DiagnoseRecordParams params = new BaseDiagnoseRecordActivity.DiagnoseRecordParams();
        params.mTitle = "所有咨询记录";
        params.mShowAllInfoView = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiagnoseRecordActivity.class)
                .putExtra("Key_Bundle", DiagnoseRecordActivity.setBundle(params));
        DiagnoseRecordActivity activity = Robolectric.buildActivity(DiagnoseRecordActivity.class, intent).setup().get();
        // The list's first load is posted with a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The list is looked up again on each poll because it may not be in the tree yet.
        // firstList only returns a RecyclerView that has an adapter, so getAdapter() is never null
        // here. The count of 2 matches the two seeded records.
        waitUntil(() -> firstList(activity.getWindow().getDecorView()) != null
                && firstList(activity.getWindow().getDecorView()).getAdapter().getItemCount() == 2);
        // The search screen is built on its own and reads the same backend, so searching by one
        // seeded UserNumber should leave exactly one row.
        SearchDiagnoseActivity search = Robolectric.buildActivity(SearchDiagnoseActivity.class).setup().get();
        ((TextView) search.findViewById(R.id.layout_et_search)).setText("950011");
        tap(search.findViewById(R.id.layout_tv_search));
        waitShown(() -> firstList(search.getWindow().getDecorView()) != null
                && firstList(search.getWindow().getDecorView()).getAdapter().getItemCount() == 1);

        // Climbs from the list's parent until an ancestor contains the clear-all view. The loop
        // has no other exit, so it relies on that view sharing a page with the list.
        View page = (View) firstList(activity.getWindow().getDecorView()).getParent();
        while (page.findViewById(R.id.layout_tv_clear_all) == null) {
            page = (View) page.getParent();
        }
        // Touching clear-all shows a confirm dialog; its OK button is then tapped on whatever
        // dialog was shown last.
        touch(activity, page.findViewById(R.id.layout_tv_clear_all));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.layout_tv_ok));

        // The clearing is checked on the server side: the chatOrder store must serialise to an
        // empty JSON array.
        waitUntil(() -> "[]".equals(backend().records("chatOrder")));
        // The latest dialog is still the ConfirmDialog, so nothing else was shown after
        // confirming.
        assertEquals(ConfirmDialog.class, ShadowDialog.getLatestDialog().getClass());
    }

    /**
     * Runs a depth-first, pre-order search and returns the first RecyclerView that has an adapter,
     * or null if there is none. A RecyclerView without an adapter is itself a ViewGroup, so its
     * children are still searched. For example, decor view, then content frame, then an adapted
     * list: the search returns at the third level without looking at later siblings.
     */
    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
