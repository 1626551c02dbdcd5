/*
 * Wraps a text view and a toggle label inflated from layout_magic_text. setText posts a check of
 * the laid-out line count. showExpandState then either shows all lines and hides the toggle, or,
 * for longer text, limits the lines according to mExpand. Tapping the toggle flips mExpand,
 * redraws, and reports the new state, which ShareAdapter stores on the share so setExpand can
 * restore it on the next bind.
 */
package com.brabelor.library.ui.found.newshare.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabelor.library.R;

/**
 * 可展开的文字：超过 maxLines 行时收起，下面显示“全文”，点它展开并变成“收起”
 */
public class ExpandTextView extends LinearLayout {

    private static final int DEFAULT_MAX_LINES = 6;

    private TextView mContentText;
    private TextView mTextPlus;
    private int mMaxLines = DEFAULT_MAX_LINES;
    private boolean mExpand;
    private ExpandStatusListener mExpandStatusListener;

    public interface ExpandStatusListener {
        void statusChange(boolean isExpand);
    }

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_magic_text, this, true);
        mContentText = findViewById(R.id.contentText);
        mTextPlus = findViewById(R.id.textPlus);
        // Hidden until a line count shows that the text is long.
        mTextPlus.setVisibility(GONE);
        mTextPlus.setOnClickListener(v -> {
            setExpand(!mExpand);
            if (mExpandStatusListener != null) {
                mExpandStatusListener.statusChange(mExpand);
            }
        });
    }

    public void setText(CharSequence text) {
        mContentText.setText(text);
        // The line count is known only after layout.
        mContentText.post(this::showExpandState);
    }

    public void setExpand(boolean expand) {
        this.mExpand = expand;
        showExpandState();
    }

    public void setExpandStatusListener(ExpandStatusListener listener) {
        this.mExpandStatusListener = listener;
    }

    private void showExpandState() {
        // Before layout this is 0, which takes the short-text branch; the check posted by setText
        // runs again once the lines are known.
        int lineCount = mContentText.getLineCount();
        if (lineCount <= mMaxLines) {
            mContentText.setMaxLines(Integer.MAX_VALUE);
            mTextPlus.setVisibility(GONE);
            return;
        }
        mTextPlus.setVisibility(VISIBLE);
        // With the default limit of 6, a 9-line text collapsed shows 6 lines and "全文"; expanded,
        // it shows all 9 lines and "收起".
        mContentText.setMaxLines(mExpand ? Integer.MAX_VALUE : mMaxLines);
        mTextPlus.setText(mExpand ? "收起" : "全文");
    }
}
