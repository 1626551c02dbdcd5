/*
 * Opens the sleep channel, which loads audio by day from seeded audioForDate records and shows
 * each day with a nested list of its audios. The first test checks that both a day's date and its
 * audio title appear. The second test seeds two days holding one audio each, followed by a day
 * with no DataList. It finds the nested list that holds a given audio by building each day row
 * through the outer adapter, then clicks that list's first item. The player must open on that
 * audio.
 */
package com.tw.evmeza.ui.cases.ui;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.LearnTestSupport.connectPlayback;
import static com.tw.evmeza.LearnTestSupport.find;
import static com.tw.evmeza.LearnTestSupport.waitShows;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.brabelor.library.R;
import com.brabelor.library.model.enums.AudioType;
import com.brabelor.library.modules.player.ui.MusicPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The sleep channel lists its audio grouped by day.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeAcademicActivityTest {

    @Test
    public void audioIsListedByDay() {
        loginWithCode("13914060001");
        backend().seed("audioForDate", "{\"Date\":\"2026-12-01\",\"DataList\":[{\"ID\":46001,\"Title\":\"雨声助眠三十分钟\","
                + "\"AudioUrl\":\"http://127.0.0.1:1/s1.mp3\",\"AudioTime\":1800}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreeAcademicActivity.class)
                .putExtra("Key_Bundle", FreeAcademicActivity.setBundle(AudioType.Sleep));
        Activity channel = Robolectric.buildActivity(FreeAcademicActivity.class, intent).setup().get();
        // The date and the title are waited for separately, though both come from the same record.
        waitShows(channel, "2026-12-01");
        waitShows(channel, "雨声助眠三十分钟");
    }

    /**
     * Below a day that has no list, tapping an audio of a later day opens the player at that audio.
     */
    @Test
    public void audioBelowAnEmptyDayOpensItself() {
        loginWithCode("13914060002");
        // Playback is connected first so that the click can open the player.
        connectPlayback();
        backend().seed("audioForDate", "{\"Date\":\"2026-12-01\",\"DataList\":[{\"ID\":46012,\"Title\":\"溪流助眠二十分钟\","
                + "\"AudioUrl\":\"http://127.0.0.1:1/s3.mp3\",\"AudioTime\":1200}]}");
        backend().seed("audioForDate", "{\"Date\":\"2026-12-02\",\"DataList\":[{\"ID\":46011,\"Title\":\"松涛助眠十分钟\","
                + "\"AudioUrl\":\"http://127.0.0.1:1/s2.mp3\",\"AudioTime\":600}]}");
        // A day with no DataList at all, the empty day of the test name.
        backend().seed("audioForDate", "{\"Date\":\"2026-12-03\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreeAcademicActivity.class)
                .putExtra("Key_Bundle", FreeAcademicActivity.setBundle(AudioType.Sleep));
        Activity channel = Robolectric.buildActivity(FreeAcademicActivity.class, intent).setup().get();
        waitShows(channel, "溪流助眠二十分钟");
        // The outer list sits inside a pull-to-refresh wrapper; getRefreshableView gives the real
        // ListView.
        ListView days = ((PullToRefreshListView) channel.findViewById(R.id.layout_listview)).getRefreshableView();
        ListView audios = null;
        for (int i = 0; i < days.getAdapter().getCount() && audios == null; i++) {
            // Each row is built from the adapter with no convert view rather than taken from the
            // screen, so rows that are not laid out are reached too.
            View day = days.getAdapter().getView(i, null, days);
            ListView list = day.findViewById(R.id.item_listView);
            // A day row may have no nested list, hence the null check; the loop stops at the first
            // list that contains the title.
            if (list != null && find(list, "溪流助眠二十分钟") != null) {
                audios = list;
            }
        }
        // Position 0 is the only audio seeded for that day.
        audios.performItemClick(null, 0, 0);
        // The player must show the clicked audio's title.
        waitShows(openNext(channel, MusicPlayerActivity.class), "溪流助眠二十分钟");
    }
}
