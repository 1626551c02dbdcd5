package com.prolificinteractive.materialcalendarview;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for com.prolificinteractive.materialcalendarview.CalendarDay (material-calendarview,
 * whose published build needs the pre-androidx support library): one day, year, month (0-based,
 * as in Calendar) and day of the month.
 */
public final class CalendarDay {

    private final int mYear;
    private final int mMonth;
    private final int mDay;

    public CalendarDay(int year, int month, int day) {
        mYear = year;
        mMonth = month;
        mDay = day;
    }

    public static CalendarDay from(Calendar calendar) {
        return new CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static CalendarDay today() {
        return from(Calendar.getInstance());
    }

    public int getYear() {
        return mYear;
    }

    public int getMonth() {
        return mMonth;
    }

    public int getDay() {
        return mDay;
    }

    /**
     * @return a new Calendar at the start of this day
     */
    public Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mYear, mMonth, mDay);
        return calendar;
    }

    /**
     * @return the start of this day
     */
    public Date getDate() {
        return getCalendar().getTime();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CalendarDay)) {
            return false;
        }
        CalendarDay other = (CalendarDay) o;
        return mYear == other.mYear && mMonth == other.mMonth && mDay == other.mDay;
    }

    @Override
    public int hashCode() {
        return (mYear * 10000) + (mMonth * 100) + mDay;
    }

    @Override
    public String toString() {
        return "CalendarDay{" + mYear + "-" + (mMonth + 1) + "-" + mDay + "}";
    }
}
