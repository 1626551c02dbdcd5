package com.brabelor.library.ui.found.share.viewholder;
/** SKELETON-widgets (being written) */
public class NewLearnShareAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
}
