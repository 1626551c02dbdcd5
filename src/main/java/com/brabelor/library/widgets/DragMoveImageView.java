package com.brabelor.library.widgets;
/** SKELETON-widgets (being written) */
public class DragMoveImageView extends android.widget.ImageView {
}
