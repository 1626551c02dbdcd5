/*
 * A plain mutable holder for share content. Unlike the other models here, it implements neither
 * Parcelable nor Serializable, so it cannot be put into an Intent or Bundle as it is.
 */
package com.brabelor.library.model.common;

/**
 * 分享内容: what a share dialog sends (title, text, link, image, music link) and the platform picked.
 */
public class AppShare {

    private String Title;
    private String Content;
    private String Url;
    private String Image;
    /**
     * Has a getter but no setter, so nothing in this class assigns it. An instance made with the
     * public constructor returns null here.
     */
    private String MusicDataUrl;
    private String Platform;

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

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        this.Url = url;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        this.Image = image;
    }

    public String getMusicDataUrl() {
        return MusicDataUrl;
    }

    public String getPlatform() {
        return Platform;
    }

    public void setPlatform(String platform) {
        this.Platform = platform;
    }

    public AppShare() {
    }
}
