package com.malinskiy.superrecyclerview;

/**
 * Stand-in for com.malinskiy.superrecyclerview.OnMoreListener (SuperRecyclerView, whose published
 * build uses the pre-androidx support library): asked for more items when the list nears its end.
 */
public interface OnMoreListener {

    void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition);
}
