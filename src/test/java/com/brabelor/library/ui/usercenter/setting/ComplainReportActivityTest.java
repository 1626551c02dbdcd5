/*
 * Logs in with a code, opens the complaint screen with a user number in its bundle, and submits
 * through the real button. A filled report must close the screen and leave both the text and that
 * number in the backend's complaint records. An empty one must be refused on the spot, since its
 * toast is read right after the tap with no wait for a reply.
 */
package com.brabelor.library.ui.usercenter.setting;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.brabelor.library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A complaint about a user goes to the server; an empty one is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplainReportActivityTest {

    /**
     * Builds the screen from an intent whose Key_Bundle extra holds setBundle's bundle for the
     * given user number.
     */
    private ComplainReportActivity open(String userNumber) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplainReportActivity.class)
                .putExtra("Key_Bundle", ComplainReportActivity.setBundle(userNumber));
        return Robolectric.buildActivity(ComplainReportActivity.class, intent).setup().get();
    }

    /**
     * Searches depth-first for the first EditText at or under the view, so the remark field is
     * found whether its id sits on the EditText or on a container around it; returns null when
     * there is none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void complaintIsSubmitted() {
        loginWithCode("13912000131");
        ComplainReportActivity report = open("912131");
        editText(report.findViewById(R.id.layout_et_remark)).setText("该用户发送广告");
        tap(report.findViewById(R.id.layout_btn_submit));
        waitUntil(report::isFinishing);
        assertTrue(backend().records("complaint").contains("该用户发送广告"));
        assertTrue(backend().records("complaint").contains("912131"));
    }

    @Test
    public void emptyComplaintIsRefused() {
        loginWithCode("13912000132");
        ComplainReportActivity report = open("912132");
        tap(report.findViewById(R.id.layout_btn_submit));
        // The refusal is checked straight after the tap, so it must happen without any server
        // round trip.
        assertFalse(report.isFinishing());
        assertEquals("请输入投诉举报", ShadowToast.getTextOfLatestToast());
    }
}
