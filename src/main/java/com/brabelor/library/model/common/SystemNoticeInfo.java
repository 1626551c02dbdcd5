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

    public void setTitle(String title) {
        this.Title = title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        this.Content = content;
    }

    public String getSourceType() {
        return SourceType;
    }

    public void setSourceType(String sourceType) {
        this.SourceType = sourceType;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        this.CreateDate = createDate;
    }

    public SystemNoticeInfo() {
    }
}
