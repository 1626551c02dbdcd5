package com.prolificinteractive.materialcalendarview;

/**
 * Stand-in for com.prolificinteractive.materialcalendarview.OnDateSelectedListener
 * (material-calendarview, whose published build needs the pre-androidx support library): told
 * when the user picks a day.
 */
public interface OnDateSelectedListener {

    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
