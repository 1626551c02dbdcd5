/*
 * Logs in and seeds one sign-in of 0.5 titled 每日签到奖励. It opens the history list, waits for the
 * title, and checks that the reward reads +0.50, with a plus sign and two decimals.
 */
package com.tw.evmeza.ui.usercenter;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.LearnTestSupport.shows;
import static com.tw.evmeza.LearnTestSupport.waitShows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The sign-in history lists my sign-ins and their rewards.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInHistoryListActivityTest {

    @Test
    public void historyShowsMySignIns() {
        loginWithCode("13914130001");
        backend().seed("signIn", "{\"Title\":\"每日签到奖励\",\"Money\":0.5,\"CreateDate\":\"2026-12-14 08:00:00\"}");
        Activity history = Robolectric.buildActivity(SignInHistoryListActivity.class).setup().get();
        // The list fills after the backend replies, so the title is waited for before the amount
        // is checked.
        waitShows(history, "每日签到奖励");
        assertTrue(shows(history, "+0.50"));
    }
}
