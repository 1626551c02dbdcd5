/*
 * Builds five wheels for year, month, day, hour and minute; in YMD style the hour and minute
 * wheels are hidden but still present. The year is stored as an offset from mStartYear, month and
 * day as index plus one, and hour and minute as the index itself. The number of days depends on
 * year and month. So a listener on those two wheels rebuilds the day wheel whenever either
 * selection settles on a new value, keeping the chosen day where the month allows.
 */
package com.ag.controls.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 日期时间滚轮：年、月、日（{@link DateShowStyle#ALL} 时再加时、分）几列滚轮，日数随年月变化。
 * 年份范围为今年前后 10 年，setPaddingYear 可把范围再往前（负数往后）推移。
 * 选中值用 getCheckYear / getCheckMonth / getCheckDay 或 getCheckDateTime 取得。
 */
public class DateTimeWheelView extends LinearLayout {

    /**
     * 显示哪些列
     */
    public enum DateShowStyle {
        /** 年月日时分 */
        ALL,
        /** 年月日 */
        YMD
    }

    /**
     * Extra years listed before and after the span computed from the current, padded and requested
     * years.
     */
    private static final int YEAR_MARGIN = 10;

    private final BaseWheelView mYearView;
    private final BaseWheelView mMonthView;
    private final BaseWheelView mDayView;
    private final BaseWheelView mHourView;
    private final BaseWheelView mMinuteView;
    private DateShowStyle mDateShowStyle = DateShowStyle.ALL;
    private int mPaddingYear;
    private int mStartYear;

    public DateTimeWheelView(Context context) {
        this(context, null);
    }

    public DateTimeWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mYearView = addWheel(context, 1.4f);
        mMonthView = addWheel(context, 1f);
        mDayView = addWheel(context, 1f);
        mHourView = addWheel(context, 1f);
        mMinuteView = addWheel(context, 1f);
        // Passes the currently chosen day, so moving from a 31-day month to a 30-day one turns day
        // 31 into day 30 rather than resetting it to 1.
        BaseWheelView.OnWheelViewListener dayUpdater = (index, item) -> updateDays(mDayView.getSelectedIndex() + 1);
        mYearView.setOnWheelViewListener(dayUpdater);
        mMonthView.setOnWheelViewListener(dayUpdater);
    }

    private BaseWheelView addWheel(Context context, float weight) {
        BaseWheelView wheelView = new BaseWheelView(context);
        addView(wheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return wheelView;
    }

    public void setDateShowStyle(DateShowStyle style) {
        this.mDateShowStyle = style;
        // Only visibility changes here; getCheckDateTime uses the stored style to decide whether
        // to append the time.
        int timeVisibility = style == DateShowStyle.ALL ? VISIBLE : GONE;
        mHourView.setVisibility(timeVisibility);
        mMinuteView.setVisibility(timeVisibility);
    }

    /**
     * 年份范围往前多推的年数（负数往后推），在 initWheelView 之前设置
     */
    public void setPaddingYear(int paddingYear) {
        this.mPaddingYear = paddingYear;
    }

    /**
     * 以当前时间初始化
     */
    public void initWheelView() {
        Calendar calendar = Calendar.getInstance();
        initWheelView(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }

    /**
     * 以给定的年、月（1-12）、日、时、分初始化
     */
    public void initWheelView(int year, int month, int day, int hour, int minute) {
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int paddedYear = currentYear - mPaddingYear;
        // Example with current year Y, paddingYear 5 and requested year Y: paddedYear is Y-5, so
        // the list runs from Y-15 to Y+10. A requested year outside that span widens it, so it can
        // always be selected.
        mStartYear = Math.min(Math.min(currentYear, paddedYear), year) - YEAR_MARGIN;
        int endYear = Math.max(Math.max(currentYear, paddedYear), year) + YEAR_MARGIN;

        mYearView.setItems(numberItems(mStartYear, endYear, "%d年"));
        mMonthView.setItems(numberItems(1, 12, "%d月"));
        mHourView.setItems(numberItems(0, 23, "%02d时"));
        mMinuteView.setItems(numberItems(0, 59, "%02d分"));

        // setSelection does not notify, so the day listener stays silent here; year and month must
        // be selected before updateDays reads them.
        mYearView.setSelection(year - mStartYear);
        mMonthView.setSelection(month - 1);
        updateDays(day);
        mHourView.setSelection(hour);
        mMinuteView.setSelection(minute);
    }

    /**
     * Rebuilds the day column for the selected year and month, keeping {@code day} (or the last
     * day of a shorter month).
     */
    private void updateDays(int day) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields, so only year, month and day 1 define the date
        // whose month length is read.
        calendar.clear();
        calendar.set(getCheckYear(), getCheckMonth() - 1, 1);
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        mDayView.setItems(numberItems(1, maxDay, "%d日"));
        // Example: day 31 in a 30-day month gives min(31, 30) - 1 = index 29, which is day 30; day
        // 0 or below becomes day 1.
        mDayView.setSelection(Math.min(Math.max(day, 1), maxDay) - 1);
    }

    private static List<String> numberItems(int from, int to, String format) {
        List<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            // A fixed locale keeps digits and formatting independent of the device's locale.
            items.add(String.format(Locale.CHINA, format, i));
        }
        return items;
    }

    public int getCheckYear() {
        // Works only after initWheelView has set mStartYear; before that, the year wheel has no
        // items and this returns 0.
        return mStartYear + mYearView.getSelectedIndex();
    }

    public int getCheckMonth() {
        return mMonthView.getSelectedIndex() + 1;
    }

    public int getCheckDay() {
        return mDayView.getSelectedIndex() + 1;
    }

    /**
     * 选中的日期："yyyy-MM-dd"，ALL 时为 "yyyy-MM-dd HH:mm"
     */
    public String getCheckDateTime() {
        String date = String.format(Locale.CHINA, "%04d-%02d-%02d", getCheckYear(), getCheckMonth(), getCheckDay());
        if (mDateShowStyle == DateShowStyle.ALL) {
            // The hour and minute wheels start at 0, so their indices are the values themselves.
            return String.format(Locale.CHINA, "%s %02d:%02d", date, mHourView.getSelectedIndex(), mMinuteView.getSelectedIndex());
        }
        return date;
    }

    /**
     * 滚轮可用，选中项用 color 显示
     */
    public void enableWheelView(int color) {
        setWheelsEnabled(true, color);
    }

    /**
     * 滚轮不可滚动，选中项用 color 显示
     */
    public void disableWheelView(int color) {
        setWheelsEnabled(false, color);
    }

    private void setWheelsEnabled(boolean enabled, int color) {
        mYearView.setWheelEnabled(enabled, color);
        mMonthView.setWheelEnabled(enabled, color);
        mDayView.setWheelEnabled(enabled, color);
        mHourView.setWheelEnabled(enabled, color);
        mMinuteView.setWheelEnabled(enabled, color);
    }
}
