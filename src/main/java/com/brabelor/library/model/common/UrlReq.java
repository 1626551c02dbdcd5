/*
 * Request body carrying one link, set through setUrl.
 */
package com.brabelor.library.model.common;

/**
 * Request carrying one link.
 */
public class UrlReq {

    private String Url;

    public void setUrl(String url) {
        this.Url = url;
    }

    public UrlReq() {
    }
}
