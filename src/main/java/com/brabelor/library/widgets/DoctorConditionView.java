package com.brabelor.library.widgets;
/** SKELETON-widgets (being written) */
public class DoctorConditionView extends android.widget.RelativeLayout {
}
