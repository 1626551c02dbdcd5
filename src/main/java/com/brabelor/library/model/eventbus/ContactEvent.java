package com.brabelor.library.model.eventbus;

import com.brabelor.library.model.enums.FriendType;

/**
 * 通讯录事件.
 */
public class ContactEvent {

    /**
     * The contacts of a friend type changed and are reloaded.
     */
    public static class RefreshContactEvent {
        public FriendType mFriendType;

        public RefreshContactEvent(FriendType friendType) {
            mFriendType = friendType;
        }
    }
}
