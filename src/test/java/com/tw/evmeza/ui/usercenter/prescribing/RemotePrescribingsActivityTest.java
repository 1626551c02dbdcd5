/*
 * Checks two remote-prescribing list screens against the same three-order fixture seeded on the
 * backend. RemotePrescribingsActivity's first tab must list only the pending type-4 order, and its
 * cancelled tab must show its empty message. ReviewPrescribingsActivity must list the type-5 order
 * first. items counts data rows without a ListView's header and footer views.
 */
package com.tw.evmeza.ui.usercenter.prescribing;

import static org.junit.Assert.assertEquals;

import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.brabelor.library.model.remote_prescribing.OrderInfo;
import com.tw.evmeza.AppTestSupport;
import com.tw.evmeza.LearnTestSupport;
import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The remote-prescribing requests pharmacies sent, and the prescriptions to review.
 */
@RunWith(RobolectricTestRunner.class)
public class RemotePrescribingsActivityTest {

    /**
     * Three orders: two of type 4 (one pending, one completed) and one pending order of type 5.
     * None is cancelled, so the cancelled tab has nothing to show.
     */
    private static final String ORDERS = "[{\"OrderType\":\"4\",\"OrderStatusString\":\"待完成\",\"Name\":\"孙七\",\"Sex\":\"女\","
            + "\"Age\":\"35\",\"CreateDate\":\"2026-12-14 09:30:00\",\"DrugStore\":{\"Name\":\"仁心大药房\"}},"
            + "{\"OrderType\":\"4\",\"OrderStatusString\":\"已完成\",\"Name\":\"周八\",\"CreateDate\":\"2026-12-13 09:30:00\","
            + "\"DrugStore\":{\"Name\":\"仁心大药房\"}},"
            + "{\"OrderType\":\"5\",\"OrderStatusString\":\"待完成\",\"Name\":\"吴九\",\"CreateDate\":\"2026-12-14 08:30:00\","
            + "\"DrugStore\":{\"Name\":\"康宁药房\"}}]";

    @Test
    public void pendingTabListsThePharmacysOpenRequests() {
        AppTestSupport.loginWithCode("13971000061");
        AppTestSupport.backend().seed("remotePrescribing", ORDERS);

        RemotePrescribingsActivity remote = Robolectric.buildActivity(RemotePrescribingsActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) remote.findViewById(R.id.layout_listview)).getRefreshableView();
        // Waits until at least one data row exists, since the list fills after the backend
        // answers.
        AppTestSupport.waitShown(() -> items(list) > 0);

        // Only one order appears: the completed type-4 order and the type-5 order are not on this
        // tab.
        assertEquals(1, items(list));
        // Adapter positions include header rows, so the first data row sits at index
        // getHeaderViewsCount().
        assertEquals("孙七", ((OrderInfo) list.getAdapter().getItem(list.getHeaderViewsCount())).getName());
        // The cancelled tab has none: it says so.
        ((ViewPager) remote.findViewById(R.id.pager)).setCurrentItem(2);
        LearnTestSupport.waitShows(remote, "您暂无已取消远程开方记录");
    }

    @Test
    public void reviewListShowsThePrescriptionsToReview() {
        AppTestSupport.loginWithCode("13971000081");
        AppTestSupport.backend().seed("remotePrescribing", ORDERS);

        ReviewPrescribingsActivity review = Robolectric.buildActivity(ReviewPrescribingsActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) review.findViewById(R.id.layout_listview)).getRefreshableView();
        AppTestSupport.waitShown(() -> items(list) > 0);

        // The first data row on the review screen is the type-5 order.
        assertEquals("吴九", ((OrderInfo) list.getAdapter().getItem(list.getHeaderViewsCount())).getName());
    }

    /**
     * When a ListView has headers or footers, its adapter's count includes those rows, so they are
     * subtracted. For example, 1 header, 1 order and 1 footer give 3 - 1 - 1 = 1. With no adapter
     * set yet, the result is 0.
     */
    static int items(ListView list) {
        ListAdapter adapter = list.getAdapter();
        return adapter == null ? 0 : adapter.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }
}
