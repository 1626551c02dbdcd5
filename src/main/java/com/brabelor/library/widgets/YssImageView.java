package com.brabelor.library.widgets;
/** SKELETON-widgets (being written) */
public class YssImageView extends android.widget.ImageView {
}
