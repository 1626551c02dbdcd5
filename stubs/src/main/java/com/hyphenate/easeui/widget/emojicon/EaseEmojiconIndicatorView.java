package com.hyphenate.easeui.widget.emojicon;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for com.hyphenate.easeui.widget.emojicon.EaseEmojiconIndicatorView (the EaseUI module
 * of the Hyphenate/EaseMob chat SDK, which no registry here serves): a row of page dots under the
 * emoticon / extend-menu pager, the current page's dot darker.
 */
public class EaseEmojiconIndicatorView extends LinearLayout {

    private static final int SELECTED_COLOR = 0xFF888888;
    private static final int NORMAL_COLOR = 0xFFDDDDDD;

    public EaseEmojiconIndicatorView(Context context) {
        super(context);
        setUp();
    }

    public EaseEmojiconIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    public EaseEmojiconIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp();
    }

    private void setUp() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Shows one dot a page, the first selected.
     */
    public void init(int pageCount) {
        removeAllViews();
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pageCount; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = size;
            params.rightMargin = size;
            addView(dot, params);
        }
        selectTo(0);
    }

    /**
     * Marks the dot of this page.
     */
    public void selectTo(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
            getChildAt(i).setBackground(dot);
        }
    }
}
