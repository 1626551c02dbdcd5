package com.brabelor.library.model.eventbus;

/**
 * The count of unread system messages changed.
 */
public class SystemMessageEvent {
    public int mUnReadCount;

    public SystemMessageEvent(int unReadCount) {
        mUnReadCount = unReadCount;
    }
}
