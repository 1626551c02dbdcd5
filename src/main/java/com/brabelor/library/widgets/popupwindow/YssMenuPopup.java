package com.brabelor.library.widgets.popupwindow;
/** SKELETON-widgets (being written) */
public class YssMenuPopup extends android.widget.PopupWindow {
}
