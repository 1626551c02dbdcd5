package com.brabelor.library.widgets.popupwindow;
/** SKELETON-widgets (being written) */
public class AreaPopupWindow extends android.widget.PopupWindow {
}
