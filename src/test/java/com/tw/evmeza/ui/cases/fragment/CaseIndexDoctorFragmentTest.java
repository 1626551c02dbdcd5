/*
 * Hosts CaseIndexDoctorFragment in a bare FragmentActivity under android.R.id.content and checks
 * what it lists. Each test logs in, seeds home-section records on the backend as JSON where a test
 * needs them, adds the fragment with commitNow and then waits for the texts. Opening a follow-on
 * screen goes through openNext, which hands back the started activity so it can be checked too.
 */
package com.tw.evmeza.ui.cases.fragment;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.LearnTestSupport.connectPlayback;
import static com.tw.evmeza.LearnTestSupport.shows;
import static com.tw.evmeza.LearnTestSupport.waitShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brabelor.library.modules.player.ui.MusicPlayerActivity;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.cases.ui.CaseSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Study home lists the home sections the server sets up, with their entries; its search
 * offers a scan.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseIndexDoctorFragmentTest {

    @Test
    public void homeShowsItsSections() {
        loginWithCode("13914010001");
        // One home section with two case entries. UseType and ShowType decide where the section is
        // listed and how it is shown.
        backend().seed("learningSpecial", "{\"UseType\":\"首页\",\"Title\":\"名家经典病例\",\"ShowType\":\"病例\",\"Details\":["
                + "{\"Title\":\"崩漏脾不统血案\",\"LearningType\":\"病例\",\"LearningInfo\":{\"CaseInfo\":{\"ID\":41001,\"Title\":\"崩漏脾不统血案\"}}},"
                + "{\"Title\":\"胃脘痛肝胃不和案\",\"LearningType\":\"病例\",\"LearningInfo\":{\"CaseInfo\":{\"ID\":41002,\"Title\":\"胃脘痛肝胃不和案\"}}}]}");
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views exist before the test waits or
        // looks them up.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CaseIndexDoctorFragment()).commitNow();
        // The section arrives only after the server replies, so the test waits, advancing the
        // looper, until its title shows.
        waitShows(main, "名家经典病例");
        // The section's second case shows on screen beside the first.
        RecyclerView strip = main.findViewById(R.id.item_recyclerView_case);
        // getChildCount is checked first so that getChildAt(1) is not null. As an example, with
        // the screen laid out 1080 wide, a second row starting at 540 passes, while a first row
        // filling the whole width pushes the second row's left to 1080 or beyond, and the test
        // fails.
        assertTrue(strip.getChildCount() > 1 && strip.getChildAt(1).getLeft() < strip.getWidth());
    }

    /**
     * The home's search bar opens 学习's search, whose left image scans: it shows the scan picture
     * and 扫一扫.
     */
    @Test
    public void searchBarOffersScan() {
        loginWithCode("13914010002");
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CaseIndexDoctorFragment()).commitNow();
        // The fragment's own search bar is tapped; the bar checked below belongs to the screen
        // that tap opens.
        tap(main.findViewById(R.id.layout_search_view));
        CaseSearchActivity search = openNext(main, CaseSearchActivity.class);
        View bar = search.findViewById(R.id.layout_search_view);
        // shows lays the bar out again before searching, so texts that only appear after layout
        // are found as well.
        assertTrue(shows(bar, "扫一扫"));
        // The drawable's source resource id is compared, because two drawables cannot be compared
        // directly to show that the scan picture is the one set.
        assertEquals(R.mipmap.navigationbar_scan,
                shadowOf(((ImageView) bar.findViewById(R.id.layout_img_back)).getDrawable()).getCreatedFromResId());
    }

    /**
     * In an audio section whose first entry carries no audio, tapping the listed audio opens the
     * player at that audio.
     */
    @Test
    public void audioRowOpensItsAudio() {
        loginWithCode("13914010003");
        // The playback connection is set up before the list is tapped, so the player has a play
        // list when it opens.
        connectPlayback();
        // The section's first entry is a case with no audio; only the second carries AudioInfo,
        // which is the case the test covers.
        backend().seed("learningSpecial", "{\"UseType\":\"首页\",\"Title\":\"经典导读\",\"ShowType\":\"音频\",\"Details\":["
                + "{\"Title\":\"崩漏脾不统血案\",\"LearningType\":\"病例\",\"LearningInfo\":{\"CaseInfo\":{\"ID\":41003,\"Title\":\"崩漏脾不统血案\"}}},"
                + "{\"Title\":\"金匮要略导读\",\"LearningID\":42031,\"LearningType\":\"音频\",\"LearningInfo\":{\"AudioInfo\":"
                + "{\"ID\":42031,\"Title\":\"金匮要略导读\",\"AudioUrl\":\"http://127.0.0.1:1/a2.mp3\",\"AudioTime\":900}}}]}");
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CaseIndexDoctorFragment()).commitNow();
        waitShows(main, "金匮要略导读");
        ListView audios = main.findViewById(R.id.item_listView_case);
        // A null view is enough for this click. Position 0 of the audio list has to lead to the
        // audio entry, even though that entry is the section's second detail.
        audios.performItemClick(null, 0, 0);
        // openNext returns the player screen that the click started; the test then waits until it
        // shows the audio's title.
        waitShows(openNext(main, MusicPlayerActivity.class), "金匮要略导读");
    }
}
