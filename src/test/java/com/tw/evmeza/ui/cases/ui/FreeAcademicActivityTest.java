package com.tw.evmeza.ui.cases.ui;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.LearnTestSupport.waitShows;

import android.app.Activity;
import android.content.Intent;

import com.brabelor.library.model.enums.AudioType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * N06: the sleep channel lists its audio grouped by day.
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
        waitShows(channel, "2026-12-01");
        waitShows(channel, "雨声助眠三十分钟");
    }
}
