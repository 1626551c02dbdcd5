/*
 * Inflates the drug-box bottom bar layout into this RelativeLayout so it can be placed as a single
 * view. It adds nothing beyond that inflation.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.brabelor.library.R;

/**
 * 药箱底栏：药箱图标、药品数量和提交按钮（布局 view_drug_box_bottom）
 */
public class DrugBoxBottomView extends RelativeLayout {

    public DrugBoxBottomView(Context context) {
        this(context, null);
    }

    public DrugBoxBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrugBoxBottomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attaching to this view makes the layout's children direct children of the
        // RelativeLayout.
        LayoutInflater.from(context).inflate(R.layout.view_drug_box_bottom, this, true);
    }
}
