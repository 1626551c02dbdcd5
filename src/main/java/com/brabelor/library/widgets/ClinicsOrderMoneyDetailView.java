/*
 * Inflates item_diagnose_detail_money into itself and adds no fields, listeners or data of its
 * own.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.brabelor.library.R;

/**
 * 问诊订单的费用明细（布局 item_diagnose_detail_money）
 */
public class ClinicsOrderMoneyDetailView extends LinearLayout {

    public ClinicsOrderMoneyDetailView(Context context) {
        this(context, null);
    }

    public ClinicsOrderMoneyDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClinicsOrderMoneyDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // With attachToRoot true, the inflated views become children of this LinearLayout; no
        // orientation is set, so it stays horizontal.
        LayoutInflater.from(context).inflate(R.layout.item_diagnose_detail_money, this, true);
    }
}
