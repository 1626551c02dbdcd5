package com.brabelor.library.widgets;
/** SKELETON-widgets (being written) */
public class UserTopView extends android.widget.RelativeLayout {
}
