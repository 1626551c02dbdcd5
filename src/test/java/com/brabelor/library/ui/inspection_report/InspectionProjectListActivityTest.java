/*
 * Seeds two inspection categories with one project each, opens the project list with default
 * params, and checks that only the first category's project shows. A touch on the second row of
 * the category list then swaps the project list to that category's project.
 */
package com.brabelor.library.ui.inspection_report;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.touch;
import static com.tw.evmeza.LearnTestSupport.shows;
import static com.tw.evmeza.LearnTestSupport.waitShows;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.ListView;

import com.brabelor.library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The inspection catalogue opens on its first category and lists that category's projects;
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
        // Default params are enough, because the screen selects its first category by itself.
        InspectionProjectListActivity.showActivity(mine, 1, new InspectionProjectListActivity.InspectionProjectParams());
        InspectionProjectListActivity projects = openNext(mine, InspectionProjectListActivity.class);
        waitShows(projects, "肝功能五项");
        // The other category's project being absent shows the list is filtered by category, not
        // just loaded in full.
        assertFalse(shows(projects, "甲功三项"));

        // touch sends a finger's events to the row instead of calling performItemClick, so the
        // row's own touch handling runs; child 1 is the second category.
        touch(projects, ((ListView) projects.findViewById(R.id.layout_listView)).getChildAt(1));
        waitShows(projects, "甲功三项");
        // The first project must be gone, which shows the list was replaced rather than added to.
        assertFalse(shows(projects, "肝功能五项"));
    }
}
