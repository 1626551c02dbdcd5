package com.brabelor.library.model.usercenter;

/**
 * 用户行为记录: an action the user took, where (SourceType) and on what (SourceData).
 */
public class AddUserDeedReq {

    private String Action;
    private String SourceType;
    private String SourceData;

    public String getAction() {
        return Action;
    }

    public void setAction(String action) {
        this.Action = action;
    }

    public String getSourceType() {
        return SourceType;
    }

    public void setSourceType(String sourceType) {
        this.SourceType = sourceType;
    }

    public String getSourceData() {
        return SourceData;
    }

    public void setSourceData(String sourceData) {
        this.SourceData = sourceData;
    }

    public AddUserDeedReq() {
    }
}
