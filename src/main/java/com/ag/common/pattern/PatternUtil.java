/*
 * Normalises a phone number by stripping spaces, dashes and a country prefix. It then returns the
 * cleaned number only if it matches the mobile pattern, otherwise null.
 */
package com.ag.common.pattern;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 格式校验工具。
 */
public class PatternUtil {

    /**
     * 中国大陆手机号：1开头的11位数字
     */
    private static final Pattern MOBILE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 校验手机号：去掉空格、横线和 +86/86 前缀后符合格式时返回整理后的号码，否则返回null
     */
    public static String checkMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return null;
        }
        String number = mobile.replace(" ", "").replace("-", "");
        // A bare "86" is cut only when 13 characters remain, so an 11-digit number starting 186
        // keeps its digits. "+86 138-0000-0000" becomes "13800000000".
        if (number.startsWith("+86")) {
            number = number.substring(3);
        } else if (number.length() == 13 && number.startsWith("86")) {
            number = number.substring(2);
        }
        return MOBILE_PATTERN.matcher(number).matches() ? number : null;
    }
}
