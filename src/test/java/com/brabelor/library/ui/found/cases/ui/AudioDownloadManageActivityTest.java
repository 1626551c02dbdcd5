/*
 * Drives the case detail screen's download control for a seeded case that has an audio
 * explanation, then opens the download manager and checks that the audio's title appears under its
 * downloading tab. The test logs in, makes the downloader's service components unbindable, and
 * seeds an audio and then a case pointing at it, all before any screen is built.
 */
package com.brabelor.library.ui.found.cases.ui;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static com.tw.evmeza.LearnTestSupport.waitShows;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.view.View;

import com.brabelor.library.R;
import com.tw.evmeza.ui.cases.ui.CaseDemoDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * "下载" on a case's audio explanation puts it among the downloads in progress (the file
 * download itself is a device here).
 */
@RunWith(RobolectricTestRunner.class)
public class AudioDownloadManageActivityTest {

    @Test
    public void downloadedAudioIsListedInProgress() {
        loginWithCode("13914030001");
        // The downloader's service runs in its own process on a device; the host cannot bind it.
        for (String service : new String[] {"SeparateProcessService", "SharedMainProcessService"}) {
            // Both service variants are declared, so a bind to whichever one the downloader
            // chooses is refused under Robolectric rather than attempted.
            shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(new ComponentName(
                    RuntimeEnvironment.getApplication(), "com.liulishuo.filedownloader.services.FileDownloadService$" + service));
        }
        long audio = backend().seed("audio", "{\"Title\":\"痹证案音频解读\",\"AudioUrl\":\"http://127.0.0.1:1/bi.mp3\",\"AudioTime\":120}");
        // The case's AudioID is the id returned by the audio seed just above, which ties the case
        // to that audio.
        long id = backend().seed("case", "{\"Title\":\"痹证案\",\"AudioID\":" + audio + ",\"AudioTime\":120,"
                + "\"ReleaseDate\":\"2026-11-03 09:00:00\",\"Doctor\":{\"UserNumber\":99,\"TrueName\":\"孙思邈\"},"
                + "\"StatisticData\":{\"Counts\":{\"LikeCount\":0},\"Handles\":{\"IsSubscribe\":true}}}");
        // A bare host activity gives showActivity a context to start from, and openNext then
        // builds the activity it started.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        CaseDemoDetailActivity.showActivity(home, id);
        CaseDemoDetailActivity detail = openNext(home, CaseDemoDetailActivity.class);
        View download = detail.findViewById(R.id.layout_download_control);
        // Waiting until the control is visible keeps the tap from landing on a view that is still
        // hidden while the case loads.
        waitShown(() -> download.getVisibility() == View.VISIBLE);
        tap(download);
        // The download manager is built fresh after the tap, so anything it lists comes from the
        // download the tap started.
        Activity downloads = Robolectric.buildActivity(AudioDownloadManageActivity.class).setup().get();
        tap(downloads.findViewById(R.id.layout_btn_downloading));
        // The downloading list is expected to show the audio's own title, not the case's title.
        waitShows(downloads, "痹证案音频解读");
    }
}
