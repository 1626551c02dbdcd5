package com.brabelor.library.adapter;
/** SKELETON-widgets (being written) */
public class SearchAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
}
