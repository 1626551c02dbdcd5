/*
 * Inflates view_voice as its own children and defines no fields or methods of its own.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.brabelor.library.R;

/**
 * 语音条：语音图标和时长（布局 view_voice）
 */
public class VoiceView extends LinearLayout {

    public VoiceView(Context context) {
        this(context, null);
    }

    public VoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Passing this with attachToRoot set to true makes the layout's views children of this
        // LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.view_voice, this, true);
    }
}
