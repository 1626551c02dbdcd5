/*
 * Tests the schedule screen's list. The first test opens the add screen through the right title
 * image, types a subject, moves the start year on by one and saves. It then selects that day in
 * the month view and hands the add screen's own result back to the list screen before reading the
 * first row. The second test seeds one item for today and one for yesterday, and checks that only
 * today's is listed when the screen opens.
 */
package com.tw.evmeza.ui.usercenter.schedule;

import com.tw.evmeza.AppTestSupport;
import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.tapText;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ag.common.date.DateUtil;
import com.ag.controls.wheelview.BaseWheelView;
import com.ag.controls.wheelview.DateTimeWheelView;
import com.tw.evmeza.AccountTestSupport;
import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/**
 * A schedule item added on the add screen is stored by the backend stand-in and listed by
 * the schedule screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleActivityTest {

    @Test
    public void addedScheduleComesBackInTheList() {
        AppTestSupport.loginWithCode("13977110001");
        ScheduleActivity schedule = Robolectric.buildActivity(ScheduleActivity.class).setup().get();
        ListView list = schedule.findViewById(R.id.layout_listview);
        waitUntil(() -> list.getAdapter() != null);

        tap(schedule.findViewById(R.id.ag_title_img_right));
        // The same started intent is used to build the add screen and, later, to route that
        // screen's result back to the list.
        Intent next = shadowOf(schedule).getNextStartedActivity();
        ScheduleAddActivity add = Robolectric.buildActivity(ScheduleAddActivity.class, next).setup().get();
        ((TextView) add.findViewById(R.id.layout_et_schedule_subject)).setText("科室例会");

        // The start is picked on the date wheel: one year on from now.
        tap(add.findViewById(R.id.layout_start_date));
        Dialog picker = ShadowDialog.getLatestDialog();
        DateTimeWheelView wheels = picker.findViewById(R.id.layout_wheelview);
        BaseWheelView year = (BaseWheelView) wheels.getChildAt(0);
        // The year wheel is the first child of the date-time wheel view, and raising its selected
        // index by one moves the start a year ahead.
        year.setSelection(year.getSelectedIndex() + 1);
        tap(picker.findViewById(R.id.layout_tv_ok));
        // The start is read back as the screen shows it, so the day selected later comes from the
        // stored value, not from a separately computed date.
        String start = ((TextView) add.findViewById(R.id.layout_tv_start_date)).getText().toString();

        tap(add.findViewById(R.id.ag_title_tv_right));
        waitUntil(add::isFinishing);
        assertTrue(backend().records("schedule").contains("科室例会"));

        // The list holds the selected day only: the schedule's day is picked in the month view.
        Calendar day = Calendar.getInstance();
        // DateUtil.stringToDate parses the shown start text, and Calendar then gives its year,
        // month and day.
        day.setTime(DateUtil.stringToDate(start));
        tap(schedule.findViewById(R.id.layout_open));
        View calendar = schedule.findViewById(R.id.calendarView);
        // Calendar.MONTH is zero-based, so a year Y and a month index of 2 give the title "Y年3月".
        String month = day.get(Calendar.YEAR) + "年" + (day.get(Calendar.MONTH) + 1) + "月";
        // The next-month arrow is tapped at most 24 times until that title shows. A start a year
        // ahead needs about 12 or 13 taps, and the bound stops the loop if the title never
        // appears.
        for (int i = 0; i < 24 && !texts(calendar).contains(month); i++) {
            tapText(calendar, "›");
        }
        // The day is tapped by its number text within the calendar view now showing the right
        // month.
        tapText(calendar, String.valueOf(day.get(Calendar.DAY_OF_MONTH)));

        // The add screen's own result code and intent are handed back to the list screen's launch,
        // as the system would do when it finishes.
        shadowOf(schedule).receiveResult(next, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        waitUntil(() -> list.getAdapter().getCount() > 0);
        // getView with a null convertView builds the first row fresh from the adapter, so no
        // layout pass is needed to read it.
        TextView subject = list.getAdapter().getView(0, null, list).findViewById(R.id.item_tv_subject);
        assertEquals("科室例会", subject.getText().toString());
    }

    @Test
    public void opensOnTodaysSchedules() {
        Calendar yesterday = Calendar.getInstance();
        // Calendar.add rolls over month and year borders; on the first of a month, for example,
        // yesterday becomes the last day of the previous month.
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // Both BeginTime values are midnight of their day, written as yyyy-MM-dd followed by
        // 00:00:00.
        backend().seed("schedule", "[{\"Title\":\"今日查房\",\"BeginTime\":\""
                + DateUtil.getStringDateFormat(System.currentTimeMillis(), "yyyy-MM-dd") + " 00:00:00\"},"
                + "{\"Title\":\"昨日会诊\",\"BeginTime\":\""
                + DateUtil.getStringDateFormat(yesterday.getTimeInMillis(), "yyyy-MM-dd") + " 00:00:00\"}]");
        AppTestSupport.loginWithCode("13977110002");

        ScheduleActivity schedule = Robolectric.buildActivity(ScheduleActivity.class).setup().get();
        ListView list = schedule.findViewById(R.id.layout_listview);
        waitUntil(() -> list.getAdapter().getCount() > 0);
        // Exactly one row is expected: yesterday's item is stored but not listed for today.
        assertEquals(1, list.getAdapter().getCount());
        TextView subject = list.getAdapter().getView(0, null, list).findViewById(R.id.item_tv_subject);
        assertEquals("今日查房", subject.getText().toString());
    }
}
