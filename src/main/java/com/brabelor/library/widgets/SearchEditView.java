/*
 * Search field that reports its trimmed text to the listener on every edit, not on a search key.
 * The constructor wires the clear button and a TextWatcher. showState keeps the clear button and
 * the tooltip opposite each other, based on whether the field is empty.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabelor.library.R;

/**
 * 列表头部的搜索条：边输入边回调 ISearchListener（内容去掉首尾空白，清空时回调空串）；
 * 没有输入时显示“搜索”提示，有输入时显示清除按钮
 */
public class SearchEditView extends RelativeLayout {

    private EditText mLayoutEtContent;
    private ImageView mLayoutImgClose;
    private TextView mLayoutTvTooltip;
    private ISearchListener mSearchListener;

    public interface ISearchListener {
        void onSearch(String content);
    }

    public SearchEditView(Context context) {
        this(context, null);
    }

    public SearchEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchEditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.layout_search_edit, this, true);
        mLayoutEtContent = findViewById(R.id.layout_et_content);
        mLayoutImgClose = findViewById(R.id.layout_img_close);
        mLayoutTvTooltip = findViewById(R.id.layout_tv_tooltip);
        mLayoutTvTooltip.setText("搜索");
        mLayoutEtContent.setSingleLine(true);
        // Clearing also goes through the watcher, so the listener is told about it.
        mLayoutImgClose.setOnClickListener(v -> mLayoutEtContent.setText(""));
        // Runs once before any edit, so an empty field starts with the tooltip shown and the clear
        // button hidden.
        showState();
        mLayoutEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptiness is judged on the raw length, so typing only spaces hides the tooltip
                // while the listener receives a trimmed, empty result.
                showState();
                if (mSearchListener != null) {
                    mSearchListener.onSearch(s.toString().trim());
                }
            }
        });
    }

    private void showState() {
        boolean empty = mLayoutEtContent.getText().length() == 0;
        mLayoutImgClose.setVisibility(empty ? GONE : VISIBLE);
        mLayoutTvTooltip.setVisibility(empty ? VISIBLE : GONE);
    }

    public void setISearchListener(ISearchListener listener) {
        this.mSearchListener = listener;
    }
}
