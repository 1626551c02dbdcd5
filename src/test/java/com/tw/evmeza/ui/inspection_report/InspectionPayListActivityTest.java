/*
 * Seeds one unpaid order in the test backend, opens the payment list from a bare host activity and
 * checks the loaded row. showActivity starts the list from the host and openNext builds the
 * started screen, so the host activity must exist first.
 */
package com.tw.evmeza.ui.inspection_report;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.LearnTestSupport.shows;
import static com.tw.evmeza.LearnTestSupport.waitShows;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The inspection fees waiting for my payment are listed with their count and fee.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionPayListActivityTest {

    @Test
    public void unpaidFeesAreListed() {
        loginWithCode("13915070001");
        // One pending order for 3 people; its 260.5 total is shown with two decimals, which is why
        // the wait below looks for 260.50.
        backend().seed("limOrderPay", "{\"OrderID\":\"P7001\",\"PayState\":\"待支付\",\"CreateDate\":\"2026-12-09 10:00:00\",\"OrderCount\":3,"
                + "\"Settlement\":{\"RetailPriceAllMoney\":260.5,\"PriceAllMoney\":200,\"NeedPayMoney\":260.5},\"OrderItems\":[]}");
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        InspectionPayListActivity.showActivity(mine, 1, "待支付");
        InspectionPayListActivity pay = openNext(mine, InspectionPayListActivity.class);
        waitShows(pay, "260.50");
        assertTrue(shows(pay, "受检人数"));
        // the row shows one of its two summaries, and an unpaid row hides its paid totals, each part with its texts
        View row = ((RecyclerView) pay.findViewById(R.id.recyclerView)).getChildAt(0);
        // Comparing the two visibilities with assertNotEquals means exactly one of the two count
        // views is shown, whichever layout the row chooses.
        assertNotEquals(row.findViewById(R.id.item_tv_person_count).isShown(), row.findViewById(R.id.item_tv_person_count2).isShown());
        assertFalse(row.findViewById(R.id.item_tv_money_pay).isShown());
    }
}
