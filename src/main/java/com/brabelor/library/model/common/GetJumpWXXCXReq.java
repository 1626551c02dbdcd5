package com.brabelor.library.model.common;

/**
 * Asks where a mini program jump for a source (e.g. "我的商城") goes.
 */
public class GetJumpWXXCXReq {

    private String SourceType;

    public void setSourceType(String sourceType) {
        this.SourceType = sourceType;
    }

    public GetJumpWXXCXReq() {
    }
}
