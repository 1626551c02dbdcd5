/*
 * Opens the case list for a learning special whose id matches one seeded case entry, and checks
 * that both the entry's title and the title from the params appear. The list screen takes the same
 * LearningSpecialParams type that the audio list uses.
 */
package com.brabelor.library.ui.found.cases.ui;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.LearnTestSupport.shows;
import static com.tw.evmeza.LearnTestSupport.waitShows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A learning section's "more" opens its paged list of entries from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseListActivityTest {

    @Test
    public void sectionListShowsItsEntries() {
        loginWithCode("13905000001");
        // The entry's LearningID matches the mLearningSpecialID set below, which places it in the
        // opened section.
        backend().seed("learningSpecialDetail", "{\"LearningID\":5501,\"LearningType\":\"病例\",\"LearningInfo\":"
                + "{\"CaseInfo\":{\"ID\":77,\"Title\":\"脾胃虚寒案\",\"Depict\":\"腹痛三月\",\"ReleaseDate\":\"2026-12-01 10:00:00\"}}}");
        AudioListActivity.LearningSpecialParams params = new AudioListActivity.LearningSpecialParams();
        params.mLearningSpecialID = 5501;
        params.mTitle = "经典病例";
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        CaseListActivity.showActivity(home, 1, params);
        Activity list = openNext(home, CaseListActivity.class);
        waitShows(list, "脾胃虚寒案");
        // 经典病例 is not in the seeded data, so its presence on screen shows that params.mTitle
        // reached the screen.
        assertTrue(shows(list, "经典病例"));
    }
}
