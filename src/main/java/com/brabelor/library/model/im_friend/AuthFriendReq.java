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
    private String GroupID;

    public String getFriendUserNumber() {
        return FriendUserNumber;
    }

    public void setFriendUserNumber(String friendUserNumber) {
        this.FriendUserNumber = friendUserNumber;
    }

    public String getFriendType() {
        return FriendType;
    }

    public void setFriendType(String friendType) {
        this.FriendType = friendType;
    }

    public String getAuthState() {
        return AuthState;
    }

    public void setAuthState(String authState) {
        this.AuthState = authState;
    }

    public String getAuthIdeas() {
        return AuthIdeas;
    }

    public void setAuthIdeas(String authIdeas) {
        this.AuthIdeas = authIdeas;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        this.Remarks = remarks;
    }

    public String getGroupID() {
        return GroupID;
    }

    public void setGroupID(String groupID) {
        this.GroupID = groupID;
    }

    public AuthFriendReq() {
    }
}
