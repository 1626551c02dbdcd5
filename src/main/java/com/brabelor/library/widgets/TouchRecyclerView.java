package com.brabelor.library.widgets;
/** SKELETON-widgets (being written) */
public class TouchRecyclerView extends androidx.recyclerview.widget.RecyclerView {
}
