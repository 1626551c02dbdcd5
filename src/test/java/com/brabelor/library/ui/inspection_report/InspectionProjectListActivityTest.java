package com.brabelor.library.ui.inspection_report;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.LearnTestSupport.shows;
import static com.tw.evmeza.LearnTestSupport.waitShows;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.brabelor.library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * O02: the inspection catalogue opens on its first category and lists that category's projects;
 * a finger's tap on the second category lists that one's.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionProjectListActivityTest {

    @Test
    public void firstCategoryProjectsAreListed() {
        loginWithCode("13915020001");
        backend().seed("limProjectClassify", "{\"Unit\":[{\"ID\":9201,\"Name\":\"生化检验\"},{\"ID\":9202,\"Name\":\"免疫检验\"}]}");
        backend().seed("limProject", "[{\"ClassifyID\":9201,\"Name\":\"肝功能五项\",\"RetailPrice\":\"80\"},"
                + "{\"ClassifyID\":9202,\"Name\":\"甲功三项\",\"RetailPrice\":\"120\"}]");
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        InspectionProjectListActivity.showActivity(mine, 1, new InspectionProjectListActivity.InspectionProjectParams());
        InspectionProjectListActivity projects = openNext(mine, InspectionProjectListActivity.class);
        waitShows(projects, "肝功能五项");
        assertFalse(shows(projects, "甲功三项"));

        // A down and an up at the centre on screen of the second category's row, sent to the
        // screen's root view as a finger's touch arrives.
        View row = ((ListView) projects.findViewById(R.id.layout_listView)).getChildAt(1);
        int[] at = new int[2];
        row.getLocationOnScreen(at);
        float x = at[0] + row.getWidth() / 2f;
        float y = at[1] + row.getHeight() / 2f;
        View root = projects.getWindow().getDecorView();
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        waitShows(projects, "甲功三项");
        assertFalse(shows(projects, "肝功能五项"));
    }
}
