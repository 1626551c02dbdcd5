package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

/**
 * Stand-in for com.hyphenate.easeui.utils.EaseSmileUtils (the EaseUI module of the
 * Hyphenate/EaseMob chat SDK, which no registry here serves). The stand-in bundles no emoticon
 * images, so emoticon codes stay as the text they are.
 */
public final class EaseSmileUtils {

    private EaseSmileUtils() {
    }

    /**
     * @return the text as a Spannable, ready for emoticon spans
     */
    public static Spannable getSmiledText(Context context, CharSequence text) {
        return new SpannableString(text == null ? "" : text);
    }
}
