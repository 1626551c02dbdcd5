package com.brabelor.library.model.cases;

/**
 * 标签 request: the tags of a use (CaseUseType) under a column, changed since a time; AddAll adds
 * the "all" tag in front.
 */
public class CaseTagReq {

    private long ColumnID;
    private String UseType;
    private boolean AddAll;
    private long UpdateTime;

    public void setColumnID(long columnID) {
        this.ColumnID = columnID;
    }

    public void setUseType(String useType) {
        this.UseType = useType;
    }

    public void setAddAll(boolean addAll) {
        this.AddAll = addAll;
    }

    public void setUpdateTime(long updateTime) {
        this.UpdateTime = updateTime;
    }

    public CaseTagReq() {
    }
}
