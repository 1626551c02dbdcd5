/*
 * Wraps a multi-line text field with a live character counter shown as "typed/max", where the
 * typed count is grey. The constructors inflate the layout and look up the field, counter and
 * container. initEditText then sets the limit, line count and hint, and it must be called before
 * the counter updates. getEditContent returns the entered text without surrounding whitespace.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabelor.library.R;

import java.util.Locale;

public class MultiEditText extends RelativeLayout {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private EditText layout_et_content;
    private TextView layout_tv_num;
    private RelativeLayout layout_content_view;
    /**
     * Default cap of 150 characters, replaced by initEditText.
     */
    private int maxLeng = 150;

    public MultiEditText(Context context) {
        super(context);
        init(context, null);
    }

    public MultiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MultiEditText(Context context, AttributeSet attrs, int defStyle) {
        // defStyle is ignored; this delegates to the two-argument constructor.
        this(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mLayoutInflater.inflate(R.layout.layout_multil_edittext, this);
        layout_et_content = findViewById(R.id.layout_et_content);
        layout_tv_num = findViewById(R.id.layout_tv_num);
        layout_content_view = findViewById(R.id.layout_content_view);
    }

    public void initEditText(String hint) {
        // Shorthand for a 150-character, 8-line field.
        initEditText(150, 8, hint);
    }

    public void initEditText(int maxLeng, int lines, String hint) {
        this.maxLeng = maxLeng;
        layout_et_content.setLines(lines);
        // Above three lines the maximum is one less than the line count, so 8 gives setLines(8)
        // then setMaxLines(7); at three or fewer, both stay equal.
        layout_et_content.setMaxLines(lines > 3 ? lines - 1 : lines);
        layout_et_content.setHint(hint);
        // Replaces any existing input filters with a single length cap of maxLeng characters.
        layout_et_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLeng)});
        layout_tv_num.setText(Html.fromHtml(String.format(Locale.CHINA, "<font color='#999999'>0</font>/%d", maxLeng)));

        // Each call adds another watcher, and all of them write the same counter text.
        layout_et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the untrimmed text, so 12 characters with a 150 limit shows "12/150" with
                // 12 in grey.
                layout_tv_num.setText(Html.fromHtml(String.format(Locale.CHINA, "<font color='#999999'>%d</font>/%d", s.length(), maxLeng)));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void setEditTextBackgroundResource(int resId) {
        layout_content_view.setBackgroundResource(resId);
    }

    public String getEditContent() {
        // Leading and trailing whitespace is dropped, so the returned length can be below the
        // counter's figure.
        return layout_et_content.getText().toString().trim();
    }

}
