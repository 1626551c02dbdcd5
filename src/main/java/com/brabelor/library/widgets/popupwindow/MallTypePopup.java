package com.brabelor.library.widgets.popupwindow;
/** SKELETON-widgets (being written) */
public class MallTypePopup extends android.widget.PopupWindow {
}
