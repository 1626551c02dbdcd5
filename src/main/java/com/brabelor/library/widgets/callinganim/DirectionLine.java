package com.brabelor.library.widgets.callinganim;
/** SKELETON-widgets (being written) */
public class DirectionLine extends android.view.View {
}
