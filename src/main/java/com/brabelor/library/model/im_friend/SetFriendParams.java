package com.brabelor.library.model.im_friend;

/**
 * Changes a friend's remark or group.
 */
public class SetFriendParams {

    private String FriendUserNumber;
    private String Remarks;
    private String GroupID;

    public String getFriendUserNumber() {
        return FriendUserNumber;
    }

    public void setFriendUserNumber(String friendUserNumber) {
        this.FriendUserNumber = friendUserNumber;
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

    public SetFriendParams() {
    }
}
