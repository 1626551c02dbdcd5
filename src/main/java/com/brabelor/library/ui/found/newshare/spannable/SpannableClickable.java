/*
 * Base for clickable text spans. updateDrawState first applies ClickableSpan's default link style,
 * then overrides the color with the given one and removes the underline.
 */
package com.brabelor.library.ui.found.newshare.spannable;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * 可点击的文字片段：用给定的颜色显示、不加下划线，点击由子类的 onClick 处理
 */
public abstract class SpannableClickable extends ClickableSpan {

    private final int mTextColor;

    public SpannableClickable(int textColor) {
        this.mTextColor = textColor;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(mTextColor);
        ds.setUnderlineText(false);
    }
}
