package com.brabelor.library.widgets.checkbox;
/** SKELETON-widgets (being written) */
public class SmoothCheckBox extends android.view.View {
}
