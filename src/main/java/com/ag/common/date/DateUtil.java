/*
 * Formats, parses and compares date strings and turns second or millisecond counts into display
 * text, all in the device's default time zone. stringToDate normalises separators and tries a
 * fixed list of strict patterns. formatDateString, formatDateStringAsSameDay and isSameDay build
 * on it, and the private parse tries the caller's pattern before falling back to it. Each call
 * creates its own SimpleDateFormat, so no formatter is shared between threads. The duration
 * helpers clamp negative input to zero, and formatDuration and getTimeStringNoZero share
 * getTimeString for the mm:ss and HH:mm:ss forms.
 */
package com.ag.common.date;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具：日期的格式化、解析、比较与时长文字（按设备时区，与调用方的 Calendar 一致）。
 * Date strings from the server are read in any of the forms "yyyy-MM-dd HH:mm:ss",
 * "yyyy-MM-ddTHH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy.MM.dd", with or without the time part.
 */
public class DateUtil {

    /**
     * Order matters: longest patterns first.
     */
    private static final String[] PARSE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH", "yyyy-MM-dd", "yyyy-MM"};

    private static SimpleDateFormat getFormat(String pattern) {
        // Locale.CHINA fixes digits and names whatever the device language; non-lenient parsing
        // rejects out-of-range fields such as month 13 instead of rolling them over.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setLenient(false);
        return format;
    }

