/*
 * Unlike the library's view, months and weeks change only through the arrows, with no swiping
 * between pages. It has no decorators, no selection modes and no styling attributes.
 */
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * Stand-in for com.prolificinteractive.materialcalendarview.MaterialCalendarView
 * (material-calendarview, whose published build needs the pre-androidx support library): a
 * calendar drawn with plain views: a top bar with the month and previous / next arrows, the week
 * day names, and a grid of days, either a whole month or the week of the selected day. Tapping a
 * day selects it and tells the {@link OnDateSelectedListener}.
 */
public class MaterialCalendarView extends LinearLayout {

    /**
     * These week day names are fixed Chinese strings, turned to begin at the locale's first day of
     * the week. The library's default formatter takes the short names from the locale.
     */
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED_COLOR = 0xFF3F9AF6;
    private static final int TODAY_COLOR = 0xFF3F9AF6;

    private final LinearLayout mTopBar;
    private final TextView mTitle;
    private final LinearLayout mWeekHeader;
    private final LinearLayout mDays;
    private final int mFirstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
    /**
     * A day of the month or week on show.
     */
    private final Calendar mShown = Calendar.getInstance();
    private CalendarDay mSelected;
    private CalendarMode mMode = CalendarMode.MONTHS;
    private boolean mDynamicHeight;
    private OnDateSelectedListener mListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        mTopBar = new LinearLayout(context);
        mTopBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView previous = makeCell("‹");
        previous.setOnClickListener(v -> move(-1));
        mTitle = makeCell("");
        TextView next = makeCell("›");
        next.setOnClickListener(v -> move(1));
        mTopBar.addView(previous, new LayoutParams(dp(48), dp(48)));
        mTopBar.addView(mTitle, new LayoutParams(0, dp(48), 1));
        mTopBar.addView(next, new LayoutParams(dp(48), dp(48)));
        addView(mTopBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mWeekHeader = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            TextView name = makeCell(WEEK_DAYS[(mFirstDayOfWeek - 1 + i) % 7]);
            name.setTextColor(Color.GRAY);
            mWeekHeader.addView(name, new LayoutParams(0, dp(32), 1));
        }
        addView(mWeekHeader, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mDays = new LinearLayout(context);
        mDays.setOrientation(VERTICAL);
        addView(mDays, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        render();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private TextView makeCell(String text) {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setText(text);
        return cell;
    }

    // ---------------------------------------------------------------- settings

    /**
     * In month mode, show only as many week rows as the month needs (otherwise always six).
     */
    public void setDynamicHeightEnabled(boolean enabled) {
        mDynamicHeight = enabled;
        render();
    }

    public void setTopbarVisible(boolean visible) {
        mTopBar.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Selects the day and shows its month or week (the listener is not told).
     */
    public void setSelectedDate(Calendar calendar) {
        setSelectedDate(calendar == null ? null : CalendarDay.from(calendar));
    }

    public void setSelectedDate(CalendarDay day) {
        mSelected = day;
        if (day != null) {
            mShown.setTime(day.getDate());
        }
        render();
    }

    public CalendarDay getSelectedDate() {
        return mSelected;
    }

    public State state() {
        return new State();
    }

    /**
     * The calendar's display settings.
     */
    public class State {

        public CalendarMode getCalendarMode() {
            return mMode;
        }

        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    /**
     * Changes to the display settings, applied by {@link #commit()}.
     */
    public class StateBuilder {

        private CalendarMode mNewMode = mMode;

        public StateBuilder setCalendarDisplayMode(CalendarMode mode) {
            mNewMode = mode;
            return this;
        }

        public void commit() {
            mMode = mNewMode;
            if (mSelected != null) {
                mShown.setTime(mSelected.getDate());
            }
            render();
        }
    }

    // ---------------------------------------------------------------- drawing

    private void move(int step) {
        if (mMode == CalendarMode.WEEKS) {
            mShown.add(Calendar.WEEK_OF_YEAR, step);
        } else {
            mShown.set(Calendar.DAY_OF_MONTH, 1);
            mShown.add(Calendar.MONTH, step);
        }
        render();
    }

    /**
     * @return the first day of the week that holds the given day
     */
    private Calendar weekStart(Calendar day) {
        Calendar start = (Calendar) day.clone();
        int offset = (start.get(Calendar.DAY_OF_WEEK) - mFirstDayOfWeek + 7) % 7;
        start.add(Calendar.DAY_OF_MONTH, -offset);
        return start;
    }

    private void render() {
        // The title always uses this fixed Chinese year-month pattern with numbers. The library's
        // default title formatter shows the locale's month name and the year.
        mTitle.setText(String.format(Locale.CHINA, "%d年%d月", mShown.get(Calendar.YEAR),
                mShown.get(Calendar.MONTH) + 1));
        mDays.removeAllViews();
        int shownMonth = mShown.get(Calendar.MONTH);
        Calendar day;
        int rows;
        if (mMode == CalendarMode.WEEKS) {
            day = weekStart(mShown);
            rows = 1;
        } else {
            Calendar first = (Calendar) mShown.clone();
            first.set(Calendar.DAY_OF_MONTH, 1);
            day = weekStart(first);
            int leading = (first.get(Calendar.DAY_OF_WEEK) - mFirstDayOfWeek + 7) % 7;
            int needed = (leading + first.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
            rows = mDynamicHeight ? needed : 6;
        }
        CalendarDay today = CalendarDay.today();
        for (int row = 0; row < rows; row++) {
            LinearLayout week = new LinearLayout(getContext());
            for (int column = 0; column < 7; column++) {
                final CalendarDay calendarDay = CalendarDay.from(day);
                boolean inPeriod = mMode == CalendarMode.WEEKS || day.get(Calendar.MONTH) == shownMonth;
                TextView cell = makeCell(inPeriod ? String.valueOf(calendarDay.getDay()) : "");
                if (inPeriod) {
                    if (calendarDay.equals(mSelected)) {
                        GradientDrawable circle = new GradientDrawable();
                        circle.setShape(GradientDrawable.OVAL);
                        circle.setColor(SELECTED_COLOR);
                        cell.setBackground(circle);
                        cell.setTextColor(Color.WHITE);
                    } else if (calendarDay.equals(today)) {
                        cell.setTextColor(TODAY_COLOR);
                    }
                    cell.setOnClickListener(v -> onDayClicked(calendarDay));
                }
                week.addView(cell, new LayoutParams(0, dp(40), 1));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            mDays.addView(week, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void onDayClicked(CalendarDay day) {
        mSelected = day;
        mShown.setTime(day.getDate());
        render();
        if (mListener != null) {
            mListener.onDateSelected(this, day, true);
        }
    }
}
