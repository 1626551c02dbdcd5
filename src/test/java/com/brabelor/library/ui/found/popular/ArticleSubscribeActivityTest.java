/*
 * Opens the popular-column subscription screen over two seeded unsubscribed columns and taps the
 * first cell of the unsubscribed grid twice. After each tap the grid loses one cell, and the first
 * tap also sets the screen's result code to 118. The backend's subscription records are then
 * searched for the first column's id. A second opening of the screen must show both names in the
 * subscribed grid.
 */
package com.brabelor.library.ui.found.popular;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.LearnTestSupport.shows;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static com.tw.evmeza.LearnTestSupport.waitShows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.AdapterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.brabelor.library.R;
import com.brabelor.library.model.enums.ColumnSubscribeType;

/**
 * Subscribing to two article columns moves them to my columns and stores the subscriptions.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleSubscribeActivityTest {

    @Test
    public void tappingColumnsSubscribesThem() {
        loginWithCode("13914150001");
        backend().seed("column", "[{\"ColumnID\":91501,\"ColumnName\":\"经方研读\"},{\"ColumnID\":91502,\"ColumnName\":\"针灸临证\"}]");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ArticleSubscribeActivity.showActivity(home, ColumnSubscribeType.Popular);
        ArticleSubscribeActivity columns = openNext(home, ArticleSubscribeActivity.class);
        AdapterView<?> unsubscribed = columns.findViewById(R.id.layout_gridview_subscribe_no);
        // Waiting for the second column's name ensures the grid holds both columns before any
        // click.
        waitShows(columns, "针灸临证");
        // performItemClick with a null view runs the grid's item listener on whichever column
        // currently sits at position 0.
        unsubscribed.performItemClick(null, 0, 0);
        waitShown(() -> shadowOf(columns).getResultCode() == 118 && unsubscribed.getAdapter().getCount() == 1);
        // Position 0 again, because after the first tap the remaining column has moved into the
        // first cell.
        unsubscribed.performItemClick(null, 0, 0);
        waitShown(() -> unsubscribed.getAdapter().getCount() == 0);
        // The stored records are returned as text and searched for the first column's id.
        assertTrue(backend().records("columnSubscribe").contains("91501"));

        // opened again, my columns hold both
        ArticleSubscribeActivity.showActivity(home, ColumnSubscribeType.Popular);
        // A freshly opened screen reads the subscriptions back, so this checks what was stored
        // rather than the first screen's state.
        AdapterView<?> mine = openNext(home, ArticleSubscribeActivity.class).findViewById(R.id.layout_gridview_subscribe);
        waitShown(() -> shows(mine, "经方研读") && shows(mine, "针灸临证"));
    }
}
