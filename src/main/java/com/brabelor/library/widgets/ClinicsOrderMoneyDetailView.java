package com.brabelor.library.widgets;
/** SKELETON-widgets (being written) */
public class ClinicsOrderMoneyDetailView extends android.widget.LinearLayout {
}
