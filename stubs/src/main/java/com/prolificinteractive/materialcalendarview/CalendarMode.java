package com.prolificinteractive.materialcalendarview;

/**
 * Stand-in for com.prolificinteractive.materialcalendarview.CalendarMode (material-calendarview,
 * whose published build needs the pre-androidx support library): a month grid or one week row.
 */
public enum CalendarMode {
    MONTHS, WEEKS
}
