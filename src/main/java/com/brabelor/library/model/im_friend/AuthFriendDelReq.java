package com.brabelor.library.model.im_friend;

/**
 * Deletes a friend request.
 */
public class AuthFriendDelReq {

    private long FriendUserNumber;
    private String FriendType;

    public long getFriendUserNumber() {
        return FriendUserNumber;
    }

    public void setFriendUserNumber(long friendUserNumber) {
        this.FriendUserNumber = friendUserNumber;
    }

    public String getFriendType() {
        return FriendType;
    }

    public void setFriendType(String friendType) {
        this.FriendType = friendType;
    }

    public AuthFriendDelReq() {
    }
}
