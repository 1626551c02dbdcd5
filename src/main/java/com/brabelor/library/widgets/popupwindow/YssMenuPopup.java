/*
 * Wraps a caller-given content view in a focusable, wrap-content PopupWindow that closes when the
 * user touches outside it.
 */
package com.brabelor.library.widgets.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 小菜单弹窗：内容视图由调用方给出（自适应大小），点外部关闭
 */
public class YssMenuPopup extends PopupWindow {

    public YssMenuPopup(Context context, View contentView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A transparent background drawable, together with outside-touchable, lets a touch outside
        // dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setTouchable(true);
    }
}
