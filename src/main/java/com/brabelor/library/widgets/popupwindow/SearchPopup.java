package com.brabelor.library.widgets.popupwindow;
/** SKELETON-widgets (being written) */
public class SearchPopup extends android.widget.PopupWindow {
}
