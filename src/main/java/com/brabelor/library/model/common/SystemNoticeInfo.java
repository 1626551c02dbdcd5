/*
 * Read-only system message as the server returns it: title, body, the kind of source and the
 * creation date kept as text.
 */
package com.brabelor.library.model.common;

/**
 * 系统消息.
 */
public class SystemNoticeInfo {

    private String Title;
    private String Content;
    private String SourceType;
    private String CreateDate;

    public String getTitle() {
        return Title;
    }

    public String getContent() {
        return Content;
    }

    public String getSourceType() {
        return SourceType;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public SystemNoticeInfo() {
    }
}
