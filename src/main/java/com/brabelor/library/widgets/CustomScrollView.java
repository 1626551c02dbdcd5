package com.brabelor.library.widgets;
/** SKELETON-widgets (being written) */
public class CustomScrollView extends android.widget.ScrollView {
}
