package com.brabelor.library.model.common;

/**
 * Request carrying one link.
 */
public class UrlReq {

    private String Url;

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        this.Url = url;
    }

    public UrlReq() {
    }
}
