/*
 * Seeds a finished report and the server's SMS text for the same order, opens the report detail
 * from a bare host activity, and follows the SMS notice tap to the intent the screen starts. Both
 * seeds use the order ID LIM5001, so the screen's request for that order finds the SMS answer.
 */
package com.tw.evmeza.ui.inspection_report;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static com.tw.evmeza.LearnTestSupport.waitShows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A finished inspection report shows the tested person and order, and "通知检测人"
 * opens the SMS editor with the server's text for that person.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionReportDetailActivityTest {

    @Test
    public void reportShowsAndPersonIsNotifiedBySms() {
        loginWithCode("13915050001");
        backend().seed("limReport", "{\"OrderID\":\"LIM5001\",\"OrderNumber\":\"JY20261201001\",\"OrderStateView\":\"报告已出\","
                + "\"Patient\":{\"TrueName\":\"赵一\",\"Sex\":\"男\",\"Age\":35,\"AgeType\":\"岁\",\"MobileNumber\":\"13700005001\"},"
                + "\"Settlement\":{\"PayState\":\"已支付\",\"RetailPriceAllMoney\":120},\"Doctor\":{\"TrueName\":\"钱医生\"},"
                + "\"SamplingTime\":\"2026-12-01 08:00:00\",\"ReportTime\":\"2026-12-02 08:00:00\",\"Report\":[],\"Projects\":[]}");
        backend().seed("limSms", "{\"ShareObjectID\":\"LIM5001\",\"MobileNumber\":\"13700005001\",\"Content\":\"赵一您好，您的检验报告已出\"}");
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        InspectionReportDetailActivity.showActivity(mine, 1, "LIM5001");
        InspectionReportDetailActivity report = openNext(mine, InspectionReportDetailActivity.class);
        // Name and sex are shown joined by a space, so the wait matches the combined text; the two
        // waits make sure the report has loaded before the tap.
        waitShows(report, "赵一 男");
        waitShows(report, "JY20261201001");
        tap(report.findViewById(R.id.layout_sms_notice));
        // The SMS text is fetched from the server after the tap, so the intent shows up only later
        // and the test polls for it.
        waitShown(() -> shadowOf(report).peekNextStartedActivity() != null);
        Intent sms = shadowOf(report).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The smsto: URI carries the patient's number from the SMS answer, and the message body is
        // read from the sms_body extra.
        assertEquals("smsto:13700005001", sms.getDataString());
        assertEquals("赵一您好，您的检验报告已出", sms.getStringExtra("sms_body"));
    }
}
