package com.brabelor.library.model.usercenter;

/**
 * 用户行为记录: an action the user took, where (SourceType) and on what (SourceData).
 */
public class AddUserDeedReq {

    private String Action;
    private String SourceType;
    private String SourceData;

    public void setAction(String action) {
        this.Action = action;
    }

    public void setSourceType(String sourceType) {
        this.SourceType = sourceType;
    }

    public void setSourceData(String sourceData) {
        this.SourceData = sourceData;
    }

    public AddUserDeedReq() {
    }
}
