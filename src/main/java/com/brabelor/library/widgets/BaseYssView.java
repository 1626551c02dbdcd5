package com.brabelor.library.widgets;
/** SKELETON-widgets (being written) */
public abstract class BaseYssView extends android.widget.RelativeLayout {
}
