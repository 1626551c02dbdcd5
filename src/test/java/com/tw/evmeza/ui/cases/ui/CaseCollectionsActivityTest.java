/*
 * Logs in, seeds two published cases and a collection record for only one of them, tied to the
 * logged-in user, and seeds two collected audios before opening the collections screen. A tap on
 * the row of the audio seeded with its own ID must open the player on that audio alone. Switching
 * the pager to its third page must then list the collected case and not the other one. Each check
 * waits for the text to appear first, because loading is asynchronous.
 */
package com.tw.evmeza.ui.cases.ui;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.touch;
import static com.tw.evmeza.LearnTestSupport.connectPlayback;
import static com.tw.evmeza.LearnTestSupport.shows;
import static com.tw.evmeza.LearnTestSupport.waitShows;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.rowWith;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.brabelor.library.modules.player.ui.MusicPlayerActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The cases tab of my collections lists the cases I collected, not the others; a finger on
 * a collected audio's row opens the player at that audio.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseCollectionsActivityTest {

    @Test
    public void collectedCasesAreListed() {
        loginWithCode("13914100001");
        // Read after login so that the collection record below belongs to the user the screen asks
        // about.
        long me = DataHelper.getInstance().getUserNumber();
        // The returned ID is reused as the collection record's ID so both records describe the
        // same case; the second case gets no collection record and must stay hidden.
        long collected = backend().seed("case", "{\"Title\":\"痛经寒凝血瘀案\",\"State\":\"已发表\",\"ReleaseDate\":\"2026-09-01 09:00:00\"}");
        backend().seed("case", "{\"Title\":\"咳嗽风热犯肺案\",\"State\":\"已发表\",\"ReleaseDate\":\"2026-09-02 09:00:00\"}");
        backend().seed("caseCollection", "{\"ID\":" + collected + ",\"UserNumber\":" + me + ",\"Title\":\"痛经寒凝血瘀案\","
                + "\"State\":\"已发表\",\"ReleaseDate\":\"2026-09-01 09:00:00\",\"StatisticData\":{\"Counts\":{\"LikeCount\":1},\"Handles\":{\"IsCollection\":true}}}");
        // Playback is connected before the screen opens so that the tap on the audio row can start
        // the player.
        connectPlayback();
        long audio = backend().seed("audio", "{\"Title\":\"伤寒论导读\",\"AudioType\":\"Normal\",\"AudioUrl\":\"http://127.0.0.1:1/a1.mp3\",\"AudioTime\":600}");
        // Carries the seeded audio's ID, while the other collected audio below has no backing
        // audio record of its own.
        backend().seed("audioCollection", "{\"ID\":" + audio + ",\"Title\":\"伤寒论导读\",\"AudioType\":\"Normal\",\"AudioUrl\":\"http://127.0.0.1:1/a1.mp3\",\"AudioTime\":600}");
        backend().seed("audioCollection", "{\"Title\":\"金匮要略导读\",\"AudioType\":\"Normal\",\"AudioUrl\":\"http://127.0.0.1:1/a2.mp3\",\"AudioTime\":900}");
        Activity collections = Robolectric.buildActivity(CaseCollectionsActivity.class).setup().get();
        // Waits for the list to load before searching for the row; searching earlier could find
        // nothing to touch.
        waitShows(collections, "伤寒论导读");
        // The first tab lists the collected audios, newest first: a finger on the second row.
        touch(collections, rowWith(collections.getWindow().getDecorView(), "伤寒论导读"));
        MusicPlayerActivity player = openNext(collections, MusicPlayerActivity.class);
        waitShows(player, "伤寒论导读");
        // The player must show only the tapped audio, not the other collected one.
        assertFalse(shows(player, "金匮要略导读"));

        ((ViewPager) collections.findViewById(R.id.pager)).setCurrentItem(2);
        // Pager index 2 is the third page, the one holding collected cases; the uncollected case
        // is checked only after the collected one has shown, so its absence is not just a slow
        // load.
        waitShows(collections, "痛经寒凝血瘀案");
        assertFalse(shows(collections, "咳嗽风热犯肺案"));
    }
}
