package com.tw.evmeza.ui.cases.ui;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.LearnTestSupport.shows;
import static com.tw.evmeza.LearnTestSupport.waitShows;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.brabelor.library.utils.helper.DataHelper;
import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * N10: the cases tab of my collections lists the cases I collected, not the others.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseCollectionsActivityTest {

    @Test
    public void collectedCasesAreListed() {
        loginWithCode("13914100001");
        long me = DataHelper.getInstance().getUserNumber();
        long collected = backend().seed("case", "{\"Title\":\"痛经寒凝血瘀案\",\"State\":\"已发表\",\"ReleaseDate\":\"2026-09-01 09:00:00\"}");
        backend().seed("case", "{\"Title\":\"咳嗽风热犯肺案\",\"State\":\"已发表\",\"ReleaseDate\":\"2026-09-02 09:00:00\"}");
        backend().seed("caseCollection", "{\"ID\":" + collected + ",\"UserNumber\":" + me + ",\"Title\":\"痛经寒凝血瘀案\","
                + "\"State\":\"已发表\",\"ReleaseDate\":\"2026-09-01 09:00:00\",\"StatisticData\":{\"Counts\":{\"LikeCount\":1},\"Handles\":{\"IsCollection\":true}}}");
        Activity collections = Robolectric.buildActivity(CaseCollectionsActivity.class).setup().get();
        ((ViewPager) collections.findViewById(R.id.pager)).setCurrentItem(2);
        waitShows(collections, "痛经寒凝血瘀案");
        assertFalse(shows(collections, "咳嗽风热犯肺案"));
    }
}
