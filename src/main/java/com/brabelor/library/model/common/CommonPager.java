package com.brabelor.library.model.common;

import java.util.List;

/**
 * One page of a list the server returns: the items, the ID of the last item (the cursor for the
 * next page) and the total count when it was asked for.
 */
public class CommonPager<T> {

    private List<T> Data;
    private long LastID;
    private int TotalRecordCount;

    public List<T> getData() {
        return Data;
    }

    public long getLastID() {
        return LastID;
    }

    public int getTotalRecordCount() {
        return TotalRecordCount;
    }

    public CommonPager() {
    }
}
