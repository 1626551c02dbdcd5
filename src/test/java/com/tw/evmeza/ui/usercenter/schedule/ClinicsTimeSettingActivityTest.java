/*
 * Tests the consultation-hours screen in two ways. The first seeds seven days, each with three
 * closed periods, and toggles the first period of the first day. After saving, it checks the
 * stored record and then reopens the screen to check that period's drawable. The second swaps the
 * IO scheduler so the hours never load, and checks that taps on the screen start no activity.
 */
package com.tw.evmeza.ui.usercenter.schedule;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.ListView;

import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/**
 * The doctor's consultation hours come from the backend; turning a morning on and saving
 * stores the week back and closes the screen, and the screen reopened shows the morning on.
 */
@RunWith(RobolectricTestRunner.class)
public class ClinicsTimeSettingActivityTest {

    @Test
    public void toggledHoursAreSaved() {
        StringBuilder week = new StringBuilder();
        // Days 1 to 7 each get the same three periods with Available false. A comma goes before
        // every day after the first, so the joined text is a valid JSON array.
        for (int day = 1; day <= 7; day++) {
            week.append(day > 1 ? "," : "").append("{\"DayOfWeek\":").append(day).append(",\"DaySetHours\":["
                    + "{\"BeginTime\":\"08:00\",\"EndTime\":\"12:00\",\"Available\":false},"
                    + "{\"BeginTime\":\"14:00\",\"EndTime\":\"18:00\",\"Available\":false},"
                    + "{\"BeginTime\":\"19:00\",\"EndTime\":\"21:00\",\"Available\":false}]}");
        }
        backend().seed("consultDaySet", "{\"Same\":false,\"Reply\":true,\"ReplyContent\":\"稍后回复\",\"ConsultDaySet\":[" + week + "]}");
        loginWithCode("13950000402");

        ClinicsTimeSettingActivity activity = Robolectric.buildActivity(ClinicsTimeSettingActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.layout_listView);
        // Seven rows are expected, one per seeded day.
        waitUntil(() -> list.getAdapter().getCount() == 7);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        // item_1 on the first row sits on the 08:00 to 12:00 period of day 1. Since every seeded
        // period is off, any "Available":true in the stored record can only come from this tap.
        tap(list.getChildAt(0).findViewById(R.id.item_1));
        tap(activity.findViewById(R.id.layout_btn_save));

        waitUntil(activity::isFinishing);
        assertTrue(backend().records("consultDaySet"), backend().records("consultDaySet").contains("\"Available\":true"));

        ClinicsTimeSettingActivity again = Robolectric.buildActivity(ClinicsTimeSettingActivity.class).setup().get();
        ListView days = again.findViewById(R.id.layout_listView);
        waitUntil(() -> days.getAdapter().getCount() == 7);
        days.measure(0, 0);
        days.layout(0, 0, 1000, 5000);
        ImageView morning = days.getChildAt(0).findViewById(R.id.item_chk_1);
        // The reopened screen must draw that period with reception_time_on, which shows the saved
        // state was read back rather than kept in memory.
        assertEquals(R.mipmap.reception_time_on, shadowOf(morning.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tapsBeforeTheHoursArriveOpenNothing() {
        loginWithCode("13950000403");
        // the hours' request waits on a scheduler that never runs: the screen is tapped before they arrive
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.test());
        try {
            ClinicsTimeSettingActivity activity = Robolectric.buildActivity(ClinicsTimeSettingActivity.class).setup().get();
            // Both the right title image and the reply content area are tapped while no hours have
            // loaded.
            tap(activity.findViewById(R.id.ag_title_img_right));
            tap(activity.findViewById(R.id.layout_reply_content));
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            // The hooks are reset in finally so later tests get the normal IO scheduler even when
            // the assertion fails.
            RxJavaHooks.reset();
        }
    }
}
