package com.brabelor.library.widgets;
/** SKELETON-widgets (being written) */
public class CaseEditView extends android.widget.LinearLayout {
}