    /**
     * 当前时间毫秒数（时间戳与时区无关）
     */
    public static long getChinaTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * 解析日期字符串，无法解析时返回null
     */
    public static Date stringToDate(String dateString) {
        if (TextUtils.isEmpty(dateString)) {
            return null;
        }
        // Separators are unified so one set of patterns fits all forms, e.g. "2023/01/05T10:00"
        // becomes "2023-01-05 10:00" and "2023.01.05" becomes "2023-01-05".
        String text = dateString.trim().replace('T', ' ').replace('/', '-').replace('.', '-');
        // "2023-01-05 10:00:00-123" (fraction of seconds) and a trailing zone are dropped
        if (text.length() > 19) {
            // 19 is the length of "yyyy-MM-dd HH:mm:ss".
            text = text.substring(0, 19);
        }
        // parse(String) stops at the end of a pattern and ignores trailing text, so if
        // "yyyy-MM-dd" came first, "2023-01-05 10:30" would parse with its time dropped; trying
        // longer patterns first keeps the time.
        for (String pattern : PARSE_PATTERNS) {
            try {
                return getFormat(pattern).parse(text);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /**
     * 按指定格式重新格式化日期字符串；无法解析时原样返回（null 返回 ""）
     */
    public static String formatDateString(String dateString, String pattern) {
        Date date = stringToDate(dateString);
        if (date == null) {
            // Null gives "", any other unparseable text is shown unchanged.
            return dateString == null ? "" : dateString;
        }
        return getFormat(pattern).format(date);
    }

    /**
     * 结束时间与开始时间同一天时用 sameDayPattern，否则用 otherDayPattern 格式化结束时间
     */
    public static String formatDateStringAsSameDay(String beginDate, String endDate, String sameDayPattern, String otherDayPattern) {
        Date begin = stringToDate(beginDate);
        Date end = stringToDate(endDate);
        if (end == null) {
            return endDate == null ? "" : endDate;
        }
        // An unparseable begin date counts as a different day, so otherDayPattern is used.
        boolean sameDay = begin != null && isSameDay(begin, end);
        return getFormat(sameDay ? sameDayPattern : otherDayPattern).format(end);
    }

    /**
     * 毫秒数按格式输出
     */
    public static String getStringDateFormat(long timeMillis, String pattern) {
        return getFormat(pattern).format(new Date(timeMillis));
    }

    /**
     * 当前时间，格式 yyyy-MM-dd HH:mm:ss
     */
    public static String formatNowDateTime() {
        return getStringDateFormat(getChinaTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 从现在起加 day 天后的时间，按格式输出
     */
    public static String getAddDayByNow(int day, String pattern) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTimeInMillis(getChinaTimeMillis());
        // Adding days rolls over months and years, e.g. Jan 31 plus 1 is Feb 1; a negative day
        // goes back.
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return getFormat(pattern).format(calendar.getTime());
    }

    /**
     * 日期(按pattern解析)是否晚于现在；无法解析时返回false
     */
    public static boolean dateAfterNow(String dateString, String pattern) {
        // parse tries the given pattern, then the standard forms, so a date in another supported
        // form still compares.
        Date date = parse(dateString, pattern);
        return date != null && date.getTime() > getChinaTimeMillis();
    }

    /**
     * 第一个日期是否晚于第二个日期(都按pattern解析)；任一无法解析时返回false
     */
    public static boolean dateCompareByFormat(String firstDate, String secondDate, String pattern) {
        Date first = parse(firstDate, pattern);
        Date second = parse(secondDate, pattern);
        return first != null && second != null && first.getTime() > second.getTime();
    }

    /**
     * 日期是否为今天
     */
    public static boolean isSameDay(String dateString) {
        Date date = stringToDate(dateString);
        return date != null && isSameDay(date, new Date(getChinaTimeMillis()));
    }

    /**
     * 距现在的时间文字：刚刚、x分钟前、x小时前、昨天、x天前，更早为 yyyy-MM-dd
     */
    public static String getTimestampString(Date date) {
        if (date == null) {
            return "";
        }
        long now = getChinaTimeMillis();
        // A future date gives a negative delta and so reads as "刚刚".
        long delta = now - date.getTime();
        if (delta < 60 * 1000L) {
            return "刚刚";
        }
        if (delta < 60 * 60 * 1000L) {
            // Whole minutes, truncated: 150000 ms gives "2分钟前".
            return (delta / (60 * 1000L)) + "分钟前";
        }
        // Reached only when at least an hour has passed; same calendar day gives truncated hours,
        // e.g. 3h20m is "3小时前".
        if (isSameDay(date, new Date(now))) {
            return (delta / (60 * 60 * 1000L)) + "小时前";
        }
        Calendar yesterday = Calendar.getInstance(Locale.CHINA);
        yesterday.setTimeInMillis(now);
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        if (isSameDay(date, yesterday.getTime())) {
            return "昨天";
        }
        // Older dates not from yesterday: 5 days 3 hours gives "5天前"; from 30 days on, the plain
        // date is shown.
        if (delta < 30 * 24 * 60 * 60 * 1000L) {
            return (delta / (24 * 60 * 60 * 1000L)) + "天前";
        }
        return getFormat("yyyy-MM-dd").format(date);
    }

    /**
     * 从现在到 timeMillis 还剩的秒数，已过去时为负
     */
    public static long getTimeDelta(long timeMillis) {
        // Integer division truncates toward zero: 1500 ms ahead gives 1, 1500 ms past gives -1.
        return (timeMillis - getChinaTimeMillis()) / 1000L;
    }

    /**
     * 毫秒时长转 mm:ss，满一小时为 HH:mm:ss，例如 90000 得到 "01:30"
     */
    public static String formatDuration(long durationMillis) {
        // A negative duration prints as "00:00".
        return getTimeString(Math.max(0, durationMillis) / 1000L);
    }

    /**
     * 秒数转 mm:ss，不足一小时不显示小时，例如 75 得到 "01:15"，3725 得到 "01:02:05"
     */
    public static String getTimeStringNoZero(long seconds) {
        return getTimeString(Math.max(0, seconds));
    }

    /**
     * 秒数转中文时长，例如 5400 得到 "1小时30分钟"，45 得到 "45秒"
     */
    public static String getTimeStringBySecond(long seconds) {
        seconds = Math.max(0, seconds);
        long hour = seconds / 3600;
        long minute = (seconds % 3600) / 60;
        long second = seconds % 60;
        StringBuilder builder = new StringBuilder();
        if (hour > 0) {
            builder.append(hour).append("小时");
        }
        if (minute > 0) {
            builder.append(minute).append("分钟");
        }
        // The seconds part is added when non-zero, or when nothing else was written, so 0 gives
        // "0秒" and 3725 gives "1小时2分钟5秒".
        if (second > 0 || builder.length() == 0) {
            builder.append(second).append("秒");
        }
        return builder.toString();
    }

    /**
     * 倒计时文字，例如 90061 得到 "1天01:01:01"，不足一天为 "01:01:01"
     */
    public static String getTimeStringBySecond2(long seconds) {
        seconds = Math.max(0, seconds);
        long day = seconds / (24 * 3600);
        long rest = seconds % (24 * 3600);
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", rest / 3600, (rest % 3600) / 60, rest % 60);
        // Day count is not padded, the time part always is.
        return day > 0 ? day + "天" + time : time;
    }

    private static String getTimeString(long seconds) {
        long hour = seconds / 3600;
        long minute = (seconds % 3600) / 60;
        long second = seconds % 60;
        if (hour > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minute, second);
    }

    private static Date parse(String dateString, String pattern) {
        if (TextUtils.isEmpty(dateString)) {
            return null;
        }
        try {
            // On a mismatch the standard forms are tried, so a string still parses even when it
            // does not fit pattern.
            return getFormat(pattern).parse(dateString.trim());
        } catch (ParseException e) {
            return stringToDate(dateString);
        }
    }

    private static boolean isSameDay(Date first, Date second) {
        Calendar c1 = Calendar.getInstance(Locale.CHINA);
        c1.setTime(first);
        Calendar c2 = Calendar.getInstance(Locale.CHINA);
        c2.setTime(second);
        // Year plus day-of-year identifies one calendar day in the default zone.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }
}
