package com.brabelor.library.model.common;

/**
 * 扫码结果: what the server made of a scanned code (the action to take, the kind of source and its
 * data).
 */
public class ScanCodeResult {

    private String Action;
    private String SourceType;
    private String SourceData;

    public String getAction() {
        return Action;
    }

    public String getSourceType() {
        return SourceType;
    }

    public String getSourceData() {
        return SourceData;
    }

    public void setSourceData(String sourceData) {
        this.SourceData = sourceData;
    }

    public ScanCodeResult() {
    }
}
