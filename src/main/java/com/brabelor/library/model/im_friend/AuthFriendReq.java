/*
 * Collects the answer to a friend request through setters only. The user number is a String here,
 * and the accept or refuse decision travels as the free AuthState string, with nothing in this
 * class checking its value.
 */
package com.brabelor.library.model.im_friend;

/**
 * Answers a friend request: accept or refuse (AuthState), the reason, the remark and the group.
 */
public class AuthFriendReq {

    private String FriendUserNumber;
    private String FriendType;
    private String AuthState;
    private String AuthIdeas;
    private String Remarks;
    /**
     * GroupID is a String, as in AddFriendReq.
     */
    private String GroupID;

    public void setFriendUserNumber(String friendUserNumber) {
        this.FriendUserNumber = friendUserNumber;
    }

    public void setFriendType(String friendType) {
        this.FriendType = friendType;
    }

    public void setAuthState(String authState) {
        this.AuthState = authState;
    }

    public void setAuthIdeas(String authIdeas) {
        this.AuthIdeas = authIdeas;
    }

    public void setRemarks(String remarks) {
        this.Remarks = remarks;
    }

    public void setGroupID(String groupID) {
        this.GroupID = groupID;
    }

    public AuthFriendReq() {
    }
}
