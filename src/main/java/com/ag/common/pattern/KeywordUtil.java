/*
 * Builds styled text in two ways. One method colours every case-insensitive match of a keyword in
 * a SpannableString. The other formats an amount to two decimals as HTML and parses it with
 * Html.fromHtml, so the decimal part renders smaller.
 */
package com.ag.common.pattern;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 关键字高亮与金额文字。
 */
public class KeywordUtil {

    /**
     * 把文字中出现的关键字(不区分大小写)标成指定颜色
     */
    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return s;
        }
        // Pattern.quote keeps regex characters in the keyword literal. Each match gets a new span
        // object, because attaching the same span instance again only moves it.
        Matcher m = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE).matcher(s);
        while (m.find()) {
            s.setSpan(new ForegroundColorSpan(color), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    /**
     * 金额文字，两位小数，整数部分正常大小、小数部分小字，例如 12.5 显示 "12.50"
     */
    public static Spanned getMoneyString(double money) {
        return getMoneyString(money, "");
    }

    /**
     * 带前缀(可含 html 标签，如 "总收入 &lt;small&gt;￥&lt;/small&gt;")的金额文字
     */
    public static Spanned getMoneyString(double money, String prefix) {
        // Locale.CHINA keeps the separator a dot, which indexOf relies on, and %.2f adds no
        // grouping. So 1234.5 gives "1234" followed by "<small>.50</small>".
        String value = String.format(Locale.CHINA, "%.2f", money);
        int dot = value.indexOf('.');
        // The prefix is not escaped, so any tags in it are rendered as HTML.
        String html = (prefix == null ? "" : prefix) + value.substring(0, dot) + "<small>" + value.substring(dot) + "</small>";
        return Html.fromHtml(html);
    }
}
