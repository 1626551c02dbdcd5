package com.brabelor.library.widgets;
/** SKELETON-widgets (being written) */
public class ClinicsRadioView extends android.widget.LinearLayout {
}
