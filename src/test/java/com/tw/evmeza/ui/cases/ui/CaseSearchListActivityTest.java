/*
 * Seeds two published cases and opens case search results for the keyword "失眠"; only the case
 * whose title contains that keyword may be listed. The bundle comes from setBundle with the case
 * search type, the keyword and a label, as the app passes it.
 */
package com.tw.evmeza.ui.cases.ui;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.LearnTestSupport.shows;
import static com.tw.evmeza.LearnTestSupport.waitShows;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.brabelor.library.adapter.SearchAdapterHolders;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Searching cases by a keyword lists the matching cases only.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseSearchListActivityTest {

    @Test
    public void keywordFindsMatchingCases() {
        loginWithCode("13914090001");
        // A JSON array seeds both cases in one call.
        backend().seed("case", "[{\"Title\":\"失眠心脾两虚案\",\"State\":\"已发表\",\"ReleaseDate\":\"2026-10-01 09:00:00\"},"
                + "{\"Title\":\"胃痛肝胃不和案\",\"State\":\"已发表\",\"ReleaseDate\":\"2026-10-02 09:00:00\"}]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaseSearchListActivity.class)
                .putExtra("Key_Bundle", CaseSearchListActivity.setBundle(SearchAdapterHolders.SearchAdapterType.Case, "失眠", "病例"));
        Activity results = Robolectric.buildActivity(CaseSearchListActivity.class, intent).setup().get();
        waitShows(results, "失眠心脾两虚案");
        // Checked only after the match has shown, so an absent row means the case was filtered
        // out, not that it has yet to load.
        assertFalse(shows(results, "胃痛肝胃不和案"));
    }
}
