package com.brabelor.library.model.im_friend;

/**
 * 好友申请: the user asked, the remark, the message and where the request comes from.
 */
public class AddFriendReq {

    private String FriendUserNumber;
    private String Remarks;
    private String AuthContent;
    private String GroupID;
    private String SourceTitle;
    private String SourceData;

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

    public String getAuthContent() {
        return AuthContent;
    }

    public void setAuthContent(String authContent) {
        this.AuthContent = authContent;
    }

    public String getGroupID() {
        return GroupID;
    }

    public void setGroupID(String groupID) {
        this.GroupID = groupID;
    }

    public String getSourceTitle() {
        return SourceTitle;
    }

    public void setSourceTitle(String sourceTitle) {
        this.SourceTitle = sourceTitle;
    }

    public String getSourceData() {
        return SourceData;
    }

    public void setSourceData(String sourceData) {
        this.SourceData = sourceData;
    }

    public AddFriendReq() {
    }
}
