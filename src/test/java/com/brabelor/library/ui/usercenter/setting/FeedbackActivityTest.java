/*
 * After a code login, types feedback into the content field and submits it; the screen must close,
 * and the backend's comment records must then hold the text. With nothing typed, the submit is
 * refused before any request: the toast, the app's own please-input string resource, is read
 * straight after the tap, and the screen stays open.
 */
package com.brabelor.library.ui.usercenter.setting;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.brabelor.library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Feedback typed on the screen reaches the server; an empty one is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void feedbackIsSubmitted() {
        loginWithCode("13920000202");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.layout_et_content)).setText("处方页希望能按拼音搜索药名");
        tap(feedback.findViewById(R.id.layout_btn_submit));
        // Waiting for the screen to close lets the submit's reply be handled before the records
        // are read.
        waitUntil(feedback::isFinishing);
        assertTrue(backend().records("comment").contains("处方页希望能按拼音搜索药名"));
    }

    @Test
    public void emptyFeedbackIsRefused() {
        loginWithCode("13920000203");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        tap(feedback.findViewById(R.id.layout_btn_submit));
        assertEquals(feedback.getString(R.string.str_please_input_advise), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }
}
