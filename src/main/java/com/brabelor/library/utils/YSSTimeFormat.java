/*
 * Describes a past time relative to now and puts the result into the given format string. Because
 * format itself is overridden, any SimpleDateFormat caller gets this text.
 */
package com.brabelor.library.utils;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 下拉刷新头部的时间格式：把上次刷新时间写成“刚刚 / x分钟前 / 今天 HH:mm / M-d HH:mm”，
 * 再套进给定的格式串（如 "更新于 %s"）。
 */
public class YSSTimeFormat extends SimpleDateFormat {

    private final String mFormat;

    /**
     * @param format 含一个 %s 的格式串
     */
    public YSSTimeFormat(String format) {
        super("M-d HH:mm", Locale.CHINA);
        this.mFormat = format;
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
        long diff = System.currentTimeMillis() - date.getTime();
        String text;
        // A time in the future gives a negative difference and also shows 刚刚.
        if (diff < 60 * 1000L) {
            text = "刚刚";
        } else if (diff < 60 * 60 * 1000L) {
            // Whole minutes, rounded down: a difference of 125000 ms gives 2分钟前.
            text = (diff / (60 * 1000L)) + "分钟前";
        } else {
            Calendar now = Calendar.getInstance();
            Calendar then = Calendar.getInstance();
            then.setTime(date);
            SimpleDateFormat dateFormat;
            // Today means the same year and day of year in the default time zone; older times show
            // month-day and the time.
            if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                    && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
                dateFormat = new SimpleDateFormat("今天 HH:mm", Locale.CHINA);
            } else {
                dateFormat = new SimpleDateFormat("M-d HH:mm", Locale.CHINA);
            }
            text = dateFormat.format(date);
        }
        // A null format appends the bare text; otherwise the text replaces the format's %s.
        toAppendTo.append(mFormat == null ? text : String.format(Locale.CHINA, mFormat, text));
        return toAppendTo;
    }
}
