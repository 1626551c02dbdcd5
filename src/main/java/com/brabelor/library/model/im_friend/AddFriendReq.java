/*
 * Builds a friend request to send. Each field has only a setter, so callers fill it step by step
 * after the no-argument constructor, and nothing in the shown code reads it back.
 */
package com.brabelor.library.model.im_friend;

/**
 * 好友申请: the user asked, the remark, the message and where the request comes from.
 */
public class AddFriendReq {

    private String FriendUserNumber;
    private String Remarks;
    private String AuthContent;
    /**
     * GroupID is a String here, while FriendMember and GroupInfo keep group IDs as long.
     */
    private String GroupID;
    private String SourceTitle;
    private String SourceData;

    public void setFriendUserNumber(String friendUserNumber) {
        this.FriendUserNumber = friendUserNumber;
    }

    public void setRemarks(String remarks) {
        this.Remarks = remarks;
    }

    public void setAuthContent(String authContent) {
        this.AuthContent = authContent;
    }

    public void setGroupID(String groupID) {
        this.GroupID = groupID;
    }

    public void setSourceTitle(String sourceTitle) {
        this.SourceTitle = sourceTitle;
    }

    public void setSourceData(String sourceData) {
        this.SourceData = sourceData;
    }

    public AddFriendReq() {
    }
}
