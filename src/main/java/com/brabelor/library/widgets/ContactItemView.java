/*
 * Inflates item_contact_view into itself and adds no fields, listeners or data of its own.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.brabelor.library.R;

/**
 * 通讯录头部的一项：头像、名称和未读数（布局 item_contact_view）
 */
public class ContactItemView extends RelativeLayout {

    public ContactItemView(Context context) {
        this(context, null);
    }

    public ContactItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContactItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // With attachToRoot true, this RelativeLayout becomes the direct parent of the inflated
        // views, so their layout rules apply relative to it.
        LayoutInflater.from(context).inflate(R.layout.item_contact_view, this, true);
    }
}
