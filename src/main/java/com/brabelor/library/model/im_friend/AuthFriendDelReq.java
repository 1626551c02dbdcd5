/*
 * Names the request to delete by friend type and by user number, a long here unlike the String in
 * AddFriendReq; both fields have setters only.
 */
package com.brabelor.library.model.im_friend;

/**
 * Deletes a friend request.
 */
public class AuthFriendDelReq {

    private long FriendUserNumber;
    private String FriendType;

    public void setFriendUserNumber(long friendUserNumber) {
        this.FriendUserNumber = friendUserNumber;
    }

    public void setFriendType(String friendType) {
        this.FriendType = friendType;
    }

    public AuthFriendDelReq() {
    }
}
