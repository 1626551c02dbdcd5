package com.brabelor.library.ui.found.newshare.adapter;
/** SKELETON-widgets (being written) */
public class ShareDetailAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
}
