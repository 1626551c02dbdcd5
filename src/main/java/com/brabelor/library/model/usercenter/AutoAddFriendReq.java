package com.brabelor.library.model.usercenter;

/**
 * Adds a friend without asking (e.g. after a scan): the user and where the request comes from.
 */
public class AutoAddFriendReq {

    private long UserNumber;
    private String SourceTitle;
    private String SourceData;

    public void setUserNumber(long userNumber) {
        this.UserNumber = userNumber;
    }

    public void setSourceTitle(String sourceTitle) {
        this.SourceTitle = sourceTitle;
    }

    public void setSourceData(String sourceData) {
        this.SourceData = sourceData;
    }

    public AutoAddFriendReq() {
    }
}
