/*
 * Holds the three values of a friend change, filled through setters. The fields have no getters,
 * start null and carry no other logic.
 */
package com.brabelor.library.model.im_friend;

/**
 * Changes a friend's remark or group.
 */
public class SetFriendParams {

    private String FriendUserNumber;
    private String Remarks;
    private String GroupID;

    public void setFriendUserNumber(String friendUserNumber) {
        this.FriendUserNumber = friendUserNumber;
    }

    public void setRemarks(String remarks) {
        this.Remarks = remarks;
    }

    public void setGroupID(String groupID) {
        this.GroupID = groupID;
    }

    public SetFriendParams() {
    }
}
