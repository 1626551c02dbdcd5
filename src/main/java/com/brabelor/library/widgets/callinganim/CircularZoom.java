package com.brabelor.library.widgets.callinganim;
/** SKELETON-widgets (being written) */
public class CircularZoom extends android.view.View {
}
