/*
 * Lays out four wheels in a row, with label text between them, and turns their selected indices
 * into a time range. The hour wheels list minHour to maxHour, so an hour's index is the hour minus
 * minHour. mMinHour stores that offset, and both setDefaultTime and getCheckTime apply it. The
 * minute wheels list 00 to 59, so their index is the minute itself.
 */
package com.ag.controls.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 时段滚轮：开始时、分和结束时、分四列（“08 : 30 至 12 : 00”），小时取 initWheelView 给出的范围。
 * 选中的时段由 {@link #getCheckTime()} 以 "HH:mm-HH:mm" 给出。
 */
public class DateHourWheelView extends LinearLayout {

    private final BaseWheelView mBeginHourView;
    private final BaseWheelView mBeginMinuteView;
    private final BaseWheelView mEndHourView;
    private final BaseWheelView mEndMinuteView;
    /**
     * Hour shown at index 0 of both hour wheels.
     */
    private int mMinHour;

    public DateHourWheelView(Context context) {
        this(context, null);
    }

    public DateHourWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mBeginHourView = addWheel(context);
        addLabel(context, ":");
        mBeginMinuteView = addWheel(context);
        addLabel(context, "至");
        mEndHourView = addWheel(context);
        addLabel(context, ":");
        mEndMinuteView = addWheel(context);
        // Fills every wheel with the full day, so none is empty before the caller sets its own
        // range.
        initWheelView(0, 23);
    }

    private BaseWheelView addWheel(Context context) {
        BaseWheelView wheelView = new BaseWheelView(context);
        // Zero width with weight 1 splits the free width equally among the wheels, while the
        // labels keep their natural width.
        addView(wheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheelView;
    }

    private void addLabel(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(0xFF333333);
        textView.setTextSize(16);
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, 0, padding, 0);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * 可选的小时范围 [minHour, maxHour]，分钟为 00-59；开始、结束都选在最前
     */
    public void initWheelView(int minHour, int maxHour) {
        mMinHour = minHour;
        List<String> hours = new ArrayList<>();
        for (int i = minHour; i <= maxHour; i++) {
            hours.add(String.format(Locale.CHINA, "%02d", i));
        }
        List<String> minutes = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minutes.add(String.format(Locale.CHINA, "%02d", i));
        }
        mBeginHourView.setItems(hours);
        mEndHourView.setItems(hours);
        mBeginMinuteView.setItems(minutes);
        mEndMinuteView.setItems(minutes);
    }

    /**
     * 选中给定的开始和结束时间
     */
    public void setDefaultTime(int beginHour, int beginMinute, int endHour, int endMinute) {
        // Example: after initWheelView(8, 18), beginHour 9 selects index 1. Hours outside the
        // range are clamped by the wheel to its first or last entry.
        mBeginHourView.setSelection(beginHour - mMinHour);
        mBeginMinuteView.setSelection(beginMinute);
        mEndHourView.setSelection(endHour - mMinHour);
        mEndMinuteView.setSelection(endMinute);
    }

    /**
     * 选中的时段，如 "08:30-12:00"
     */
    public String getCheckTime() {
        // Reverses the offset: with minHour 8, indices 1, 30, 4 and 0 give "09:30-12:00".
        return String.format(Locale.CHINA, "%02d:%02d-%02d:%02d",
                mMinHour + mBeginHourView.getSelectedIndex(), mBeginMinuteView.getSelectedIndex(),
                mMinHour + mEndHourView.getSelectedIndex(), mEndMinuteView.getSelectedIndex());
    }

    public void enableWheelView(int color) {
        setWheelsEnabled(true, color);
    }

    public void disableWheelView(int color) {
        setWheelsEnabled(false, color);
    }

    /**
     * Applies the same scroll state and selected-item colour to all four wheels.
     */
    private void setWheelsEnabled(boolean enabled, int color) {
        mBeginHourView.setWheelEnabled(enabled, color);
        mBeginMinuteView.setWheelEnabled(enabled, color);
        mEndHourView.setWheelEnabled(enabled, color);
        mEndMinuteView.setWheelEnabled(enabled, color);
    }
}
