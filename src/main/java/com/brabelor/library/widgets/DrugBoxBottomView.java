package com.brabelor.library.widgets;
/** SKELETON-widgets (being written) */
public class DrugBoxBottomView extends android.widget.RelativeLayout {
}
