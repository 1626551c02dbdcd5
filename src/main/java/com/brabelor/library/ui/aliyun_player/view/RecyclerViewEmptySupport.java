package com.brabelor.library.ui.aliyun_player.view;
/** SKELETON-widgets (being written) */
public class RecyclerViewEmptySupport extends androidx.recyclerview.widget.RecyclerView {
}
