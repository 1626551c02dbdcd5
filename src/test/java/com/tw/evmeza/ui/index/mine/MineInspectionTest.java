/*
 * Hosts MineNewFragment alone in a bare FragmentActivity, with a salesman config seeded on the
 * backend, so MainActivity is not needed. The test waits for the greeting with the salesman's
 * name. It then checks the inspection grid's column count and the horizontal gravity of the first
 * cell's word, and that tapping the call icon starts a dial intent carrying the seeded number.
 */
package com.tw.evmeza.ui.index.mine;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.LearnTestSupport.waitShows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Mine page shows the inspection block with my salesman, its three entries side by side
 * with each word centred under its icon, and the call icon dials him.
 */
@RunWith(RobolectricTestRunner.class)
public class MineInspectionTest {

    @Test
    public void salesmanIsShownAndCalled() {
        loginWithCode("13915010001");
        backend().seed("salesManConfig", "{\"Name\":\"孙业务\",\"MobileNumber\":\"13700001501\",\"PreOrderCount\":0}");
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist for the lookups that
        // follow.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineNewFragment()).commitNow();
        waitShows(main, "业务员：孙业务为您服务");
        GridView grid = main.findViewById(R.id.layout_gridView_inspection);
        assertEquals(3, grid.getNumColumns());
        TextView word = grid.getChildAt(0).findViewById(R.id.item_tv_title);
        // The mask keeps only the horizontal bits, so any vertical gravity is ignored. For
        // example, CENTER is 0x11, and 0x11 & 0x07 gives 0x01, which is CENTER_HORIZONTAL.
        assertEquals(Gravity.CENTER_HORIZONTAL, word.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        tap(main.findViewById(R.id.layout_img_call_inspection));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL opens the dialer without placing the call, and its data is tel: followed by
        // the seeded MobileNumber.
        assertEquals("tel:13700001501", dial.getDataString());
    }
}
