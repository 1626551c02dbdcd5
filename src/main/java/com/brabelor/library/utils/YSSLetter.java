/*
 * Static helpers for sorting and numbering columns. They test whether a string starts with an
 * ASCII letter, set a column's index letter and pinyin search text, and write the numbers 0 to 99
 * as Chinese numerals.
 */
package com.brabelor.library.utils;

import android.text.TextUtils;

import com.brabelor.library.model.learning.ColumnChildInfo;

import java.util.Locale;

/**
 * 字母与序号的辅助方法：拼音首字母、字母判断、数字转中文序号
 */
public class YSSLetter {

    /**
     * Chinese digits 0 to 9, indexed by their value.
     */
    private static final String[] CH_NUMBERS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    private YSSLetter() {
    }

    /**
     * 是否为英文字母（只看第一个字符）
     *
     * @param str 字符串
     * @return 是否字母
     */
    public static boolean isLetter(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        char c = str.charAt(0);
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }

    /**
     * 根据栏目拼音设置首字母（大写，非字母为 "#"）和拼音检索串（小写拼音）
     *
     * @param info 栏目
     */
    public static void setInitialLetter(ColumnChildInfo info) {
        if (info == null) {
            return;
        }
        String pinyin = info.getColumnPinyin();
        if (TextUtils.isEmpty(pinyin)) {
            info.setInitialLetter("#");
            info.setFirstLetterPY("");
            return;
        }
        String first = pinyin.substring(0, 1);
        // Example: pinyin "Zhongyi" gives "Z" and "zhongyi"; pinyin that starts with a digit gives
        // "#".
        info.setInitialLetter(isLetter(first) ? first.toUpperCase(Locale.ROOT) : "#");
        info.setFirstLetterPY(pinyin.toLowerCase(Locale.ROOT));
    }

    /**
     * 数字转中文序号，如 1 -> 一，12 -> 十二，25 -> 二十五
     *
     * @param number 数字（0 - 99）
     * @return 中文
     */
    public static String toCH(int number) {
        // Negative numbers and numbers of 100 or more come back as plain digits.
        if (number < 0) {
            return String.valueOf(number);
        }
        if (number < 10) {
            return CH_NUMBERS[number];
        }
        if (number < 100) {
            int tens = number / 10;
            int units = number % 10;
            StringBuilder builder = new StringBuilder();
            // The tens digit is left out when it is 1, so 10 gives 十. 20 gives 二十, because a units
            // digit of 0 adds nothing.
            if (tens > 1) {
                builder.append(CH_NUMBERS[tens]);
            }
            builder.append("十");
            if (units > 0) {
                builder.append(CH_NUMBERS[units]);
            }
            return builder.toString();
        }
        return String.valueOf(number);
    }
}
