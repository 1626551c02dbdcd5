/*
 * Inflates view_chat_record_file into itself and adds no fields, listeners or data of its own.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.brabelor.library.R;

/**
 * 问诊记录和健康档案文件两个入口（布局 view_chat_record_file）
 */
public class ChatRecordFileView extends LinearLayout {

    public ChatRecordFileView(Context context) {
        this(context, null);
    }

    public ChatRecordFileView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatRecordFileView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // With attachToRoot true, this LinearLayout becomes the parent of the inflated views; no
        // orientation is set, so the LinearLayout default of horizontal applies.
        LayoutInflater.from(context).inflate(R.layout.view_chat_record_file, this, true);
    }
}
