/*
 * Exercises the revenue record list with two seeded transactions of different types, one with a
 * positive amount and one with a negative amount. Each test builds the screen and waits for both
 * rows. It then works the type filter dialog (pick a type, confirm with OK) and batch mode
 * (layout_tv_control enters it, row checkboxes choose, layout_tv_delete asks for confirmation with
 * 是). The second test fixes the order choose, filter, choose, delete, to show that the filter
 * drops a hidden choice.
 */
package com.tw.evmeza.ui.usercenter.account;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.touch;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.latestDialog;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.me;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.rowWith;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.shows;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.tapText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The revenue records filtered by type, then a chosen one deleted in batch mode.
 */
@RunWith(RobolectricTestRunner.class)
public class RevenueRecord2023ActivityTest {

    @Test
    public void filterThenDeleteChosenRecord() {
        loginWithCode("13920000302");
        // Both records go in as one JSON array; the titles are unique, so shows and rowWith each
        // find exactly one row.
        backend().seed("transaction", "[{\"UserNumber\":" + me() + ",\"TransactionType\":\"病例收入\","
                + "\"Title\":\"病例收入-1202\",\"Money\":12,\"CreateDate\":\"2026-12-02 09:00:00\"},"
                + "{\"UserNumber\":" + me() + ",\"TransactionType\":\"购买病例\","
                + "\"Title\":\"购买病例-1202\",\"Money\":-8,\"CreateDate\":\"2026-12-02 10:00:00\"}]");
        RevenueRecord2023Activity records = Robolectric.buildActivity(RevenueRecord2023Activity.class).setup().get();
        // The decor view is kept for rowWith, which searches rows across the whole window.
        View screen = records.getWindow().getDecorView();
        waitShown(() -> shows(records, "病例收入-1202") && shows(records, "购买病例-1202"));

        tap(records.findViewById(R.id.layout_filter_view));
        tapText(latestDialog().getWindow().getDecorView(), "病例收入");
        // The filter takes effect on the dialog's OK, not when the type is picked.
        tap(latestDialog().findViewById(R.id.layout_btn_ok));
        waitShown(() -> shows(records, "病例收入-1202") && !shows(records, "购买病例-1202"));

        // layout_tv_control switches the list into batch mode, which the row checkboxes need.
        touch(records, records.findViewById(R.id.layout_tv_control));
        touch(records, rowWith(screen, "病例收入-1202").findViewById(R.id.item_checkbox));
        touch(records, records.findViewById(R.id.layout_tv_delete));
        // Deletion happens only after 是 is tapped in the confirm dialog.
        tapText(latestDialog().getWindow().getDecorView(), "是");

        waitShown(() -> !shows(records, "病例收入-1202"));
        // The record must be gone from the backend, not just from the screen.
        assertFalse(backend().records("transaction").contains("病例收入-1202"));
    }

    /** A record chosen in batch mode and then hidden by a filter is not deleted with the one chosen after. */
    @Test
    public void filterDropsTheChoiceOfAHiddenRecord() {
        loginWithCode("13920000312");
        backend().seed("transaction", "[{\"UserNumber\":" + me() + ",\"TransactionType\":\"病例收入\","
                + "\"Title\":\"病例收入-1202b\",\"Money\":12,\"CreateDate\":\"2026-12-02 09:00:00\"},"
                + "{\"UserNumber\":" + me() + ",\"TransactionType\":\"购买病例\","
                + "\"Title\":\"购买病例-1202b\",\"Money\":-8,\"CreateDate\":\"2026-12-02 10:00:00\"}]");
        RevenueRecord2023Activity records = Robolectric.buildActivity(RevenueRecord2023Activity.class).setup().get();
        View screen = records.getWindow().getDecorView();
        waitShown(() -> shows(records, "病例收入-1202b") && shows(records, "购买病例-1202b"));
        touch(records, records.findViewById(R.id.layout_tv_control));
        // The 购买病例 row is chosen before filtering; the 病例收入 filter will then hide it.
        touch(records, rowWith(screen, "购买病例-1202b").findViewById(R.id.item_checkbox));

        tap(records.findViewById(R.id.layout_filter_view));
        tapText(latestDialog().getWindow().getDecorView(), "病例收入");
        tap(latestDialog().findViewById(R.id.layout_btn_ok));
        waitShown(() -> shows(records, "病例收入-1202b") && !shows(records, "购买病例-1202b"));
        // Only the visible row is chosen now; if the earlier choice survived the filter, the
        // delete would remove both records.
        touch(records, rowWith(screen, "病例收入-1202b").findViewById(R.id.item_checkbox));
        touch(records, records.findViewById(R.id.layout_tv_delete));
        tapText(latestDialog().getWindow().getDecorView(), "是");

        waitShown(() -> !shows(records, "病例收入-1202b"));
        // The hidden record is still on the backend, which shows its choice was dropped.
        assertTrue(backend().records("transaction").contains("购买病例-1202b"));
    }
}
