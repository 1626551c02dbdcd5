package com.ag.controls.customview;

/**
 * What a {@link NetImageView} loads: the image address and the pictures shown while it loads and
 * when it cannot be loaded (0 = none).
 */
public class NetImageParam {

    private final String mUrl;
    private int mLoadingImage;
    private int mFailImage;

    public NetImageParam(String url) {
        this.mUrl = url;
    }

    public NetImageParam(String url, int loadingImage, int failImage) {
        this.mUrl = url;
        this.mLoadingImage = loadingImage;
        this.mFailImage = failImage;
    }

    public String getUrl() {
        return mUrl;
    }

    public int getLoadingImage() {
        return mLoadingImage;
    }

    public int getFailImage() {
        return mFailImage;
    }
}
