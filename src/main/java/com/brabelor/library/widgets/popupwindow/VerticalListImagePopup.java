package com.brabelor.library.widgets.popupwindow;
/** SKELETON-widgets (being written) */
public class VerticalListImagePopup extends android.widget.PopupWindow {
}
