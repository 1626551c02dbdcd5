/*
 * Groups friend-list messages. The search selection carries a UserMember, while the info update,
 * delete, blacklist and special-care events each carry a FriendMember. A receiver of the search
 * event therefore works with a different type than receivers of the others.
 */
package com.brabelor.library.model.eventbus;

import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.im_friend.UserMember;

/**
 * 好友事件
 */

public class FriendEvent {

    public static class FriendCheckedBySearchEvent {
        public UserMember mUserMember;

        public FriendCheckedBySearchEvent(UserMember userMember) {
            mUserMember = userMember;
        }
    }

    public static class FriendInfoUpdateEvent {
        public FriendMember mFriendMember;

        public FriendInfoUpdateEvent(FriendMember friendMember) {
            mFriendMember = friendMember;
        }
    }


    public static class FriendDeleteEvent {
        public FriendMember mFriendMember;

        public FriendDeleteEvent(FriendMember friendMember) {
            mFriendMember = friendMember;
        }
    }


    public static class FriendAddBlackEvent {
        public FriendMember mFriendMember;

        public FriendAddBlackEvent(FriendMember friendMember) {
            mFriendMember = friendMember;
        }
    }

    /**
     * No on/off flag is carried, so any care state has to be read from the FriendMember itself.
     */
    public static class FriendSpecialCareEvent {
        public FriendMember mFriendMember;

        public FriendSpecialCareEvent(FriendMember friendMember) {
            mFriendMember = friendMember;
        }
    }
}
