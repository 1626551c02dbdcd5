/*
 * Holds the title and optional Drawable for one row of a TitlePopup. Its public fields are read
 * when TitlePopup.addAction builds the row.
 */
package com.ag.controls.popupview;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * {@link TitlePopup} 的一项：标题和图标（可无）。
 */
public class ActionItem {

    public String mTitle;
    public Drawable mDrawable;

    public ActionItem(String title) {
        this.mTitle = title;
    }

    public ActionItem(Context context, String title, int drawableId) {
        this.mTitle = title;
        // Id 0 means no icon, leaving mDrawable null so the row shows text only.
        this.mDrawable = drawableId == 0 ? null : ContextCompat.getDrawable(context, drawableId);
    }
}
