package com.brabelor.library.widgets;
/** SKELETON-widgets (being written) */
public class DiagnoseResultView extends android.widget.RelativeLayout {
}
