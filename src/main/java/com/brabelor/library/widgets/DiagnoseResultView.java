/*
 * Inflates item_diagnose_result into itself and adds no fields, listeners or data of its own.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.brabelor.library.R;

/**
 * 诊断结果：病情和结论（布局 item_diagnose_result）
 */
public class DiagnoseResultView extends RelativeLayout {

    public DiagnoseResultView(Context context) {
        this(context, null);
    }

    public DiagnoseResultView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiagnoseResultView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // With attachToRoot true, this RelativeLayout becomes the direct parent of the inflated
        // views, so their layout rules apply relative to it.
        LayoutInflater.from(context).inflate(R.layout.item_diagnose_result, this, true);
    }
}
