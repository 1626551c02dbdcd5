/*
 * Checks how the filed-unit list carries the choice of default unit. Each test seeds
 * "recordedUnit" with two units and logs in. It then waits for the adapter to hold both, lays the
 * ListView out by hand so its rows exist as children, and ticks the check box on the chosen row.
 * Leaving through the left title image sends the choice. The first test then reopens the screen to
 * check the ticks. The second answers the signature dialog and a faked result, then waits for the
 * list to reload.
 */
package com.tw.evmeza.ui.usercenter.recordconfig;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The doctor picks another filed unit (one with a signature) as the default prescription
 * header; leaving the screen sends the choice and reports the change, and reopened the screen has it
 * ticked.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordConfigListActivityTest {

    @Test
    public void choosingAnotherUnitIsSentOnLeaving() {
        // Only the second unit carries an ElectronicSign, and the first starts selected, so the
        // tap moves the selection to a unit that already has a signature.
        backend().seed("recordedUnit", "[{\"ID\":9500401,\"Name\":\"第一诊所\",\"IsSelected\":true},"
                + "{\"ID\":9500402,\"Name\":\"第二医院\",\"ElectronicSign\":\"http://127.0.0.1:18370/Files/1/sign.png\"}]");
        loginWithCode("13950000404");

        RecordConfigListActivity activity = Robolectric.buildActivity(RecordConfigListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.layout_listView);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 2);
        // Under Robolectric a ListView has no child rows until it is measured and laid out; 1000
        // by 5000 is tall enough for both rows to be created.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View row = list.getChildAt(i);
            // Rows are matched by title text rather than position, so the test does not depend on
            // the order the adapter gives.
            if (((TextView) row.findViewById(R.id.item_tv_title)).getText().toString().contains("第二医院")) {
                tap(row.findViewById(R.id.item_chk));
            }
        }
        tap(activity.findViewById(R.id.ag_title_img_left));

        waitUntil(activity::isFinishing);
        // Leaving must end with result code 118 before the screen is reopened.
        assertEquals(118, shadowOf(activity).getResultCode());
        RecordConfigListActivity again = Robolectric.buildActivity(RecordConfigListActivity.class).setup().get();
        ListView units = again.findViewById(R.id.layout_listView);
        waitUntil(() -> units.getAdapter() != null && units.getAdapter().getCount() >= 2);
        units.measure(0, 0);
        units.layout(0, 0, 1000, 5000);
        for (int i = 0; i < units.getChildCount(); i++) {
            android.view.View row = units.getChildAt(i);
            boolean second = ((TextView) row.findViewById(R.id.item_tv_title)).getText().toString().contains("第二医院");
            // Each row must be ticked exactly when its title is 第二医院, so the earlier pick 第一诊所 has
            // to show unticked.
            assertEquals(second, ((CheckBox) row.findViewById(R.id.item_chk)).isChecked());
        }
    }

    @Test
    public void pickSurvivesReloadAfterSignatureUpload() {
        // The list shows the newest first: the selected clinic heads it, the hospital comes second.
        backend().seed("recordedUnit", "[{\"ID\":9500411,\"Name\":\"城西医院\"},"
                + "{\"ID\":9500412,\"Name\":\"城东诊所\",\"IsSelected\":true}]");
        loginWithCode("13950000411");

        RecordConfigListActivity activity = Robolectric.buildActivity(RecordConfigListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.layout_listView);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 2);
        // The unit picked here, 城西医院, has no ElectronicSign in the seed, unlike the first test's
        // pick.
        tap(row(list, "城西医院").findViewById(R.id.item_chk));
        // Leaving asks for the unit's signature first; its screen comes back with the reload code.
        tap(activity.findViewById(R.id.ag_title_img_left));
        // Confirming the dialog is what starts the screen whose result is faked below.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.layout_tv_ok));
        // The first item is kept by reference so the wait below can tell when the adapter holds
        // newly loaded objects.
        Object before = list.getAdapter().getItem(0);
        // The reply goes to the launch made by the dialog's OK, with code 118 and an empty intent.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), 118, new Intent());
        // The != test compares object identity, so a reload that brings back equal data still ends
        // the wait.
        waitUntil(() -> list.getAdapter().getItem(0) != before);

        // After the reload the pick must survive: the picked hospital is ticked and the clinic
        // that started selected is not.
        assertTrue(((CheckBox) row(list, "城西医院").findViewById(R.id.item_chk)).isChecked());
        assertFalse(((CheckBox) row(list, "城东诊所").findViewById(R.id.item_chk)).isChecked());
    }

    /**
     * Measures and lays the list out, then returns the first row whose title contains the name. If
     * no row matches, it throws an AssertionError naming the row, so the test fails with a
     * readable message.
     */
    private static View row(ListView list, String name) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.item_tv_title)).getText().toString().contains(name)) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }
}
