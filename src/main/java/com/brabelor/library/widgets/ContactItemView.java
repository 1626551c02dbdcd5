package com.brabelor.library.widgets;
/** SKELETON-widgets (being written) */
public class ContactItemView extends android.widget.RelativeLayout {
}
