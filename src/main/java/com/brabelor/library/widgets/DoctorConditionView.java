/*
 * Inflates the condition-entry layout into this RelativeLayout so it can be placed as a single
 * view from XML or code. It adds nothing beyond that inflation.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.brabelor.library.R;

/**
 * 医生填写病情：文字、快捷输入和语音备注（布局 layout_doctor_condition）
 */
public class DoctorConditionView extends RelativeLayout {

    public DoctorConditionView(Context context) {
        this(context, null);
    }

    public DoctorConditionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoctorConditionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attaching to this view makes the layout's children direct children of the
        // RelativeLayout.
        LayoutInflater.from(context).inflate(R.layout.layout_doctor_condition, this, true);
    }
}
