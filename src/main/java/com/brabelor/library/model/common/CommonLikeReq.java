package com.brabelor.library.model.common;

/**
 * 收藏/点赞 request: the kind of the object (e.g. "药房") and its ID.
 */
public class CommonLikeReq {

    private String SourceType;
    private long SourceID;

    public void setSourceType(String sourceType) {
        this.SourceType = sourceType;
    }

    public void setSourceID(long sourceID) {
        this.SourceID = sourceID;
    }

    public CommonLikeReq() {
    }
}
