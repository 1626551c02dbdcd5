/*
 * Checks that choosing an audio row in a learning-special audio list starts the music player on
 * that audio. The backend gets a standalone audio record and a two-entry special detail list whose
 * second entry carries that record's id. The list screen is opened with the special's id and
 * title, and the row is found by title rather than by position. The player is then checked for its
 * five control labels, the chosen audio's title, and a download label whose colour is not fully
 * transparent.
 */
package com.brabelor.library.ui.found.cases.ui;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.LearnTestSupport.connectPlayback;
import static com.tw.evmeza.LearnTestSupport.find;
import static com.tw.evmeza.LearnTestSupport.shows;
import static com.tw.evmeza.LearnTestSupport.waitShows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabelor.library.R;
import com.brabelor.library.modules.player.ui.MusicPlayerActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Picking an audio in a learning audio list opens the player screen at it (the playback
 * service answers the app's bind as on a device, so the player shows the audio's details), whose
 * control buttons and 下载 carry their words.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioListActivityTest {

    @Test
    public void pickedAudioGoesToThePlayer() {
        loginWithCode("13914020001");
        connectPlayback();
        // The standalone seed yields the id that is reused in the second list entry, so both
        // records describe the same audio.
        long audio = backend().seed("audio", "{\"Title\":\"金匮要略导读\",\"AudioUrl\":\"http://127.0.0.1:1/a2.mp3\",\"AudioTime\":900}");
        // Both entries share LearningID 4201, the value put into mLearningSpecialID below, so both
        // belong to the special being opened.
        backend().seed("learningSpecialDetail", "[{\"LearningID\":4201,\"LearningType\":\"音频\",\"LearningInfo\":{\"AudioInfo\":"
                + "{\"ID\":42011,\"Title\":\"伤寒论导读\",\"AudioUrl\":\"http://127.0.0.1:1/a1.mp3\",\"AudioTime\":600}}},"
                + "{\"LearningID\":4201,\"LearningType\":\"音频\",\"LearningInfo\":{\"AudioInfo\":"
                + "{\"ID\":" + audio + ",\"Title\":\"金匮要略导读\",\"AudioUrl\":\"http://127.0.0.1:1/a2.mp3\",\"AudioTime\":900}}}]");
        AudioListActivity.LearningSpecialParams params = new AudioListActivity.LearningSpecialParams();
        params.mLearningSpecialID = 4201;
        params.mTitle = "经典导读";
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Request code 1 only accompanies the start; this test reads the started activity and
        // never a result.
        AudioListActivity.showActivity(home, 1, params);
        AudioListActivity audios = openNext(home, AudioListActivity.class);
        waitShows(audios, "金匮要略导读");
        // The adapter is taken from the recycler so that its data list and its click listener can
        // be reached directly.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) audios.findViewById(R.id.recyclerView)).getAdapter();
        // Newest first: find the row of the second audio.
        int row = adapter.getData().indexOf(adapter.getData().stream().filter(d -> String.valueOf(
                ((com.brabelor.library.model.cases.LearningSpecialDetailData) d).getLearningInfo().getAudioInfo().getTitle())
                .equals("金匮要略导读")).findFirst().get());
        // Calling the listener with a new empty View and the found index runs the same handler
        // that a tap on that row would run.
        adapter.getOnItemClickListener().onItemClick(adapter, new View(audios), row);
        MusicPlayerActivity player = openNext(audios, MusicPlayerActivity.class);
        // Passing the word as the assertion message makes a failure name the label that is
        // missing.
        for (String word : new String[]{"后退15秒", "上一首", "播放/暂停", "下一首", "前进15秒"}) {
            assertTrue(word, shows(player, word));
        }
        waitShows(player, "金匮要略导读");
        // 下载 is set with colour 0, which keeps the title's colour: the word reads.
        TextView download = find(player.getWindow().getDecorView(), "下载");
        // The null check turns a missing 下载 view into an assertion failure, and the alpha test
        // catches a colour of alpha 0, which would draw the word invisibly.
        assertTrue(download != null && Color.alpha(download.getCurrentTextColor()) > 0);
    }
}
