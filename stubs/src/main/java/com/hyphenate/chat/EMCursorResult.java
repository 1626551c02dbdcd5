package com.hyphenate.chat;

import java.util.List;

/**
 * Stand-in for com.hyphenate.chat.EMCursorResult (Hyphenate/EaseMob chat SDK, which no registry
 * here serves): one page of a server fetch and the cursor of the next page.
 */
public class EMCursorResult<T> {

    private final List<T> mData;
    private final String mCursor;

    EMCursorResult(List<T> data, String cursor) {
        mData = data;
        mCursor = cursor;
    }

    public List<T> getData() {
        return mData;
    }

    /**
     * @return where the next page starts, or an empty string when there is none
     */
    public String getCursor() {
        return mCursor;
    }
}
