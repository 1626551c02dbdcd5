package com.brabelor.library.widgets;
/** SKELETON-widgets (being written) */
public class DoctorInfoView extends android.widget.LinearLayout {
}
