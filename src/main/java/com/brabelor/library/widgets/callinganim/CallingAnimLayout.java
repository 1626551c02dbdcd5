package com.brabelor.library.widgets.callinganim;
/** SKELETON-widgets (being written) */
public class CallingAnimLayout extends android.widget.RelativeLayout {
}
