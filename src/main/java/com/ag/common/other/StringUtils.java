/*
 * Static helpers convert values to strings and numbers without throwing on null, empty or
 * unparsable input, falling back to "" or the caller's default. Others join lists into strings,
 * split strings into lists or arrays, and flatten or shorten text. stringToArray is built on
 * stringToList, and listToString formats each item through SafeString.
 */
package com.ag.common.other;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 字符串工具：空值安全的转换、列表与字符串互转。
 */
public class StringUtils {

    /**
     * null 返回 ""，其他返回 toString()
     */
    public static String SafeString(Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * 转int，空值或无法解析时返回默认值；"12.0" 这样的小数取整数部分
     */
    public static int SafeInt(Object value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        // Number values skip parsing. intValue truncates toward zero, so a Double 3.9 gives 3, and
        // a Long keeps only its low 32 bits.
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        String text = value.toString().trim();
        if (text.isEmpty()) {
            return defaultValue;
        }
        try {
            // Integer.parseInt rejects "12.0" and out-of-range values, so the double fallback
            // handles them. "12.0" gives 12, "-3.7" gives -3, and "1e10" gives Integer.MAX_VALUE
            // because the cast saturates.
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(text);
            } catch (NumberFormatException e2) {
                return defaultValue;
            }
        }
    }

    /**
     * 转long，空值或无法解析时返回默认值
     */
    public static long safeLong(Object value, long defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        String text = value.toString().trim();
        if (text.isEmpty()) {
            return defaultValue;
        }
        try {
            // Uses the same two-step parse as SafeInt, so "5.9" fails Long.parseLong and gives 5
            // through the double cast.
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(text);
            } catch (NumberFormatException e2) {
                return defaultValue;
            }
        }
    }

    /**
     * 转double，空值或无法解析时返回默认值
     */
    public static double SafeDouble(Object value, double defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        String text = value.toString().trim();
        if (text.isEmpty()) {
            return defaultValue;
        }
        try {
            // parseDouble also accepts forms such as "1e3", "NaN" and "Infinity", which are
            // returned as parsed rather than replaced by the default.
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * 用分隔符连接列表，例如 [a,b] 与 "、" 得到 "a、b"；null 或空列表返回 ""
     */
    public static String listToString(List<?> list, String separator) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            // A separator goes before every item but the first. Null items become "" but still get
            // a separator, so [a, null, b] with "," gives "a,,b".
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(SafeString(list.get(i)));
        }
        return builder.toString();
    }

    /**
     * 每项加前缀后以空格连接，例如 [a,b] 与 "#" 得到 "#a #b"
     */
    public static String listAddPrefixToString(List<String> list, String prefix) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String item : list) {
            // Unlike listToString, null and empty items are skipped entirely, so [a, "", b] with
            // "#" gives "#a #b".
            if (TextUtils.isEmpty(item)) {
                continue;
            }
            // Testing the builder instead of a position keeps a leading space out when the first
            // items were skipped.
            if (builder.length() > 0) {
                builder.append(" ");
            }
            builder.append(prefix).append(item);
        }
        return builder.toString();
    }

    /**
     * 按分隔符拆成可修改的列表，跳过空项；空字符串返回空列表
     */
    public static List<String> stringToList(String value, String separator) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(value)) {
            return list;
        }
        // Pattern.quote makes the separator literal, so "." or "|" split on that character and not
        // as a regex. split drops trailing empty pieces and the check drops inner ones, so "a,,b,"
        // with "," gives [a, b].
        for (String item : value.split(java.util.regex.Pattern.quote(separator))) {
            if (!TextUtils.isEmpty(item)) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * 按分隔符拆成数组，跳过空项；空字符串返回空数组
     */
    public static String[] stringToArray(String value, String separator) {
        List<String> list = stringToList(value, separator);
        // Reuses stringToList, so the same empty-item and empty-input rules apply to the array.
        return list.toArray(new String[0]);
    }

    /**
     * 格式化或截取正文
     *
     * @param body     正文
     * @param length   最多保留的字数
     * @param isFormat 为true时去掉换行，合成一行
     * @param isCut    为true时超过length截取并加"..."
     */
    public static String CutOrFormatBody(String body, int length, boolean isFormat, boolean isCut) {
        if (TextUtils.isEmpty(body)) {
            return "";
        }
        String result = body;
        if (isFormat) {
            // "\r" is removed before "\n" becomes a space, so a CRLF line break turns into one
            // space, not two.
            result = result.replace("\r", "").replace("\n", " ").trim();
        }
        // Length counts UTF-16 chars, and "..." is added beyond it, so "abcdef" cut at 4 gives
        // "abcd..." (7 chars). A length of 0 or less disables cutting.
        if (isCut && length > 0 && result.length() > length) {
            result = result.substring(0, length) + "...";
        }
        return result;
    }
}
