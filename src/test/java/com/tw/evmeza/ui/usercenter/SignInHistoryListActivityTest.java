package com.tw.evmeza.ui.usercenter;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.LearnTestSupport.login;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.LearnTestSupport.shows;
import static com.tw.evmeza.LearnTestSupport.waitFor;
import static com.tw.evmeza.LearnTestSupport.waitShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * N13: the sign-in history lists my sign-ins and their rewards.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInHistoryListActivityTest {

    @Test
    public void historyShowsMySignIns() {
        login("13914130001");
        backend().seed("signIn", "{\"Title\":\"每日签到奖励\",\"Money\":0.5,\"CreateDate\":\"2026-12-14 08:00:00\"}");
        Activity history = Robolectric.buildActivity(SignInHistoryListActivity.class).setup().get();
        waitShows(history, "每日签到奖励");
        assertTrue(shows(history, "+0.50"));
    }
}
